/*
 * Handles release of the barrier key for an entity whose stored variables mark the psychokinetic
 * power as both unlocked and equipped. When the cooldown is below 1, it plays the barrier sound at
 * the given position, sets psychoBarrierCalled and restarts the cooldown at 600, syncing each
 * write. A cooldown from 1 to 600 inclusive sends a message with the remaining ticks, rounded.
 */
package net.cydanex.dandacraft.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.cydanex.dandacraft.network.DanDaCraftModVariables;

public class PsychoBarrierOnKeyReleasedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DanDaCraftModVariables.PlayerVariables())).psychokineticPowerUnlocked
				&& (entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DanDaCraftModVariables.PlayerVariables())).psychokineticPowerEquipped) {
			// Ready when the cooldown is under 1. PsychoBarrierCooldownProcedure lowers it by one
			// each server tick.
			if ((entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DanDaCraftModVariables.PlayerVariables())).psychoBarrierCooldown < 1) {
				// The m_5776_ result picks the call: m_5594_ with a null player at a block
				// position, or m_7785_ at the exact coordinates; a world that is not a Level plays
				// no sound.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dan_da_craft:psychokinetic_barrier_spawn_sound")),
								SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dan_da_craft:psychokinetic_barrier_spawn_sound")), SoundSource.PLAYERS, 1, 1,
								false);
					}
				}
				{
					// Only this flag and the cooldown are changed here; the flag is synced before
					// the cooldown is restarted.
					boolean _setval = true;
					entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.psychoBarrierCalled = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 600;
					entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.psychoBarrierCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The cooldown is read again after the branch above, so an activation that has just
			// set it to 600 also falls in this range and reports 600 ticks; a value above 600
			// sends nothing.
			if ((entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DanDaCraftModVariables.PlayerVariables())).psychoBarrierCooldown <= 600
					&& (entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DanDaCraftModVariables.PlayerVariables())).psychoBarrierCooldown >= 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You are in cooldown for \u00a7a"
							+ Math.round(((entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DanDaCraftModVariables.PlayerVariables())).psychoBarrierCooldown))
							+ " \u00a7fticks!"), (true));
			}
		}
	}
}
