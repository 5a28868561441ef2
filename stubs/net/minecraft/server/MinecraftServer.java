// Stand-in for Minecraft 1.20.1.
package net.minecraft.server;

import java.util.*;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	public final ServerLevel level = new ServerLevel(this);
	public final Queue<Runnable> inbound = new ArrayDeque<>();
	private final Commands commands = new Commands();
	public ServerPlayer player;
	public Commands m_129892_() { return commands; }

	// Packets from the client are handled first, then the tick events around the level's tick.
	public void tick() {
		for (Runnable packet; (packet = inbound.poll()) != null;)
			packet.run();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
