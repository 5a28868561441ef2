// Stand-in for Minecraft 1.20.1: a key mapping, pressed and released by its GLFW key code.
package net.minecraft.client;

import java.util.*;

public class KeyMapping {
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private final String name;
	public final int key;
	private int clickCount;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
		ALL.add(this);
	}

	// What the keyboard handler does with a key while no screen is open.
	public static void set(int key, boolean down) {
		for (KeyMapping mapping : ALL)
			if (mapping.key == key) {
				if (down)
					mapping.clickCount++;
				mapping.m_7249_(down);
			}
	}

	/**
	 * This is empty here; Minecraft's records the held state.
	 */
	public void m_7249_(boolean down) {}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public String m_90860_() { return name; }
}
