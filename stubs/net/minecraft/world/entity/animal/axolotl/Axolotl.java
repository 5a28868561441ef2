// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.animal.axolotl;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Extends PathfinderMob directly; the game's Axolotl is an Animal, so instanceof Animal checks
 * differ.
 */
public class Axolotl extends PathfinderMob {
	public Axolotl(EntityType<? extends Axolotl> type, Level level) { super(type, level); }
}
