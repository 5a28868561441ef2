// Stand-in for Minecraft 1.20.1: a player; its messages are printed, and Forge's player tick events wrap its tick.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	private static final EntityType<Player> TYPE = EntityType.Builder.<Player>m_20704_((type, level) -> null, MobCategory.MISC).m_20712_("player");
	static {
		TYPE.attributes = m_36340_().m_22265_();
	}
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu f_36096_;
	protected Player(Level level) { super(TYPE, level); }
	/**
	 * Lacks attack speed and luck, which the game's player attributes also add.
	 */
	public static AttributeSupplier.Builder m_36340_() { return m_21183_().m_22268_(Attributes.f_22281_, 1).m_22268_(Attributes.f_22279_, 0.1); }

	@Override
	public Component m_7755_() { return Component.m_237113_("Player"); }
	public Inventory m_150109_() { return inventory; }
	/**
	 * The game's server player sends this to the client as a packet instead.
	 */
	public void m_5661_(Component message, boolean actionBar) { System.out.println((actionBar ? "[action bar] " : "[chat] ") + message); }
	/**
	 * Leaves no menu (null); the game falls back to the player's inventory menu.
	 */
	public void m_6915_() { f_36096_ = null; }

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
