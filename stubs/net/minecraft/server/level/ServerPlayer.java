// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public int f_8940_;
	public ServerPlayer(ServerLevel level) { super(level); }
	public void m_9217_() { f_8940_ = f_8940_ % 100 + 1; }
}
