/*
 * Defines three client key mappings: Z and X in a powers category, K in a general category. They
 * are registered on the mod bus, and a forge-bus listener drives them on every client tick while
 * no screen is open. Each mapping detects transitions itself. A press stores the current time in
 * its own static LASTPRESS field. The release computes the held milliseconds, sends a message
 * carrying 1 and that duration to the server, and calls the same message's pressAction with the
 * local player.
 */
package net.cydanex.dandacraft.init;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cydanex.dandacraft.DanDaCraftMod;
import net.cydanex.dandacraft.network.PsychoBarrierMessage;
import net.cydanex.dandacraft.network.PsychoThrowMessage;
import net.cydanex.dandacraft.network.StatsGUIKeybindMessage;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class DanDaCraftModKeyMappings {
    // The override fires once on press, to record the time, and once on release, when it sends the
    // held duration in ms to the server and also runs the same action locally.
    public static final KeyMapping PSYCHO_THROW = new KeyMapping("key.dan_da_craft.psycho_throw", GLFW.GLFW_KEY_Z, "key.categories.dandacraft_powers") {
        // Per-mapping edge tracker; repeated calls with an unchanged state fall through both
        // branches. For example, false→true records the time, true→true does nothing, and
        // true→false sends.
        private boolean isDownOld = false;
        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                PSYCHO_THROW_LASTPRESS = System.currentTimeMillis();
            } else if (isDownOld != isDown && !isDown) {
                // The long difference is narrowed to int; a 1500 ms hold gives dt = 1500. Holds
                // are only representable up to Integer.MAX_VALUE ms.
                int dt = (int) (System.currentTimeMillis() - PSYCHO_THROW_LASTPRESS);
                DanDaCraftMod.PACKET_HANDLER.sendToServer(new PsychoThrowMessage(1, dt));
                // Running pressAction here as well as sending the packet means the client applies
                // the action immediately instead of waiting on the server.
                PsychoThrowMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
            }
            isDownOld = isDown;
        }
    };
    // Same press/release pattern as PSYCHO_THROW, bound to X and timed through
    // PSYCHO_BARRIER_LASTPRESS and PsychoBarrierMessage.
    public static final KeyMapping PSYCHO_BARRIER = new KeyMapping("key.dan_da_craft.psycho_barrier", GLFW.GLFW_KEY_X, "key.categories.dandacraft_powers") {
        private boolean isDownOld = false;
        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                PSYCHO_BARRIER_LASTPRESS = System.currentTimeMillis();
            } else if (isDownOld != isDown && !isDown) {
                int dt = (int) (System.currentTimeMillis() - PSYCHO_BARRIER_LASTPRESS);
                DanDaCraftMod.PACKET_HANDLER.sendToServer(new PsychoBarrierMessage(1, dt));
                PsychoBarrierMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
            }
            isDownOld = isDown;
        }
    };
    // Same pattern again on K, timed through STATS_GUI_KEYBIND_LASTPRESS and
    // StatsGUIKeybindMessage, but in category "key.categories.dandacraft".
    public static final KeyMapping STATS_GUI_KEYBIND = new KeyMapping("key.dan_da_craft.stats_gui_keybind", GLFW.GLFW_KEY_K,
            "key.categories.dandacraft") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                STATS_GUI_KEYBIND_LASTPRESS = System.currentTimeMillis();
            } else if (isDownOld != isDown && !isDown) {
                int dt = (int) (System.currentTimeMillis() - STATS_GUI_KEYBIND_LASTPRESS);
                DanDaCraftMod.PACKET_HANDLER.sendToServer(new StatsGUIKeybindMessage(1, dt));
                StatsGUIKeybindMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
            }
            isDownOld = isDown;
        }
    };
    // Written only on a press and read only on the following release. Because isDownOld starts
    // false, a release is handled only after a press has set this, so dt is never measured from
    // the initial 0.
    private static long PSYCHO_THROW_LASTPRESS = 0;
    private static long PSYCHO_BARRIER_LASTPRESS = 0;
    private static long STATS_GUI_KEYBIND_LASTPRESS = 0;

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(PSYCHO_THROW);
        event.register(PSYCHO_BARRIER);
        event.register(STATS_GUI_KEYBIND);
    }

    // No bus is named, so this listener is on the default forge bus, unlike the outer class. The
    // tick handler skips all three mappings while Minecraft.m_91087_().f_91080_ is non-null.
    @Mod.EventBusSubscriber(Dist.CLIENT)
    public static class KeyEventListener {
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            if (Minecraft.m_91087_().f_91080_ == null) {
                PSYCHO_THROW.m_90859_();
                PSYCHO_BARRIER.m_90859_();
                STATS_GUI_KEYBIND.m_90859_();
            }
        }
    }
}
