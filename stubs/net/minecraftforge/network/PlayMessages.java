// Stand-in for Forge 47: Forge's play packets.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
