/*
 * Registers one creative tab under "dan_da_craft" through a DeferredRegister keyed by
 * Registries.f_279569_. The builder chain takes a Component from a translation key, an icon
 * supplier, and a lambda that lists the items. Every item in DanDaCraftModItems is then resolved
 * with get() inside those lambdas. They are resolved only when the lambdas run, not when this
 * class loads.
 */
package net.cydanex.dandacraft.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class DanDaCraftModTabs {
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_,
            "dan_da_craft");
    /**
     * The icon is a supplier of an ItemStack of the Okarun turbo egg, so its get() is deferred
     * until the icon is first needed.
     */
    public static final RegistryObject<CreativeModeTab> DANDACRAFT_CREATIVE_TAB = REGISTRY.register(
            "dandacraft_creative_tab",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.dan_da_craft.dandacraft_creative_tab"))
                    .m_257737_(() -> new ItemStack(DanDaCraftModItems.OKARUN_TURBO_BABA_POWER_SPAWN_EGG.get())).m_257501_((parameters, tabData) -> {
                        // The seven m_246326_ calls cover all seven DanDaCraftModItems fields.
                        // Their order differs from the declaration order there: the plain alien
                        // egg comes before the true form egg, and the golden ball comes last.
                        tabData.m_246326_(DanDaCraftModItems.SERPOIAN_ALIEN_SPAWN_EGG.get());
                        tabData.m_246326_(DanDaCraftModItems.SERPOIAN_ALIEN_TRUE_FORM_SPAWN_EGG
                                .get());
                        tabData.m_246326_(DanDaCraftModItems.OKARUN_SPAWN_EGG.get());
                        tabData.m_246326_(DanDaCraftModItems.OKARUN_TURBO_BABA_POWER_SPAWN_EGG
                                .get());
                        tabData.m_246326_(DanDaCraftModItems.MOMO_AYASE_SPAWN_EGG.get());
                        tabData.m_246326_(DanDaCraftModItems.MOMO_AYASE_PSYCHOKINETIC_AWAKENED_SPAWN_EGG
                                .get());
                        tabData.m_246326_(DanDaCraftModItems.GOLDEN_BALL.get());
                    })

                    .m_257652_());
}
