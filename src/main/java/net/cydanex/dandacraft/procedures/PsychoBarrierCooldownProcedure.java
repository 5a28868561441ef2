/*
 * Runs after each player tick on the server and handles the barrier's state in two steps. A
 * pending request makes it spawn one barrier effect entity at the player's position and clear the
 * flag. Then a cooldown of at least 1 drops by one. Each change is synced to the player's client,
 * so a running cooldown sends one packet per tick.
 */
package net.cydanex.dandacraft.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cydanex.dandacraft.init.DanDaCraftModEntities;
import net.cydanex.dandacraft.network.DanDaCraftModVariables;

@Mod.EventBusSubscriber
public class PsychoBarrierCooldownProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Tick events fire for both phases; keeping only END runs the logic once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Server side only: spawns the barrier that PsychoBarrierOnKeyReleasedProcedure called for, and
	 * lowers the cooldown by one each tick until it is under 1.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null || world.m_5776_())
			return;
		if ((entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DanDaCraftModVariables.PlayerVariables())).psychoBarrierCalled) {
			if (world instanceof ServerLevel _level) {
				DanDaCraftModEntities.PSYCHO_BARRIER_EFFECT.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			}
			{
				// Clearing the flag after the spawn makes each request produce one barrier.
				boolean _setval = false;
				entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.psychoBarrierCalled = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Example: a cooldown of 3 becomes 2, then 1, then 0 over three ticks and stops there; a
		// value such as 0.5 is left as it is, since it is under 1.
		if ((entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DanDaCraftModVariables.PlayerVariables())).psychoBarrierCooldown >= 1) {
			double _setval = (entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DanDaCraftModVariables.PlayerVariables())).psychoBarrierCooldown - 1;
			entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.psychoBarrierCooldown = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
