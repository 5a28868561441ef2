/*
 * Levels a player up when stored experience reaches the stored threshold, checked at the end of
 * each player tick and also callable directly. A level-up resets experience to zero, doubles the
 * threshold and adds one level and one attribute point, syncing after each write. It then sends a
 * message and raises three attributes by one each. At most one level is gained per call, so
 * experience above the threshold is dropped.
 */
package net.cydanex.dandacraft.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cydanex.dandacraft.network.DanDaCraftModVariables;

@Mod.EventBusSubscriber
public class PlrLevelUpProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both the START and END phases; keeping only END runs the check
		// once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; the private overload never reads the event
	 * argument.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double newEXP;
		double newMaxEXP;
		double newLevel;
		double newAttributePoints;
		// The >= test means reaching the threshold exactly counts; with 100 experience against a
		// threshold of 100, experience becomes 0 and the threshold 200.
		if ((entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DanDaCraftModVariables.PlayerVariables())).plrEXP >= (entity
						.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DanDaCraftModVariables.PlayerVariables())).plrMaxEXP) {
			newEXP = 0;
			entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.plrEXP = newEXP;
				capability.syncPlayerVariables(entity);
			});
			// Adding the threshold to itself doubles it each level, for example 100, 200, 400; a
			// threshold of 0 stays 0, so the test above would pass again on every tick.
			newMaxEXP = ((entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DanDaCraftModVariables.PlayerVariables())).plrMaxEXP)
					+ ((entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DanDaCraftModVariables.PlayerVariables())).plrMaxEXP);
			entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.plrMaxEXP = newMaxEXP;
				capability.syncPlayerVariables(entity);
			});
			// Each field is read fresh from the capability after earlier writes, so the order of
			// these steps decides what each read sees.
			newLevel = ((entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DanDaCraftModVariables.PlayerVariables())).plrLevel) + 1;
			entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.plrLevel = newLevel;
				capability.syncPlayerVariables(entity);
			});
			// The level is read after it is written, so a player going from 4 to 5 sees 5, rounded
			// to a whole number; the m_5776_ check on the player's level gates the message.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You just levelled up to Level \u00a7a"
						+ Math.round(((entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DanDaCraftModVariables.PlayerVariables())).plrLevel))),
						(true));
			newAttributePoints = ((entity
					.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DanDaCraftModVariables.PlayerVariables())).plrAttributePoints) + 1;
			entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.plrAttributePoints = newAttributePoints;
				capability.syncPlayerVariables(entity);
			});
			// Each of the three attributes is checked separately, so an entity lacking one of them
			// skips only that increase.
			if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(Attributes.f_22281_))
				livingEntity.m_21051_(Attributes.f_22281_).m_22100_(
						(entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_) ? _livEnt.m_21051_(Attributes.f_22281_).m_22115_() : 0) + (1));
			if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(Attributes.f_22284_))
				livingEntity.m_21051_(Attributes.f_22284_).m_22100_((entity instanceof LivingEntity _livEnt
						&& _livEnt.m_21204_().m_22171_(Attributes.f_22284_) ? _livEnt.m_21051_(Attributes.f_22284_).m_22115_() : 0) + (1));
			if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(Attributes.f_22276_))
				livingEntity.m_21051_(Attributes.f_22276_).m_22100_(
						(entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt.m_21051_(Attributes.f_22276_).m_22115_() : 0) + (1));
		}
	}
}
