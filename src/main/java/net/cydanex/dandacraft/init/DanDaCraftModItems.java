/*
 * Registers seven items under "dan_da_craft": six spawn eggs and GoldenBallItem. Each egg receives
 * the entity's RegistryObject rather than a resolved EntityType, so building the egg does not
 * depend on the entity registry being filled first. The two effect entity types have no egg. Each
 * egg takes two colour ints after the entity.
 */
package net.cydanex.dandacraft.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.cydanex.dandacraft.item.GoldenBallItem;

public class DanDaCraftModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
            "dan_da_craft");
    /**
     * Colours are signed ints. For OKARUN_SPAWN_EGG, -16777216 is 0xFF000000 and -1 is 0xFFFFFFFF.
     */
    public static final RegistryObject<Item> SERPOIAN_ALIEN_TRUE_FORM_SPAWN_EGG = REGISTRY
            .register("serpoian_alien_true_form_spawn_egg",
                    () -> new ForgeSpawnEggItem(DanDaCraftModEntities.SERPOIAN_ALIEN_TRUE_FORM, -1, -52225,
                            new Item.Properties()));
    public static final RegistryObject<Item> SERPOIAN_ALIEN_SPAWN_EGG = REGISTRY.register("serpoian_alien_spawn_egg",
            () -> new ForgeSpawnEggItem(DanDaCraftModEntities.SERPOIAN_ALIEN, -6710887, -3355444,
                    new Item.Properties()));
    public static final RegistryObject<Item> OKARUN_SPAWN_EGG = REGISTRY.register("okarun_spawn_egg",
            () -> new ForgeSpawnEggItem(DanDaCraftModEntities.OKARUN, -16777216, -1, new Item.Properties()));
    public static final RegistryObject<Item> OKARUN_TURBO_BABA_POWER_SPAWN_EGG = REGISTRY
            .register("okarun_turbo_baba_power_spawn_egg", () -> new ForgeSpawnEggItem(
                    DanDaCraftModEntities.OKARUN_TURBO_BABA_POWER, -3355444, -3407872, new Item.Properties()));
    public static final RegistryObject<Item> MOMO_AYASE_SPAWN_EGG = REGISTRY.register("momo_ayase_spawn_egg",
            () -> new ForgeSpawnEggItem(DanDaCraftModEntities.MOMO_AYASE, -26113, -3368704, new Item.Properties()));
    /**
     * The item is created inside the supplier, so the GoldenBallItem constructor runs only when
     * the register fires, not when this class loads.
     */
    public static final RegistryObject<Item> GOLDEN_BALL = REGISTRY.register("golden_ball",
            () -> new GoldenBallItem());
    public static final RegistryObject<Item> MOMO_AYASE_PSYCHOKINETIC_AWAKENED_SPAWN_EGG = REGISTRY
            .register("momo_ayase_psychokinetic_awakened_spawn_egg",
                    () -> new ForgeSpawnEggItem(DanDaCraftModEntities.MOMO_AYASE_PSYCHOKINETIC_AWAKENED, -16711681,
                            -26113, new Item.Properties()));
}
