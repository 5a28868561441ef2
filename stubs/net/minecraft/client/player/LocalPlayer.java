// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public LocalPlayer(Level level) { super(level); }

	// Closes the screen here and tells the server to close the menu.
	@Override
	public void m_6915_() {
		super.m_6915_();
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.m_91152_(null);
		minecraft.server.inbound.add(() -> minecraft.server.player.m_6915_());
	}
}
