// Stand-in for Minecraft 1.20.1: an entity with a position, motion, synced data and Forge's capabilities.
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
	private static int nextId = 1;
	private final int id = nextId++;
	private final EntityType<?> type;
	private final Level level;
	private double x, y, z;
	private float yRot;
	private Vec3 motion = new Vec3(0, 0, 0);
	private boolean removed;
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		m_8097_();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.putAll(event.getCapabilities());
	}

	protected void m_8097_() {}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	// What a save holds under "ForgeCaps".
	public CompoundTag serializeCaps() {
		CompoundTag tag = new CompoundTag();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable<?> serializable)
				tag.put(key.toString(), serializable.serializeNBT());
		});
		return tag;
	}

	/**
	 * Tick is empty here; the game's entity tick runs baseTick.
	 */
	public void m_8119_() {}
	public boolean m_6469_(DamageSource source, float amount) { return false; }
	/**
	 * A new DamageSources on each call here; the game shares one held by the level.
	 */
	public DamageSources m_269291_() { return new DamageSources(); }
	public Level m_9236_() { return level; }
	public MinecraftServer m_20194_() { return level.m_7654_(); }
	public EntityType<?> m_6095_() { return type; }
	public int m_19879_() { return id; }
	public Component m_7755_() { return Component.m_237115_(type.m_20675_()); }
	public Component m_5446_() { return m_7755_(); }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
	public Vec2 m_20155_() { return new Vec2(0, yRot); }

	/**
	 * Pitch (xRot) is dropped, so m_20155_ always reports 0 pitch; the game stores it.
	 */
	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yRot = yRot;
	}

	public AABB m_20191_() { return new AABB(x - type.width / 2, y, z - type.width / 2, x + type.width / 2, y + type.height, z + type.width / 2); }
	public Vec3 m_20184_() { return motion; }
	public void m_20256_(Vec3 motion) { this.motion = motion; }
	public void m_146870_() { removed = true; }
	public boolean m_213877_() { return removed; }
	public boolean m_6084_() { return !removed; }
}
