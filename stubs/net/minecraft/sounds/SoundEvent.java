// Stand-in for Minecraft 1.20.1: a sound event, resolved through sounds.json when played.
package net.minecraft.sounds;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public class SoundEvent {
	private final ResourceLocation location;
	private SoundEvent(ResourceLocation location) { this.location = location; }
	public static SoundEvent m_262824_(ResourceLocation location) { return new SoundEvent(location); }

	// What a player hears: the event's files from its namespace's sounds.json, or a note why there are none.
	public String play() {
		JsonObject sounds = ResourceManager.json(new ResourceLocation(location.m_135827_(), "sounds.json"));
		if (sounds == null || !sounds.has(location.m_135815_()))
			return location + " (no sounds.json entry: nothing plays)";
		StringBuilder files = new StringBuilder(location.toString());
		sounds.getAsJsonObject(location.m_135815_()).getAsJsonArray("sounds").forEach(s -> {
			String name = s.isJsonObject() ? s.getAsJsonObject().get("name").getAsString() : s.getAsString();
			ResourceLocation file = new ResourceLocation(name);
			files.append(" ").append(ResourceManager.mark(new ResourceLocation(file.m_135827_(), "sounds/" + file.m_135815_() + ".ogg")));
		});
		return files.toString();
	}
}
