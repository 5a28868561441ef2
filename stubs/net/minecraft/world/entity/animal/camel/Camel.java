// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.animal.camel;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Extends PathfinderMob directly; the game's Camel is an AbstractHorse, so horse checks differ.
 */
public class Camel extends PathfinderMob {
	public Camel(EntityType<? extends Camel> type, Level level) { super(type, level); }
}
