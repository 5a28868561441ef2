// Stand-in for Forge 47.
package net.minecraftforge.common;

import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.Item;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> type;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.type = type;
	}

	/**
	 * The tag is ignored, unlike Minecraft, which takes the entity type from an id stored in it
	 * when there is one.
	 */
	public EntityType<?> m_43228_(@Nullable CompoundTag tag) { return type.get(); }
}
