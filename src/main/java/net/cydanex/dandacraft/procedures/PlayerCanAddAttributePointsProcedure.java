/*
 * Reports whether the stored attribute point balance is at least one. A null entity gives false,
 * as does a balance of zero, a fraction such as 0.5 or a negative value; without the capability, a
 * default instance is read.
 */
package net.cydanex.dandacraft.procedures;

import net.minecraft.world.entity.Entity;
import net.cydanex.dandacraft.network.DanDaCraftModVariables;

public class PlayerCanAddAttributePointsProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DanDaCraftModVariables.PlayerVariables())).plrAttributePoints >= 1) {
			return true;
		} else if (((entity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DanDaCraftModVariables.PlayerVariables())).plrAttributePoints) == 0) {
			return false;
		}
		return false;
	}
}
