// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	public final Component f_96539_;
	public final List<AbstractWidget> widgets = new ArrayList<>();
	public Minecraft f_96541_;
	public Font f_96547_;
	public int f_96543_, f_96544_;
	protected Screen(Component title) { f_96539_ = title; }

	public void m_6575_(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		f_96547_ = minecraft.f_91062_;
		f_96543_ = width;
		f_96544_ = height;
		widgets.clear();
		m_7856_();
	}

	protected void m_7856_() {}

	protected <T extends AbstractWidget> T m_142416_(T widget) {
		widgets.add(widget);
		return widget;
	}

	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		for (AbstractWidget widget : widgets)
			widget.m_88315_(graphics, mouseX, mouseY, partialTick);
	}

	public void m_280273_(GuiGraphics graphics) {}
	/**
	 * Always false here, so Escape does not close the screen, as Minecraft's keyPressed does.
	 */
	public boolean m_7933_(int key, int scanCode, int modifiers) { return false; }

	// The first widget that takes the click stops it.
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		for (AbstractWidget widget : widgets)
			if (widget.m_6375_(mouseX, mouseY, button))
				return true;
		return false;
	}
}
