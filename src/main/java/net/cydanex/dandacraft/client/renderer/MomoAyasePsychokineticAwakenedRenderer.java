/*
 * Renders MomoAyasePsychokineticAwakenedEntity through GeckoLib. The constructor builds one
 * MomoAyasePsychokineticAwakenedModel and hands it to GeoEntityRenderer, which draws every
 * instance of the entity with that model.
 */
package net.cydanex.dandacraft.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.cydanex.dandacraft.entity.MomoAyasePsychokineticAwakenedEntity;
import net.cydanex.dandacraft.entity.model.MomoAyasePsychokineticAwakenedModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MomoAyasePsychokineticAwakenedRenderer extends GeoEntityRenderer<MomoAyasePsychokineticAwakenedEntity> {
	public MomoAyasePsychokineticAwakenedRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MomoAyasePsychokineticAwakenedModel());
	}
}
