/*
 * Builds a GUI string of current over maximum EXP from the player capability, each rounded to a
 * whole number and colored with section-sign codes.
 */
package net.cydanex.dandacraft.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cydanex.dandacraft.network.DanDaCraftModVariables;

public class ShowEXPValueInGUIProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// For plrEXP 37.4 and plrMaxEXP 100 this returns "§b37§f/§b100". The capability is looked
		// up once per value.
		return "§b" + (new DecimalFormat("##").format((entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DanDaCraftModVariables.PlayerVariables())).plrEXP)) + "§f/§b"
				+ (new DecimalFormat("##").format((entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DanDaCraftModVariables.PlayerVariables())).plrMaxEXP));
	}
}
