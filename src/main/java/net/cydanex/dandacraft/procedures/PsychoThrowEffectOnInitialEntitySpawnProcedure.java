/*
 * When the effect entity first spawns, queues work with a delay of 20 that calls m_146870_ on it,
 * but only if its level's m_5776_ returns false.
 */
package net.cydanex.dandacraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cydanex.dandacraft.DanDaCraftMod;

public class PsychoThrowEffectOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		DanDaCraftMod.queueServerWork(20, () -> {
			if (!(entity.m_9236_().m_5776_())) {
				entity.m_146870_();
			}
		});
	}
}
