/*
 * Keeps per-player values (experience, level, attribute points, psychokinetic power flags, barrier
 * cooldown and request flag) as a Forge capability that is saved with the player and copied to
 * that player's client. A provider attached to each Player owns one PlayerVariables instance.
 * Server code changes its fields, then calls syncPlayerVariables to send a
 * PlayerVariablesSyncMessage to that player alone. The message carries one compound tag from
 * writeNBT, read back by readNBT, and its handler copies the fields into the client player's
 * capability. Mod setup registers the message and the capability type, and login sends the saved
 * values once.
 */
package net.cydanex.dandacraft.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.cydanex.dandacraft.DanDaCraftMod;

/**
 * Common setup and capability registration arrive on the mod bus, so those two handlers live here,
 * while the login handler sits in a nested class on the default bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DanDaCraftModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		DanDaCraftMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		// The client starts from defaults, so the saved values are sent once the player is in.
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// If the player lacks the capability, a new default instance is synced instead, so the
			// client still receives starting values.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}
	}

	/**
	 * The anonymous token subclass keeps the generic type, and getCapability compares against this
	 * object by identity, so every lookup must use this same field.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("dan_da_craft", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * The LazyOptional hands out this same object, so changes made through getCapability are
		 * the ones that get saved and synced.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public double plrEXP = 0;
		public double plrMaxEXP = 100;
		public double plrLevel = 1;
		public double plrAttributePoints = 0;
		public boolean psychokineticPowerUnlocked = false;
		public boolean psychokineticPowerEquipped = false;
		/**
		 * PsychoBarrierCooldownProcedure lowers this by one per server tick while it is at least
		 * 1.
		 */
		public double psychoBarrierCooldown = 0;
		/**
		 * A one-shot request: PsychoBarrierCooldownProcedure spawns the barrier on the next player
		 * tick that finds this set, then clears it.
		 */
		public boolean psychoBarrierCalled = false;

		// Only the server sends; on the client this does nothing.
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				DanDaCraftMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * The key names are shared with readNBT, so renaming one side alone loses that value on
		 * load and on every sync.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("plrEXP", plrEXP);
			nbt.m_128347_("plrMaxEXP", plrMaxEXP);
			nbt.m_128347_("plrLevel", plrLevel);
			nbt.m_128347_("plrAttributePoints", plrAttributePoints);
			nbt.m_128379_("psychokineticPowerUnlocked", psychokineticPowerUnlocked);
			nbt.m_128379_("psychokineticPowerEquipped", psychokineticPowerEquipped);
			nbt.m_128347_("psychoBarrierCooldown", psychoBarrierCooldown);
			nbt.m_128379_("psychoBarrierCalled", psychoBarrierCalled);
			return nbt;
		}

		public void readNBT(Tag Tag) {
			CompoundTag nbt = (CompoundTag) Tag;
			plrEXP = nbt.m_128459_("plrEXP");
			plrMaxEXP = nbt.m_128459_("plrMaxEXP");
			plrLevel = nbt.m_128459_("plrLevel");
			plrAttributePoints = nbt.m_128459_("plrAttributePoints");
			psychokineticPowerUnlocked = nbt.m_128471_("psychokineticPowerUnlocked");
			psychokineticPowerEquipped = nbt.m_128471_("psychokineticPowerEquipped");
			psychoBarrierCooldown = nbt.m_128459_("psychoBarrierCooldown");
			psychoBarrierCalled = nbt.m_128471_("psychoBarrierCalled");
		}
	}

	public static class PlayerVariablesSyncMessage {
		/**
		 * On the sending side this is the live capability object; on the receiving side it is a
		 * fresh instance decoded from the buffer.
		 */
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The whole set travels as one compound, so a field added to writeNBT and readNBT also
			// crosses the network.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		// Copies every field into the client player's own capability.
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the local player lacks the capability, the values go into a throwaway
					// instance and are lost. Fields are copied one by one, so a new field needs a
					// line here too.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.plrEXP = message.data.plrEXP;
					variables.plrMaxEXP = message.data.plrMaxEXP;
					variables.plrLevel = message.data.plrLevel;
					variables.plrAttributePoints = message.data.plrAttributePoints;
					variables.psychokineticPowerUnlocked = message.data.psychokineticPowerUnlocked;
					variables.psychokineticPowerEquipped = message.data.psychokineticPowerEquipped;
					variables.psychoBarrierCooldown = message.data.psychoBarrierCooldown;
					variables.psychoBarrierCalled = message.data.psychoBarrierCalled;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
