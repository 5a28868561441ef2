// Stand-in for Forge 47.
package net.minecraftforge.network;

import java.util.function.Supplier;

public class PacketDistributor<T> {
	public static final PacketDistributor<net.minecraft.server.level.ServerPlayer> PLAYER = new PacketDistributor<>();
	public PacketTarget with(Supplier<T> target) { return new PacketTarget(target.get()); }

	public static class PacketTarget {
		public final Object target;

		PacketTarget(Object target) { this.target = target; }
	}
}
