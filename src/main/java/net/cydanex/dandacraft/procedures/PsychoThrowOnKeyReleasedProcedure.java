package net.cydanex.dandacraft.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.cydanex.dandacraft.init.DanDaCraftModEntities;
import net.cydanex.dandacraft.network.DanDaCraftModVariables;

public class PsychoThrowOnKeyReleasedProcedure {
	/**
	 * Runs on key release. It does nothing unless the power is both unlocked and equipped; unlike
	 * the barrier it has no cooldown.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both flags must be set. A missing capability reads as the defaults, both false, so
		// nothing happens.
		if ((entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DanDaCraftModVariables.PlayerVariables())).psychokineticPowerUnlocked
				&& (entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DanDaCraftModVariables.PlayerVariables())).psychokineticPowerEquipped) {
			// A LevelAccessor that is not a Level plays no sound, but the throw below still runs.
			if (world instanceof Level _level) {
				// Runs on either side; this branch picks the sound call for that side.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dan_da_craft:psycho_throw_sound")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dan_da_craft:psycho_throw_sound")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// Every living entity within 4 blocks, other than the player, is thrown away from the
			// player and upward.
			final Vec3 _center = new Vec3(x, y, z);
			// Only the user is excluded, so other players in range are thrown as well.
			for (LivingEntity entityiterator : world.m_6443_(LivingEntity.class, AABB.m_165882_(_center, 8, 8, 8), e -> e != entity)) {
				entityiterator.m_20256_(entityiterator.m_20182_().m_82546_(_center).m_82541_().m_82490_(1.5).m_82520_(0, 0.5, 0));
			}
			// The effect removes itself 20 ticks after it spawns, through its own spawn procedure; it is
			// spawned after the throw, so it is not thrown itself.
			if (world instanceof ServerLevel _level) {
				DanDaCraftModEntities.PSYCHO_THROW_EFFECT.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			}
		}
	}
}
