// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.animal.allay;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Allay extends PathfinderMob {
	public Allay(EntityType<? extends Allay> type, Level level) { super(type, level); }
}
