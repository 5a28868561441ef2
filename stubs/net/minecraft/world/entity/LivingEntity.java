// Stand-in for Minecraft 1.20.1: an entity with attributes and health, that takes damage and dies.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private float health;
	private boolean dead;
	public int f_20919_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		if (type.attributes == null)
			throw new IllegalStateException("no attributes were registered for " + type);
		attributes = new AttributeMap(type.attributes);
		health = m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		// Only max health, movement speed and armor here; the game also adds knockback resistance
		// and armor toughness.
		return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
	}

	public AttributeMap m_21204_() { return attributes; }
	public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }
	public double m_21133_(Attribute attribute) { return m_21051_(attribute).m_22135_(); }
	public float m_21223_() { return health; }
	public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
	public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
	public boolean m_21224_() { return health <= 0; }

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_21224_())
			return false;
		// Damage is taken whole here, with no armor, invulnerability ticks or Forge hurt events as
		// in the game.
		m_21153_(health - amount);
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	public void m_6667_(DamageSource source) {
		if (dead)
			return;
		dead = true;
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
	}

	// Forge's living tick event comes first; a dead entity is removed 20 ticks after it died.
	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
		if (m_21224_() && ++f_20919_ >= 20)
			m_146870_();
	}
}
