// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	private final EntityFactory<T> factory;
	public final float width, height;
	// Set by Forge's EntityAttributeCreationEvent.
	public AttributeSupplier attributes;

	private EntityType(Builder<T> builder) {
		factory = builder.factory;
		width = builder.width;
		height = builder.height;
	}

	public T m_20615_(Level level) { return factory.m_20721_(this, level); }

	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = m_20615_(level);
		// Yaw is always 0 here; the game gives a spawned entity a random yaw.
		entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0, 0);
		if (entity instanceof Mob mob)
			mob.m_6518_(level, new DifficultyInstance(), reason, null, null);
		level.m_7967_(entity);
		return entity;
	}

	public String m_20675_() {
		var id = ForgeRegistries.ENTITY_TYPES.getKey(this);
		return id == null ? "entity.unregistered" : "entity." + id.m_135827_() + "." + id.m_135815_();
	}

	@Override
	public String toString() {
		var id = ForgeRegistries.ENTITY_TYPES.getKey(this);
		return id == null ? "unregistered entity type" : id.toString();
	}

	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
			private float width = 0.6f, height = 1.8f;

		private Builder(EntityFactory<T> factory) { this.factory = factory; }

		/**
		 * The category is dropped; the game's type keeps it for spawning.
		 */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> m_20719_() { return this; }

		/**
		 * These three Forge tracking settings are ignored here; Forge stores them on the type.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) { return this; }
		public Builder<T> setTrackingRange(int range) { return this; }
		public Builder<T> setUpdateInterval(int interval) { return this; }

		// The client factory builds an entity from its spawn packet; the stand-in's client draws the server's entities.
		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) { return this; }

		public EntityType<T> m_20712_(String name) { return new EntityType<>(this); }
	}
}
