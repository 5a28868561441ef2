// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Extends PathfinderMob directly; the game's Bee is an Animal, so instanceof Animal checks differ.
 */
public class Bee extends PathfinderMob {
	public Bee(EntityType<? extends Bee> type, Level level) { super(type, level); }
}
