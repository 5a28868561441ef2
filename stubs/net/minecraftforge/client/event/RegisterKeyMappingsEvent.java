// Stand-in for Forge 47: the mod's key mappings join the game's options.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	public void register(KeyMapping mapping) {
		Minecraft.KEY_MAPPINGS.add(mapping);
	}
}
