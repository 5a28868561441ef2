/*
 * Registers a single menu type, "stats_gui", under "dan_da_craft". IForgeMenuType.create takes
 * StatsGUIMenu's constructor as a factory that also receives the extra data buffer sent when the
 * menu is opened.
 */
package net.cydanex.dandacraft.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.cydanex.dandacraft.world.inventory.StatsGUIMenu;

public class DanDaCraftModMenus {
    public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES,
            "dan_da_craft");
    public static final RegistryObject<MenuType<StatsGUIMenu>> STATS_GUI = REGISTRY.register("stats_gui",
            () -> IForgeMenuType.create(StatsGUIMenu::new));
}
