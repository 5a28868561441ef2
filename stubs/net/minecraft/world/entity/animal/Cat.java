// Stand-in for Minecraft 1.20.1: the vanilla cat, a kill that GotPlayerEXPProcedure rewards.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Cat extends PathfinderMob {
	public Cat(EntityType<? extends Cat> type, Level level) {
		super(type, level);
	}
}
