/*
 * Adds a random reward to plrEXP in the player-variables capability of whoever caused a death.
 * Forge calls onEntityDeath on each living death, which passes the event, damage source, victim
 * and the result of the source's m_7639_ call to a private execute; other code can run the same
 * logic through the public three-argument overload. The private execute awards only when that
 * result is the very object passed as the killer. It then picks one branch by the victim's type,
 * draws a whole number in that branch's range, adds it to the stored total, syncs the capability
 * and, for a Player, sends a message showing the gain.
 */
package net.cydanex.dandacraft.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cod;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cydanex.dandacraft.entity.MomoAyaseEntity;
import net.cydanex.dandacraft.entity.MomoAyasePsychokineticAwakenedEntity;
import net.cydanex.dandacraft.entity.OkarunEntity;
import net.cydanex.dandacraft.entity.OkarunTurboBabaPowerEntity;
import net.cydanex.dandacraft.entity.SerpoianAlienEntity;
import net.cydanex.dandacraft.entity.SerpoianAlienTrueFormEntity;
import net.cydanex.dandacraft.network.DanDaCraftModVariables;

@Mod.EventBusSubscriber
public class GotPlayerEXPProcedure {
	/**
	 * Handles a death event and forwards the victim, the damage source and the source's result of
	 * the same call that the private execute compares against.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Only the event and its victim are checked here. A null from the source's m_7639_ call is
		// still passed on, and the private execute then returns before any reward, so a death with
		// no such entity awards nothing.
		if (event != null && event.getEntity() != null) {
			// The fourth argument comes from the same call on the same source that the private
			// execute repeats, so on this path that check holds whenever the value is non-null.
			execute(event, event.getSource(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have a damage source and both entities but no event. It
	 * forwards null as the event and goes through the same checks, rolls and writes as the death
	 * handler.
	 */
	public static void execute(DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, damagesource, entity, sourceentity);
	}

	/**
	 * Returns at once when any of the three objects is null. Otherwise the victim's type picks
	 * exactly one branch of an if-else chain, checked top to bottom, so an entity matching more
	 * than one listed type takes the first. Each of the 21 branches repeats the same roll, add,
	 * sync and message steps, so a change to how rewards are stored or shown must be made in all
	 * of them.
	 */
	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity, Entity sourceentity) {
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// Stays at zero when the victim matches none of the listed types. In that case no branch
		// runs, so nothing is written and no message is sent.
		double storedEXP = 0;
		// Compares references, not content. On the public path, a caller whose sourceentity is not
		// the very object the damage source returns gets no reward, even for a listed victim.
		if ((damagesource.m_7639_()) == sourceentity) {
			if (entity instanceof OkarunEntity) {
				// The two integers are the bounds, both included, that differ per branch; the whole
				// number drawn is stored as a double.
				storedEXP = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				{
					// Reads the current total and adds the roll. If the capability is absent,
					// orElse yields a fresh PlayerVariables whose default is used only for this
					// sum, and the ifPresent below then writes nothing. For example, a stored
					// total of 10 and a roll of 2 give 12.
					double _setval = (((sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DanDaCraftModVariables.PlayerVariables()))).plrEXP + storedEXP);
					sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								// Overwrites rather than adds. If plrEXP changes between the read
								// above and this write, the change is lost.
								capability.plrEXP = _setval;
								// The sync runs inside the same lambda after the assignment, so
								// the value it sends already includes this roll.
								capability.syncPlayerVariables(sourceentity);
							});
				}
				// Only a Player source gets the message, and only when the level's m_5776_ check
				// returns false. A non-player source that has the capability still has its total
				// raised, with no message. Math.round turns the whole-number double into a long,
				// so a roll of 2.0 is shown as + 2 EXP rather than + 2.0 EXP.
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+ " + Math.round(storedEXP) + " EXP"), true);
			} else if (entity instanceof OkarunTurboBabaPowerEntity) {
				// Same 6 to 8 range as SerpoianAlienTrueFormEntity further down. These two tie for
				// the second-highest reward, just below the 7 to 9 of
				// MomoAyasePsychokineticAwakenedEntity.
				storedEXP = Mth.m_216271_(RandomSource.m_216327_(), 6, 8);
				{
					// The sum is computed into a local before the lambda because a local captured
					// by a lambda must be effectively final; the lambda only assigns the value it
					// was given.
					double _setval = (((sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DanDaCraftModVariables.PlayerVariables()))).plrEXP + storedEXP);
					sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.plrEXP = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+ " + Math.round(storedEXP) + " EXP"), true);
			} else if (entity instanceof SerpoianAlienEntity) {
				storedEXP = Mth.m_216271_(RandomSource.m_216327_(), 4, 6);
				{
					double _setval = (((sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DanDaCraftModVariables.PlayerVariables()))).plrEXP + storedEXP);
					sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.plrEXP = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+ " + Math.round(storedEXP) + " EXP"), true);
			} else if (entity instanceof MomoAyaseEntity) {
				// 2 to 4 is the lowest range among the mod's own entities apart from the 1 to 3
				// given for OkarunEntity.
				storedEXP = Mth.m_216271_(RandomSource.m_216327_(), 2, 4);
				{
					double _setval = (((sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DanDaCraftModVariables.PlayerVariables()))).plrEXP + storedEXP);
					sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.plrEXP = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+ " + Math.round(storedEXP) + " EXP"), true);
			} else if (entity instanceof MomoAyasePsychokineticAwakenedEntity) {
				// 7 to 9 is the highest range in the chain. Its smallest draw, 7, is at least the
				// top of every other range except the two 6 to 8 branches.
				storedEXP = Mth.m_216271_(RandomSource.m_216327_(), 7, 9);
				{
					double _setval = (((sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DanDaCraftModVariables.PlayerVariables()))).plrEXP + storedEXP);
					sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.plrEXP = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+ " + Math.round(storedEXP) + " EXP"), true);
			} else if (entity instanceof SerpoianAlienTrueFormEntity) {
				storedEXP = Mth.m_216271_(RandomSource.m_216327_(), 6, 8);
				{
					double _setval = (((sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DanDaCraftModVariables.PlayerVariables()))).plrEXP + storedEXP);
					sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.plrEXP = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+ " + Math.round(storedEXP) + " EXP"), true);
			} else if (entity instanceof Zombie) {
				// Vanilla types that extend Zombie, such as Husk and Drowned, also pass this
				// instanceof test and get 1 to 3.
				storedEXP = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				{
					double _setval = (((sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DanDaCraftModVariables.PlayerVariables()))).plrEXP + storedEXP);
					sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.plrEXP = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+ " + Math.round(storedEXP) + " EXP"), true);
			} else if (entity instanceof Creeper) {
				storedEXP = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				{
					double _setval = (((sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DanDaCraftModVariables.PlayerVariables()))).plrEXP + storedEXP);
					sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.plrEXP = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+ " + Math.round(storedEXP) + " EXP"), true);
			} else if (entity instanceof Axolotl) {
				// From Axolotl down to Sheep, every vanilla mob draws 1 to 2, except Blaze and
				// CaveSpider at 1 to 3 and Cod at exactly 1.
				storedEXP = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				{
					double _setval = (((sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DanDaCraftModVariables.PlayerVariables()))).plrEXP + storedEXP);
					sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.plrEXP = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+ " + Math.round(storedEXP) + " EXP"), true);
			} else if (entity instanceof Allay) {
				storedEXP = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				{
					double _setval = (((sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DanDaCraftModVariables.PlayerVariables()))).plrEXP + storedEXP);
					sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.plrEXP = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+ " + Math.round(storedEXP) + " EXP"), true);
			} else if (entity instanceof Bat) {
				storedEXP = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				{
					double _setval = (((sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DanDaCraftModVariables.PlayerVariables()))).plrEXP + storedEXP);
					sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.plrEXP = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+ " + Math.round(storedEXP) + " EXP"), true);
			} else if (entity instanceof Bee) {
				storedEXP = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				{
					double _setval = (((sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DanDaCraftModVariables.PlayerVariables()))).plrEXP + storedEXP);
					sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.plrEXP = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+ " + Math.round(storedEXP) + " EXP"), true);
			} else if (entity instanceof Blaze) {
				storedEXP = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				{
					double _setval = (((sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DanDaCraftModVariables.PlayerVariables()))).plrEXP + storedEXP);
					sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.plrEXP = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+ " + Math.round(storedEXP) + " EXP"), true);
			} else if (entity instanceof Camel) {
				storedEXP = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				{
					double _setval = (((sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DanDaCraftModVariables.PlayerVariables()))).plrEXP + storedEXP);
					sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.plrEXP = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+ " + Math.round(storedEXP) + " EXP"), true);
			} else if (entity instanceof Cat) {
				storedEXP = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				{
					double _setval = (((sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DanDaCraftModVariables.PlayerVariables()))).plrEXP + storedEXP);
					sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.plrEXP = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+ " + Math.round(storedEXP) + " EXP"), true);
			} else if (entity instanceof CaveSpider) {
				// Only CaveSpider is tested, so a plain Spider, its parent type, falls through the
				// whole chain and earns nothing.
				storedEXP = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				{
					double _setval = (((sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DanDaCraftModVariables.PlayerVariables()))).plrEXP + storedEXP);
					sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.plrEXP = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+ " + Math.round(storedEXP) + " EXP"), true);
			} else if (entity instanceof Chicken) {
				storedEXP = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				{
					double _setval = (((sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DanDaCraftModVariables.PlayerVariables()))).plrEXP + storedEXP);
					sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.plrEXP = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+ " + Math.round(storedEXP) + " EXP"), true);
			} else if (entity instanceof Cod) {
				// Both bounds are 1, so this draw always yields 1 and a Cod kill always adds
				// exactly one to the stored total.
				storedEXP = Mth.m_216271_(RandomSource.m_216327_(), 1, 1);
				{
					double _setval = (((sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DanDaCraftModVariables.PlayerVariables()))).plrEXP + storedEXP);
					sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.plrEXP = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+ " + Math.round(storedEXP) + " EXP"), true);
			} else if (entity instanceof Pig) {
				storedEXP = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				{
					double _setval = (((sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DanDaCraftModVariables.PlayerVariables()))).plrEXP + storedEXP);
					sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.plrEXP = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+ " + Math.round(storedEXP) + " EXP"), true);
			} else if (entity instanceof Cow) {
				storedEXP = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				{
					double _setval = (((sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DanDaCraftModVariables.PlayerVariables()))).plrEXP + storedEXP);
					sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.plrEXP = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+ " + Math.round(storedEXP) + " EXP"), true);
			} else if (entity instanceof Sheep) {
				// Sheep is the last test. A victim of any other type skips every branch, and the
				// method ends with no change to the capability and no message.
				storedEXP = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				{
					double _setval = (((sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DanDaCraftModVariables.PlayerVariables()))).plrEXP + storedEXP);
					sourceentity.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.plrEXP = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a+ " + Math.round(storedEXP) + " EXP"), true);
			}
		}
	}
}
