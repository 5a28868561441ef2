// Stand-in for Minecraft 1.20.1: the vanilla allay, a kill that GotPlayerEXPProcedure rewards.
package net.minecraft.world.entity.animal.allay;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Allay extends PathfinderMob {
	public Allay(EntityType<? extends Allay> type, Level level) {
		super(type, level);
	}
}
