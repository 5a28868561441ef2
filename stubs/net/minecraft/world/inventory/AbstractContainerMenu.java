// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
	public final MenuType<?> menuType;
	public final int f_38840_;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int id) {
		this.menuType = menuType;
		this.f_38840_ = id;
	}

	public abstract boolean m_6875_(Player player);
	public abstract ItemStack m_7648_(Player player, int index);

	// The flat world has no blocks to walk away from.
	protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) { return true; }
}
