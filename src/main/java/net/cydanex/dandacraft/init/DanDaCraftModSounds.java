/*
 * Registers four sound events under "dan_da_craft". In each one the registry id and the
 * ResourceLocation path passed to SoundEvent.m_262824_ are the same string. Renaming one without
 * the other makes the registered id and the sound's own location diverge.
 */
package net.cydanex.dandacraft.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DanDaCraftModSounds {
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
            "dan_da_craft");
    /**
     * Both the register name and the ResourceLocation are built inside the supplier, so nothing is
     * created until the register fires.
     */
    public static final RegistryObject<SoundEvent> SERPOIAN_ALIEN_ATTACK = REGISTRY.register("serpoian_alien_attack",
            () -> SoundEvent.m_262824_(new ResourceLocation("dan_da_craft", "serpoian_alien_attack")));
    public static final RegistryObject<SoundEvent> PSYCHOKINETIC_POWER_UNLOCKED = REGISTRY
            .register("psychokinetic_power_unlocked", () -> SoundEvent
                    .m_262824_(new ResourceLocation("dan_da_craft", "psychokinetic_power_unlocked")));
    public static final RegistryObject<SoundEvent> PSYCHO_THROW_SOUND = REGISTRY.register("psycho_throw_sound",
            () -> SoundEvent.m_262824_(new ResourceLocation("dan_da_craft", "psycho_throw_sound")));
    public static final RegistryObject<SoundEvent> PSYCHOKINETIC_BARRIER_SPAWN_SOUND = REGISTRY
            .register("psychokinetic_barrier_spawn_sound", () -> SoundEvent.m_262824_(
                    new ResourceLocation("dan_da_craft", "psychokinetic_barrier_spawn_sound")));
}
