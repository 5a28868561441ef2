package net.cydanex.dandacraft.procedures;

import net.minecraft.world.entity.Entity;
import net.cydanex.dandacraft.network.DanDaCraftModVariables;

public class PlayerCannotAddAttributePointsProcedure {
	/**
	 * The inverse of PlayerCanAddAttributePointsProcedure: true when fewer than one point is
	 * left, including negative or fractional balances.
	 */
	public static boolean execute(Entity entity) {
		// A null entity gives false, the same answer as having points.
		if (entity == null)
			return false;
		// A balance of 1 or more, e.g. 1.5, gives false; anything below, such as 0.5, 0 or -1,
		// ends at true.
		if ((entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DanDaCraftModVariables.PlayerVariables())).plrAttributePoints >= 1) {
			return false;
		} else if (((entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DanDaCraftModVariables.PlayerVariables())).plrAttributePoints) == 0) {
			return true;
		}
		return true;
	}
}
