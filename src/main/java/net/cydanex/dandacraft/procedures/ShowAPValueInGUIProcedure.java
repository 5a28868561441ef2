/*
 * Formats plrAttributePoints from the player capability as a whole-number GUI string. It falls
 * back to a fresh PlayerVariables when the capability is missing and returns an empty string for
 * null.
 */
package net.cydanex.dandacraft.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cydanex.dandacraft.network.DanDaCraftModVariables;

public class ShowAPValueInGUIProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + (new DecimalFormat("##").format((entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DanDaCraftModVariables.PlayerVariables())).plrAttributePoints));
	}
}
