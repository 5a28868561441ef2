// Stand-in for Minecraft 1.20.1: a world of entities (the server's or the client's); sounds are printed as they play.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
	public final boolean f_46443_;
	private final MinecraftServer server;
	public final List<Entity> entities = new ArrayList<>();

	public Level(@Nullable MinecraftServer server, boolean clientSide) {
		this.server = server;
		this.f_46443_ = clientSide;
	}

	@Override
	public boolean m_5776_() { return f_46443_; }
	public MinecraftServer m_7654_() { return server; }
	public boolean m_7967_(Entity entity) { return entities.add(entity); }

	// The flat world is loaded everywhere.
	public boolean m_46749_(BlockPos pos) { return true; }

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(e -> type.isInstance(e) && !e.m_213877_() && e.m_20191_().intersects(box)).map(type::cast).filter(filter).toList();
	}

	public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		System.out.println("[sound] " + sound.play() + " at " + pos + ", heard by all nearby");
	}

	/**
	 * Prints on either side, unlike Minecraft, where only the client's level plays a local sound
	 * and the server's level does nothing.
	 */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		System.out.println("[sound] " + sound.play() + " at " + BlockPos.m_274561_(x, y, z) + ", played on the client only");
	}

	public void tick() {
		for (Entity entity : List.copyOf(entities))
			if (!entity.m_213877_())
				entity.m_8119_();
		entities.removeIf(Entity::m_213877_);
	}
}
