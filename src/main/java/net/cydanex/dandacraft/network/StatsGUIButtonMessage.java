/*
 * Carries a stats-screen button press from client to server as four ints, button id then x, y and
 * z, and applies it there. The handler queues handleButtonAction on the server thread with the
 * sending player. That method checks the chunk at the sent coordinates, then runs the attribute-up
 * procedure that matches the id. Registration happens in common setup.
 */
package net.cydanex.dandacraft.network;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.cydanex.dandacraft.DanDaCraftMod;
import net.cydanex.dandacraft.procedures.AttributeDefenseUPProcedure;
import net.cydanex.dandacraft.procedures.AttributeHealthUPProcedure;
import net.cydanex.dandacraft.procedures.AttributeStrenghtUPProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class StatsGUIButtonMessage {
	/**
	 * x, y and z come from the client and are used only for the chunk check; the procedures
	 * receive just the player.
	 */
	private final int buttonID, x, y, z;

	public StatsGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public StatsGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Field order here matches the buffer constructor; changing one side alone shifts every later
	 * value.
	 */
	public static void buffer(StatsGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(StatsGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	// The ids are those of the green buttons in StatsGUIScreen: 0 strength, 2 defense, 4 health.
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		// The ids are tested separately, so any id other than 0, 2 or 4, such as 1 or 3, does
		// nothing.
		if (buttonID == 0) {
			AttributeStrenghtUPProcedure.execute(entity);
		}
		if (buttonID == 2) {
			AttributeDefenseUPProcedure.execute(entity);
		}
		if (buttonID == 4) {
			AttributeHealthUPProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		DanDaCraftMod.addNetworkMessage(StatsGUIButtonMessage.class, StatsGUIButtonMessage::buffer, StatsGUIButtonMessage::new, StatsGUIButtonMessage::handler);
	}
}
