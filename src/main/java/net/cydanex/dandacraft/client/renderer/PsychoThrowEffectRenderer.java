/*
 * Renders PsychoThrowEffectEntity through GeckoLib by giving GeoEntityRenderer one
 * PsychoThrowEffectModel, created once per renderer and used for every instance.
 */
package net.cydanex.dandacraft.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.cydanex.dandacraft.entity.PsychoThrowEffectEntity;
import net.cydanex.dandacraft.entity.model.PsychoThrowEffectModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PsychoThrowEffectRenderer extends GeoEntityRenderer<PsychoThrowEffectEntity> {
	public PsychoThrowEffectRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new PsychoThrowEffectModel());
	}
}
