/*
 * Renders PsychoBarrierEffectEntity through GeckoLib by giving GeoEntityRenderer a single
 * PsychoBarrierEffectModel, created once per renderer and used for every instance.
 */
package net.cydanex.dandacraft.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.cydanex.dandacraft.entity.PsychoBarrierEffectEntity;
import net.cydanex.dandacraft.entity.model.PsychoBarrierEffectModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PsychoBarrierEffectRenderer extends GeoEntityRenderer<PsychoBarrierEffectEntity> {
	public PsychoBarrierEffectRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new PsychoBarrierEffectModel());
	}
}
