/*
 * Carries the barrier key's event from client to server as two ints, type then pressedms, and acts
 * on it there. The handler queues pressAction on the server thread with the sending player. If the
 * player's position passes the chunk check, type 1 calls PsychoBarrierOnKeyReleasedProcedure at
 * the player's coordinates. Registration happens in common setup.
 */
package net.cydanex.dandacraft.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.cydanex.dandacraft.DanDaCraftMod;
import net.cydanex.dandacraft.procedures.PsychoBarrierOnKeyReleasedProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PsychoBarrierMessage {
	int type, pressedms;

	public PsychoBarrierMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public PsychoBarrierMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	/**
	 * Must write in the same order that the buffer constructor reads: type, then pressedms.
	 */
	public static void buffer(PsychoBarrierMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(PsychoBarrierMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	// Type 1 is the key's release, the only one that the key mapping sends.
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(entity.m_20183_()))
			return;
		// Any other type is ignored.
		if (type == 1) {
			PsychoBarrierOnKeyReleasedProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Pairs the encoder, decoder constructor and handler under this class.
		DanDaCraftMod.addNetworkMessage(PsychoBarrierMessage.class, PsychoBarrierMessage::buffer, PsychoBarrierMessage::new, PsychoBarrierMessage::handler);
	}
}
