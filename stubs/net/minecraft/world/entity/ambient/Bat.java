// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ambient;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Extends PathfinderMob here; the game's Bat is an ambient creature, a Mob but not a
 * PathfinderMob.
 */
public class Bat extends PathfinderMob {
	public Bat(EntityType<? extends Bat> type, Level level) { super(type, level); }
}
