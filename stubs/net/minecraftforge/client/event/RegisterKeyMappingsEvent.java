// Stand-in for Forge 47.
package net.minecraftforge.client.event;

import net.minecraft.client.*;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	public void register(KeyMapping mapping) { Minecraft.KEY_MAPPINGS.add(mapping); }
}
