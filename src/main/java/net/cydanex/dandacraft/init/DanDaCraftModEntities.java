/*
 * Declares the mod's eight entity types under the "dan_da_craft" namespace and wires them into two
 * mod-bus events. Each static field hands a configured EntityType.Builder to the private register
 * helper. The helper defers the final build until the deferred register fires, so
 * RegistryObject.get() on these fields only resolves after that. Common setup then runs each
 * entity class's static init on the main thread. Attribute creation pairs every registered type
 * with the builder from its class's createAttributes. A new type therefore needs a field here, a
 * line in init and a line in registerAttributes.
 */
package net.cydanex.dandacraft.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.cydanex.dandacraft.entity.MomoAyaseEntity;
import net.cydanex.dandacraft.entity.MomoAyasePsychokineticAwakenedEntity;
import net.cydanex.dandacraft.entity.OkarunEntity;
import net.cydanex.dandacraft.entity.OkarunTurboBabaPowerEntity;
import net.cydanex.dandacraft.entity.PsychoBarrierEffectEntity;
import net.cydanex.dandacraft.entity.PsychoThrowEffectEntity;
import net.cydanex.dandacraft.entity.SerpoianAlienEntity;
import net.cydanex.dandacraft.entity.SerpoianAlienTrueFormEntity;

/**
 * Subscribing on the MOD bus is what delivers FMLCommonSetupEvent and EntityAttributeCreationEvent
 * to the static handlers below; on the default bus they would not arrive.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DanDaCraftModEntities {
    /**
     * Every RegistryObject in this class comes from this register, and none of them can be
     * resolved with get() until it has been attached to the mod event bus and the entity registry
     * event has run.
     */
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister
            .create(ForgeRegistries.ENTITY_TYPES, "dan_da_craft");
    /**
     * All eight builders share the same tracking range (64), update interval (3) and velocity
     * updates, and pass the same constructor reference as the custom client factory. They differ
     * only in category, in the two floats given to m_20699_, and in whether m_20719_() is chained.
     */
    public static final RegistryObject<EntityType<SerpoianAlienTrueFormEntity>> SERPOIAN_ALIEN_TRUE_FORM = register(
            "serpoian_alien_true_form",
            EntityType.Builder
                    .<SerpoianAlienTrueFormEntity>m_20704_(SerpoianAlienTrueFormEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(SerpoianAlienTrueFormEntity::new).m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<SerpoianAlienEntity>> SERPOIAN_ALIEN = register("serpoian_alien",
            EntityType.Builder.<SerpoianAlienEntity>m_20704_(SerpoianAlienEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(SerpoianAlienEntity::new).m_20699_(0.6f, 1.8f));
    /**
     * Okarun and Momo Ayase pass 0.5f as the first float and use CREATURE; the other six types
     * pass 0.6f.
     */
    public static final RegistryObject<EntityType<OkarunEntity>> OKARUN = register("okarun",
            EntityType.Builder.<OkarunEntity>m_20704_(OkarunEntity::new, MobCategory.CREATURE)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(OkarunEntity::new).m_20699_(0.5f, 1.8f));
    public static final RegistryObject<EntityType<OkarunTurboBabaPowerEntity>> OKARUN_TURBO_BABA_POWER = register(
            "okarun_turbo_baba_power", EntityType.Builder
                    .<OkarunTurboBabaPowerEntity>m_20704_(OkarunTurboBabaPowerEntity::new, MobCategory.CREATURE)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(OkarunTurboBabaPowerEntity::new).m_20699_(0.6f, 1.8f));
    /**
     * Only this type and PSYCHO_BARRIER_EFFECT chain m_20719_() before m_20699_; no other builder
     * in the class calls it.
     */
    public static final RegistryObject<EntityType<PsychoThrowEffectEntity>> PSYCHO_THROW_EFFECT = register(
            "psycho_throw_effect",
            EntityType.Builder.<PsychoThrowEffectEntity>m_20704_(PsychoThrowEffectEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(PsychoThrowEffectEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<PsychoBarrierEffectEntity>> PSYCHO_BARRIER_EFFECT = register(
            "psycho_barrier_effect",
            EntityType.Builder.<PsychoBarrierEffectEntity>m_20704_(PsychoBarrierEffectEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(PsychoBarrierEffectEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<MomoAyaseEntity>> MOMO_AYASE = register("momo_ayase",
            EntityType.Builder.<MomoAyaseEntity>m_20704_(MomoAyaseEntity::new, MobCategory.CREATURE)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(MomoAyaseEntity::new).m_20699_(0.5f, 1.8f));
    public static final RegistryObject<EntityType<MomoAyasePsychokineticAwakenedEntity>> MOMO_AYASE_PSYCHOKINETIC_AWAKENED = register(
            "momo_ayase_psychokinetic_awakened",
            EntityType.Builder.<MomoAyasePsychokineticAwakenedEntity>m_20704_(MomoAyasePsychokineticAwakenedEntity::new,
                    MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(MomoAyasePsychokineticAwakenedEntity::new).m_20699_(0.6f, 1.8f));

    /**
     * The lambda captures the builder and calls m_20712_ with the same string used as the registry
     * id, so the build happens only when the register invokes the supplier. The returned
     * RegistryObject is what the static fields store.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
            EntityType.Builder<T> entityTypeBuilder) {
        return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
    }

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // Common setup handlers can run in parallel with other mods. enqueueWork pushes the eight
        // static init calls onto the main thread, one after another in the order listed.
        event.enqueueWork(() -> {
            SerpoianAlienTrueFormEntity.init();
            SerpoianAlienEntity.init();
            OkarunEntity.init();
            OkarunTurboBabaPowerEntity.init();
            PsychoThrowEffectEntity.init();
            PsychoBarrierEffectEntity.init();
            MomoAyaseEntity.init();
            MomoAyasePsychokineticAwakenedEntity.init();
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Each get() here resolves because attribute creation fires after the entity registry is
        // filled. The builder from createAttributes is finished with m_22265_() before being put.
        // All eight types from init are listed, one put per type.
        event.put(SERPOIAN_ALIEN_TRUE_FORM.get(), SerpoianAlienTrueFormEntity.createAttributes().m_22265_());
        event.put(SERPOIAN_ALIEN.get(), SerpoianAlienEntity.createAttributes().m_22265_());
        event.put(OKARUN.get(), OkarunEntity.createAttributes().m_22265_());
        event.put(OKARUN_TURBO_BABA_POWER.get(), OkarunTurboBabaPowerEntity.createAttributes().m_22265_());
        event.put(PSYCHO_THROW_EFFECT.get(), PsychoThrowEffectEntity.createAttributes().m_22265_());
        event.put(PSYCHO_BARRIER_EFFECT.get(), PsychoBarrierEffectEntity.createAttributes().m_22265_());
        event.put(MOMO_AYASE.get(), MomoAyaseEntity.createAttributes().m_22265_());
        event.put(MOMO_AYASE_PSYCHOKINETIC_AWAKENED.get(), MomoAyasePsychokineticAwakenedEntity.createAttributes().m_22265_());
    }
}
