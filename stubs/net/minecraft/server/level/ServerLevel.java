// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
	public ServerLevel(MinecraftServer server) { super(server, false); }

	@Override
	public ServerLevel m_6018_() { return this; }
}
