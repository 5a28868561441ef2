package net.cydanex.dandacraft.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ShowStrenghtValueInGUIProcedure {
	/**
	 * Non-living entities or ones missing the attribute show 0; "##" rounds to a whole number when
	 * formatting.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + (new DecimalFormat("##")
				.format(((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22281_)) ? _livEnt1.m_21051_(Attributes.f_22281_).m_22115_() : 0)));
	}
}
