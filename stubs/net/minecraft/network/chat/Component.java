// Stand-in for Minecraft 1.20.1: a literal or translated text; translations come from each mod's lang/en_us.json.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public class Component {
	private static Map<String, String> language;
	private final String text;
	private final boolean translate;

	private Component(String text, boolean translate) {
		this.text = text;
		this.translate = translate;
	}

	public static Component m_237113_(String text) { return new Component(text, false); }
	public static Component m_237115_(String key) { return new Component(key, true); }

	public String getString() {
		if (language == null) {
			language = new HashMap<>();
			for (String namespace : ResourceManager.NAMESPACES) {
				var json = ResourceManager.json(new ResourceLocation(namespace, "lang/en_us.json"));
				if (json != null)
					json.entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
			}
		}
		return translate ? language.getOrDefault(text, text) : text;
	}

	/**
	 * Strips § codes and returns the text; the game's toString prints the component's debug
	 * structure instead.
	 */
	@Override
	public String toString() { return getString().replaceAll("\u00a7.", ""); }
}
