/*
 * During client setup, binds the STATS_GUI menu type to StatsGUIScreen's constructor through
 * MenuScreens.m_96206_. The call is queued with enqueueWork so it runs on the main thread after
 * the parallel setup phase. By then the menu registry is filled, so get() resolves.
 */
package net.cydanex.dandacraft.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.cydanex.dandacraft.client.gui.StatsGUIScreen;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class DanDaCraftModScreens {
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event) {
        event.enqueueWork(() -> {
            MenuScreens.m_96206_(DanDaCraftModMenus.STATS_GUI.get(), StatsGUIScreen::new);
        });
    }
}
