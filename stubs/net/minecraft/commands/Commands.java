// Stand-in for Minecraft 1.20.1: the server's command dispatcher; commands are printed, as the game's log shows them.
package net.minecraft.commands;

public class Commands {
	public int m_230957_(CommandSourceStack source, String command) {
		// This prints instead of running the command, and always returns 1.
		System.out.println("[command] " + source.name + " ran /" + command);
		return 1;
	}
}
