/*
 * Binds each of the eight entity types from DanDaCraftModEntities to a renderer constructor when
 * the renderer registration event fires. The class subscribes on the mod bus and only on the
 * client distribution, so these renderer classes are never loaded by a dedicated server.
 */
package net.cydanex.dandacraft.init;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cydanex.dandacraft.client.renderer.MomoAyasePsychokineticAwakenedRenderer;
import net.cydanex.dandacraft.client.renderer.MomoAyaseRenderer;
import net.cydanex.dandacraft.client.renderer.OkarunRenderer;
import net.cydanex.dandacraft.client.renderer.OkarunTurboBabaPowerRenderer;
import net.cydanex.dandacraft.client.renderer.PsychoBarrierEffectRenderer;
import net.cydanex.dandacraft.client.renderer.PsychoThrowEffectRenderer;
import net.cydanex.dandacraft.client.renderer.SerpoianAlienRenderer;
import net.cydanex.dandacraft.client.renderer.SerpoianAlienTrueFormRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class DanDaCraftModEntityRenderers {
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The RegistryObject.get() calls resolve because entity types are registered before this
        // event. Each renderer is passed as a constructor reference, so the event builds the
        // renderer instance itself. The list covers the same eight fields declared in
        // DanDaCraftModEntities.
        event.registerEntityRenderer(DanDaCraftModEntities.SERPOIAN_ALIEN_TRUE_FORM.get(), SerpoianAlienTrueFormRenderer::new);
        event.registerEntityRenderer(DanDaCraftModEntities.SERPOIAN_ALIEN.get(), SerpoianAlienRenderer::new);
        event.registerEntityRenderer(DanDaCraftModEntities.OKARUN.get(), OkarunRenderer::new);
        event.registerEntityRenderer(DanDaCraftModEntities.OKARUN_TURBO_BABA_POWER.get(), OkarunTurboBabaPowerRenderer::new);
        event.registerEntityRenderer(DanDaCraftModEntities.PSYCHO_THROW_EFFECT.get(), PsychoThrowEffectRenderer::new);
        event.registerEntityRenderer(DanDaCraftModEntities.PSYCHO_BARRIER_EFFECT.get(), PsychoBarrierEffectRenderer::new);
        event.registerEntityRenderer(DanDaCraftModEntities.MOMO_AYASE.get(), MomoAyaseRenderer::new);
        event.registerEntityRenderer(DanDaCraftModEntities.MOMO_AYASE_PSYCHOKINETIC_AWAKENED.get(), MomoAyasePsychokineticAwakenedRenderer::new);
    }
}
