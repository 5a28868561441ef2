// Stand-in for Minecraft 1.20.1: the vanilla camel, a kill that GotPlayerEXPProcedure rewards.
package net.minecraft.world.entity.animal.camel;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Camel extends PathfinderMob {
	public Camel(EntityType<? extends Camel> type, Level level) {
		super(type, level);
	}
}
