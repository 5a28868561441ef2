// Stand-in for Forge 47.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final Registry<SoundEvent> SOUND_EVENTS = new Registry<>("sound_event");
	public static final Registry<EntityType<?>> ENTITY_TYPES = new Registry<>("entity_type");
	public static final Registry<Item> ITEMS = new Registry<>("item");
	public static final Registry<MenuType<?>> MENU_TYPES = new Registry<>("menu");
}
