// Stand-in for Minecraft 1.20.1: the vanilla axolotl, a kill that GotPlayerEXPProcedure rewards.
package net.minecraft.world.entity.animal.axolotl;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Axolotl extends PathfinderMob {
	public Axolotl(EntityType<? extends Axolotl> type, Level level) {
		super(type, level);
	}
}
