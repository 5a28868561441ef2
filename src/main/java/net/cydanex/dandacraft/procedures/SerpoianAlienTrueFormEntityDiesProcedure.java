/*
 * Rewards the killer when this entity dies. If a draw comes up 1 and the killer is a player
 * without the power, the capability gets the unlocked and equipped flags set and synced. The
 * player then sees a server-run title, two chat lines and a sound at the death position.
 */
package net.cydanex.dandacraft.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.cydanex.dandacraft.network.DanDaCraftModVariables;

public class SerpoianAlienTrueFormEntityDiesProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		// With no killer there is nobody to reward, and the capability calls below would throw on
		// null.
		if (sourceentity == null)
			return;

		double powerUnlocked = 0;

		// 1 in 250 chance for the killer to unlock psychokinetic powers
		powerUnlocked = Mth.m_216271_(RandomSource.m_216327_(), 1, 250);

		// Without the capability a fresh PlayerVariables is read, so the Player test decides for
		// non-players. The flag check stops a second reward for a player who already has the
		// power.
		if (powerUnlocked == 1 && !(sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DanDaCraftModVariables.PlayerVariables())).psychokineticPowerUnlocked && (sourceentity instanceof Player)) {
			// Each flag is set and synced in its own lookup, so the variables are sent twice.
			sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.psychokineticPowerUnlocked = true;
				capability.syncPlayerVariables(sourceentity);
			});
			sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.psychokineticPowerEquipped = true;
				capability.syncPlayerVariables(sourceentity);
			});
			{
				// Commands run only on the server side with a server present, as the killer at its
				// position with permission level 4. The times (20, 60, 20 ticks of fade-in, stay,
				// fade-out) must come first to apply to the title below.
				Entity ent = sourceentity;
				if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null) {
					ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(), ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, ent.m_7755_().getString(), ent.m_5446_(), ent.m_9236_().m_7654_(),
							ent), "title @p times 20 60 20");
				}
			}
			{
				Entity ent = sourceentity;
				if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null) {
					// The subtitle is only stored here and shows once the next block displays the
					// title. @p picks the player nearest the killer's position.
					ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(), ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, ent.m_7755_().getString(), ent.m_5446_(), ent.m_9236_().m_7654_(),
							ent), "title @p subtitle {\"text\":\"Psychokinetic Powers\",\"color\":\"light_purple\",\"italic\":true}");
				}
			}
			{
				Entity ent = sourceentity;
				if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null) {
					ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(), ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, ent.m_7755_().getString(), ent.m_5446_(), ent.m_9236_().m_7654_(),
							ent), "title @p title {\"text\":\"✧ UNLOCKED ✧\",\"color\":\"dark_purple\",\"bold\":true}");
				}
			}
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§5✧ §d§lPSYCHOKINETIC POWERS §5✧"), false);
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§d§oYou have awakened your inner potential..."), false);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The sound plays at the death coordinates x, y, z rather than at the killer.
					// The server branch passes no player to exclude.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dan_da_craft:psychokinetic_power_unlocked")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dan_da_craft:psychokinetic_power_unlocked")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
		}
	}
}
