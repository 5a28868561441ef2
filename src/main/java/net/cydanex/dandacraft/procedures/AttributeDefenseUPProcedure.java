/*
 * Spends one attribute point and raises Attributes.f_22284_ by one on the given entity. The new
 * balance comes from the stored player variables, or from a fresh default instance when the
 * capability is absent. It is then written back and synced before the attribute is raised.
 */
package net.cydanex.dandacraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.cydanex.dandacraft.network.DanDaCraftModVariables;

public class AttributeDefenseUPProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The balance is not checked here; at 0 points it becomes -1, so callers should check
		// PlayerCanAddAttributePointsProcedure first.
		double newAttributePoints;
		newAttributePoints = ((entity
				.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DanDaCraftModVariables.PlayerVariables())).plrAttributePoints) - 1;
		// With no capability, ifPresent does nothing, so the computed balance is discarded.
		entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.plrAttributePoints = newAttributePoints;
			capability.syncPlayerVariables(entity);
		});
		// An entity that is not living, or lacks the attribute, still loses the point but gains
		// nothing; otherwise a value of 4 read with m_22115_ is written back as 5.
		if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(Attributes.f_22284_))
			livingEntity.m_21051_(Attributes.f_22284_).m_22100_((entity instanceof LivingEntity _livEnt
					&& _livEnt.m_21204_().m_22171_(Attributes.f_22284_) ? _livEnt.m_21051_(Attributes.f_22284_).m_22115_() : 0) + (1));
	}
}
