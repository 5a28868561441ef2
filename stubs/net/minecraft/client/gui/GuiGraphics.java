// Stand-in for Minecraft 1.20.1: draws into a text record, a line per image or text, with missing or wrongly sized textures marked.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public class GuiGraphics {
	public final List<String> lines = new ArrayList<>();
	private int dx, dy;

	public void translate(int x, int y) {
		dx += x;
		dy += y;
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		lines.add("image " + ResourceManager.image(texture, textureWidth, textureHeight) + " at " + (x + dx) + "," + (y + dy) + " " + width + "x" + height);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) { return m_280056_(font, text.getString(), x, y, color, shadow); }

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		lines.add("text \"" + text.replaceAll("\u00a7.", "") + "\" at " + (x + dx) + "," + (y + dy));
		// Each character counts 6 pixels here, where Minecraft measures the text with the font.
		return x + text.length() * 6;
	}
}
