// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Extends PathfinderMob directly; the game's Cat is a TamableAnimal, so such checks differ.
 */
public class Cat extends PathfinderMob {
	public Cat(EntityType<? extends Cat> type, Level level) { super(type, level); }
}
