/*
 * Supplies fixed geometry and animation JSON paths for MomoAyasePsychokineticAwakenedEntity, and a
 * texture path that can differ for each entity.
 */
package net.cydanex.dandacraft.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cydanex.dandacraft.entity.MomoAyasePsychokineticAwakenedEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model that gives the asset paths for MomoAyasePsychokineticAwakenedEntity in the
 * dan_da_craft namespace.
 */
public class MomoAyasePsychokineticAwakenedModel extends GeoModel<MomoAyasePsychokineticAwakenedEntity> {
	@Override
	public ResourceLocation getAnimationResource(MomoAyasePsychokineticAwakenedEntity entity) {
		return new ResourceLocation("dan_da_craft", "animations/momoayasepsychokineticawakened.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MomoAyasePsychokineticAwakenedEntity entity) {
		return new ResourceLocation("dan_da_craft", "geo/momoayasepsychokineticawakened.geo.json");
	}

	/**
	 * The path is rebuilt on each call from entity.getTexture(). An entity returning "a" is drawn
	 * with dan_da_craft:textures/entities/a.png.
	 */
	@Override
	public ResourceLocation getTextureResource(MomoAyasePsychokineticAwakenedEntity entity) {
		return new ResourceLocation("dan_da_craft", "textures/entities/" + entity.getTexture() + ".png");
	}

}
