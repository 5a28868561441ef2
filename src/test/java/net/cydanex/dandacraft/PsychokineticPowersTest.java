/*
 * Drives the psychokinetic powers through the console game: true-form aliens are killed until the
 * powers unlock, then X fires the barrier and Z the throw. Each test asserts on the printed output
 * that run and kill return, and on entity counts and player variables. The barrier and throw tests
 * set the unlock and equip flags directly, so the key presses are not blocked.
 */
package net.cydanex.dandacraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;
import net.cydanex.dandacraft.entity.PsychoBarrierEffectEntity;
import net.cydanex.dandacraft.entity.PsychoThrowEffectEntity;

class PsychokineticPowersTest extends GameTest {
	/**
	 * Counts live entities of a class on the server level; entities for which m_213877_ is true
	 * are left out.
	 */
	long count(Class<?> type) {
		return game.server.level.entities.stream().filter(e -> type.isInstance(e) && !e.m_213877_()).count();
	}

	/**
	 * Sets both flags at once through serverVars, skipping the kills that the first test needs.
	 */
	void unlock() {
		serverVars(v -> v.psychokineticPowerUnlocked = v.psychokineticPowerEquipped = true);
	}

	@Test
	void killingTrueFormsUnlocksAndEquipsThePowersOnce() {
		// Main's hit deals the f_22281_ value per attack; 10 here speeds up the kills.
		game.player.m_21051_(Attributes.f_22281_).m_22100_(10);
		String out = "";
		// Stops at the first kill that sets the flag, and 5000 bounds the loop so the test fails
		// rather than hangs; out keeps only the unlocking kill's output.
		for (int kills = 0; kills < 5000 && !vars(game.player).psychokineticPowerUnlocked; kills++)
			out = kill(spawn("dan_da_craft:serpoian_alien_true_form", 2));
		assertTrue(vars(game.player).psychokineticPowerUnlocked && vars(game.player).psychokineticPowerEquipped);
		// The output is also the assertion message, so a failure shows what the unlocking kill
		// printed.
		assertEquals(3, out.lines().filter(l -> l.startsWith("[command] Player ran /title @p ")).count(), out);
		assertTrue(out.contains("[chat] ✧ PSYCHOKINETIC POWERS ✧\n[chat] You have awakened your inner potential..."), out);
		assertTrue(out.contains("[sound] dan_da_craft:psychokinetic_power_unlocked dan_da_craft:sounds/psychokinetic_power_unlocked.ogg at"), out);
		// 300 more kills must run no command, so the unlock announcement fires only once.
		for (int kills = 0; kills < 300; kills++)
			assertFalse(kill(spawn("dan_da_craft:serpoian_alien_true_form", 2)).contains("[command]"));
	}

	@Test
	void psychoBarrierNeedsThePowersAndCoolsDownFor600Ticks() {
		// Without the powers, neither key prints anything.
		assertTrue(run("key X").isEmpty());
		assertTrue(run("key Z").isEmpty());
		unlock();
		String first = run("key X");
		assertTrue(first.contains("[sound] dan_da_craft:psychokinetic_barrier_spawn_sound") && first.contains("[action bar] You are in cooldown for 600 ticks!"), first);
		assertEquals(1, count(PsychoBarrierEffectEntity.class));
		// The barrier stands where Main puts the player, 0.5, -60, 0.5.
		assertEquals(new Vec3(0.5, -60, 0.5).toString(), game.server.level.entities.stream().filter(PsychoBarrierEffectEntity.class::isInstance).findFirst().get().m_20182_().toString());
		String second = run("key X");
		assertEquals("[action bar] You are in cooldown for 599 ticks!\n", second);
		// Each key press runs one tick after it: 600 at the first press, 599 at the second, and
		// 597 more ticks leave 1 at the third; its tick reaches 0, so the fourth press fires
		// again.
		run("tick 597");
		assertTrue(run("key X").contains("You are in cooldown for 1 ticks!"));
		assertEquals(1, count(PsychoBarrierEffectEntity.class));
		assertTrue(run("key X").contains("[sound] dan_da_craft:psychokinetic_barrier_spawn_sound"));
		assertEquals(2, count(PsychoBarrierEffectEntity.class));
		// Read on the client player: the fourth press set 600 again and its own tick took one off.
		assertEquals(599, vars(game.minecraft.f_91074_).psychoBarrierCooldown);
	}

	@Test
	void psychoThrowThrowsNearbyMobsAndItsEffectIsGone20TicksLater() {
		unlock();
		// One zombie inside the throw's reach and one beyond it.
		int near = spawn("minecraft:zombie", 2), far = spawn("minecraft:zombie", 10);
		assertTrue(run("key Z").contains("[sound] dan_da_craft:psycho_throw_sound"));
		Vec3 thrown = entity(near).m_20184_();
		// The near zombie must move in +x and upward, with no z motion.
		assertTrue(thrown.f_82479_ > 0 && thrown.f_82480_ > 0 && thrown.f_82481_ == 0, thrown.toString());
		// The far zombie must have no x or y motion.
		assertEquals(0, entity(far).m_20184_().f_82479_ + entity(far).m_20184_().f_82480_);
		assertEquals(1, count(PsychoThrowEffectEntity.class));
		// 18 ticks plus the key's own make 19, and the effect is still live; the next tick, the
		// 20th, removes it.
		run("tick 18");
		assertNotNull(game.server.level.entities.stream().filter(PsychoThrowEffectEntity.class::isInstance).filter(e -> !e.m_213877_()).findFirst().orElse(null));
		run("tick");
		assertEquals(0, count(PsychoThrowEffectEntity.class));
	}
}
