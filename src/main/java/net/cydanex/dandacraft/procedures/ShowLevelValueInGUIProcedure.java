/*
 * Formats plrLevel from the entity's player capability as a whole-number string for a GUI label. A
 * fresh PlayerVariables supplies the value when the capability is missing.
 */
package net.cydanex.dandacraft.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cydanex.dandacraft.network.DanDaCraftModVariables;

public class ShowLevelValueInGUIProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + (new DecimalFormat("##").format((entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DanDaCraftModVariables.PlayerVariables())).plrLevel));
	}
}
