// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.components;

public abstract class Button extends AbstractWidget {
	protected final OnPress onPress;

	protected Button(int x, int y, int width, int height, OnPress onPress) {
		super(x, y, width, height);
		this.onPress = onPress;
	}

	public void m_5691_() { onPress.m_93750_(this); }

	@Override
	public void m_5716_(double mouseX, double mouseY) { m_5691_(); }

	public interface OnPress {
		void m_93750_(Button button);
	}
}
