// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public abstract class AbstractWidget {
	private final int x, y;
	public int f_93618_, f_93619_;
	public boolean f_93624_ = true, f_93623_ = true;
	protected boolean isHovered;

	public AbstractWidget(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		f_93618_ = width;
		f_93619_ = height;
	}

	public int m_252754_() { return x; }
	public int m_252907_() { return y; }

	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		if (f_93624_) {
			isHovered = mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
			m_87963_(graphics, mouseX, mouseY, partialTick);
		}
	}

	protected abstract void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);

	public boolean m_5953_(double mouseX, double mouseY) {
		return f_93623_ && f_93624_ && mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
	}

	public void m_5716_(double mouseX, double mouseY) {}

	public boolean m_6375_(double mouseX, double mouseY, int button) {
		// The button number is ignored and no sound plays, where Minecraft takes only the left
		// button and plays a click.
		if (!m_5953_(mouseX, mouseY))
			return false;
		m_5716_(mouseX, mouseY);
		return true;
	}
}
