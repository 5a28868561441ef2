/*
 * Checks EXP from kills, the level-up on reaching the EXP cap, and spending points on the stats
 * screen. Each is verified on the server player and on the client player the sync updates.
 */
package net.cydanex.dandacraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

class LevelingTest extends GameTest {
	static double base(Player player, net.minecraft.world.entity.ai.attributes.Attribute attribute) {
		return player.m_21051_(attribute).m_22115_();
	}

	@Test
	void aListedKillGivesExpInItsRangeAndAnUnlistedOneNothing() {
		Matcher gained = Pattern.compile("\\[action bar\\] \\+ (\\d+) EXP").matcher(kill(spawn("minecraft:zombie", 2)));
		assertTrue(gained.find());
		double exp = vars(game.player).plrEXP;
		assertTrue(exp >= 1 && exp <= 3 && Long.parseLong(gained.group(1)) == exp, "" + exp);
		run("tick");
		// After one tick the client's copy matches, so the kill's EXP was synced.
		assertEquals(exp, vars(game.minecraft.f_91074_).plrEXP);
		assertFalse(kill(spawn("dan_da_craft:psycho_barrier_effect", 2)).contains("EXP"));
		assertEquals(exp, vars(game.player).plrEXP);
	}

	@Test
	void reachingMaxExpLevelsUpOnceOnTheNextTick() {
		// 99.9 is below the 100 cap, so there is no level-up yet.
		serverVars(v -> v.plrEXP = 99.9);
		assertEquals(1, vars(game.player).plrLevel);
		serverVars(v -> v.plrEXP = 100);
		// Exactly 100 levels up: EXP resets to 0, the cap doubles to 200, one point is granted,
		// and each of the three base attributes ends one above its starting value (1, 0 and 20).
		for (Player player : new Player[] {game.player, game.minecraft.f_91074_}) {
			assertEquals(2, vars(player).plrLevel);
			assertEquals(0, vars(player).plrEXP);
			assertEquals(200, vars(player).plrMaxEXP);
			assertEquals(1, vars(player).plrAttributePoints);
			assertEquals(2, base(player, Attributes.f_22281_));
			assertEquals(1, base(player, Attributes.f_22284_));
			assertEquals(21, base(player, Attributes.f_22276_));
		}
		// A further tick prints nothing and keeps level 2, so the level-up happens only once.
		assertTrue(run("tick").isEmpty());
		assertEquals(2, vars(game.player).plrLevel);
	}

	@Test
	void keyKOpensTheStatsGuiWhoseGreenButtonsSpendOnePointEach() {
		assertTrue(run("key K").contains("[screen] opened StatsGUIScreen"));
		String screen = run("screen");
		for (String text : new String[] {"\"Strength\" at 144,69", "\"1\" at 190,69", "\"Defense\" at 145,88", "\"0\" at 190,88", "\"Health\" at 145,108", "\"20\" at 190,108",
				"\"APs:\" at 135,183", "\"0\" at 165,183", "\"Level:\" at 135,168", "\"1\" at 170,168", "\"0/100\" at 200,168"})
			assertTrue(screen.contains("text " + text), text);
		// With no points, the green add button at 275,68 is hidden and a gray one shows in its
		// place; the click below spends nothing.
		assertTrue(screen.contains("button at 275,68 16x16 hidden dan_da_craft:textures/screens/atlas/imagebutton_add_button_green.png"), screen);
		assertTrue(screen.contains("button at 275,68 16x16 shown dan_da_craft:textures/screens/atlas/imagebutton_add_button_gray.png"), screen);
		assertFalse(screen.contains("MISSING") || screen.contains("file is"), screen);
		run("click 280 72");
		assertEquals(0, vars(game.player).plrAttributePoints);
		assertEquals(1, base(game.player, Attributes.f_22281_));
		// Points that arrive while the screen is open show its green buttons.
		serverVars(v -> v.plrAttributePoints = 2);
		assertTrue(run("screen").contains("button at 275,68 16x16 shown dan_da_craft:textures/screens/atlas/imagebutton_add_button_green.png"));
		// The two points pay for one click on the strength row and one on the health row, raising
		// those two attributes by one each.
		run("click 280 72");
		run("click 280 112");
		for (Player player : new Player[] {game.player, game.minecraft.f_91074_}) {
			assertEquals(0, vars(player).plrAttributePoints);
			assertEquals(2, base(player, Attributes.f_22281_));
			assertEquals(0, base(player, Attributes.f_22284_));
			assertEquals(21, base(player, Attributes.f_22276_));
		}
		// Escape must close both the client screen and the server-side container.
		assertTrue(run("key ESCAPE").contains("[screen] closed StatsGUIScreen"));
		assertNull(game.minecraft.f_91080_);
		assertNull(game.player.f_36096_);
	}
}
