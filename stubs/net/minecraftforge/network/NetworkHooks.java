// Stand-in for Forge 47: opens a menu on the server and sends it, with its extra data, to the client.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		player.m_9217_();
		int windowId = player.f_8940_;
		AbstractContainerMenu menu = provider.m_7208_(windowId, player.m_150109_(), player);
		// The menu is set without closing the menu that was open before and without posting an
		// open event, both of which Forge does.
		player.f_36096_ = menu;
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos);
		Component title = provider.m_5446_();
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.inbound.add(() -> MenuScreens.open(menu.menuType, minecraft, windowId, title, extraData));
	}
}
