/*
 * Helpers for the game tests: run a console command and capture what it prints, spawn an entity
 * and return its id, hit one until it dies, and read or change a player's variables.
 */
package net.cydanex.dandacraft;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.cydanex.dandacraft.network.DanDaCraftModVariables;

/**
 * A new single player game for each test, driven by the host's console commands.
 */
abstract class GameTest {
	final Main game = new Main();

	String run(String command) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			game.command(command);
		} finally {
			// Restored in finally so that a failing command does not leave later output captured.
			System.setOut(out);
		}
		return buffer.toString();
	}

	int spawn(String id, int blocks) {
		Matcher number = Pattern.compile("spawned #(\\d+)").matcher(run("spawn " + id + " 1 " + blocks));
		// Gives -1 when the output names no spawned entity.
		return number.find() ? Integer.parseInt(number.group(1)) : -1;
	}

	Entity entity(int id) {
		return game.server.level.entities.stream().filter(e -> e.m_19879_() == id && !e.m_213877_()).findFirst().orElse(null);
	}

	String kill(int id) {
		StringBuilder out = new StringBuilder();
		// Stops once the entity is gone or the collected output reports it dead, whichever comes
		// first.
		while (entity(id) != null && !out.toString().contains(", dead"))
			out.append(run("hit " + id));
		return out.toString();
	}

	static DanDaCraftModVariables.PlayerVariables vars(Player player) {
		// Gives null rather than a default instance when the capability is absent, so a test fails
		// instead of reading defaults.
		return player.getCapability(DanDaCraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	// Sets the server player's variables as a test's own call, then one tick sends them to the client.
	void serverVars(Consumer<DanDaCraftModVariables.PlayerVariables> change) {
		change.accept(vars(game.player));
		vars(game.player).syncPlayerVariables(game.player);
		run("tick");
	}
}
