// Stand-in for Minecraft 1.20.1: the client, with its player, level, open screen and renderers.
package net.minecraft.client;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
	public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();
	private static Minecraft instance;
	public final Font f_91062_ = new Font();
	public final Queue<Runnable> inbound = new ArrayDeque<>();
	public MinecraftServer server;
	public Level f_91073_;
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public Minecraft() { instance = this; }
	public static Minecraft m_91087_() { return instance; }

	public void m_91152_(@Nullable Screen screen) {
		if (f_91080_ != null)
			System.out.println("[screen] closed " + f_91080_.getClass().getSimpleName());
		f_91080_ = screen;
		if (screen != null) {
			// The size is fixed at 427 by 240 here, where Minecraft passes the window's scaled
			// size and calls the old screen's removed hook.
			screen.m_6575_(this, 427, 240);
			System.out.println("[screen] opened " + screen.getClass().getSimpleName() + " \"" + screen.f_96539_ + "\"");
		}
	}

	// Packets from the server first, then the tick events around the client level's tick, then a frame.
	public void tick() {
		for (Runnable packet; (packet = inbound.poll()) != null;)
			packet.run();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		f_91073_.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		renderScreen();
		server.level.entities.forEach(this::renderEntity);
	}

	public GuiGraphics renderScreen() {
		GuiGraphics graphics = new GuiGraphics();
		if (f_91080_ != null)
			f_91080_.m_88315_(graphics, -1, -1, 0);
		return graphics;
	}

	// The stand-in sends no entity packets, so the client draws the server's entities.
	@SuppressWarnings({"rawtypes", "unchecked"})
	public String renderEntity(Entity entity) {
		EntityRenderer renderer = RENDERERS.get(entity.m_6095_());
		return renderer == null ? "vanilla renderer" : renderer.render(entity);
	}
}
