// Stand-in for Minecraft 1.20.1: the vanilla cave spider, a kill that GotPlayerEXPProcedure rewards.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class CaveSpider extends Monster {
	public CaveSpider(EntityType<? extends CaveSpider> type, Level level) {
		super(type, level);
	}
}
