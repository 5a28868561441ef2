// Stand-in for Minecraft 1.20.1: the server's flat world.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
	public ServerLevel(MinecraftServer server) {
		super(server, false);
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}
}
