// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class ImageButton extends Button {
	public final ResourceLocation texture;
	private final int xTexStart, yTexStart, yDiffTex, textureWidth, textureHeight;

	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, int textureWidth, int textureHeight, OnPress onPress) {
		super(x, y, width, height, onPress);
		this.xTexStart = xTexStart;
		this.yTexStart = yTexStart;
		this.yDiffTex = yDiffTex;
		this.texture = texture;
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
	}

	@Override
	public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// Only hovering adds yDiffTex here; Minecraft also adds it when focused, and twice it when
		// inactive.
		graphics.m_280163_(texture, m_252754_(), m_252907_(), xTexStart, yTexStart + (isHovered ? yDiffTex : 0), f_93618_, f_93619_, textureWidth, textureHeight);
	}
}
