/*
 * The animation and geometry paths are constants, while the texture path is taken from each
 * PsychoBarrierEffectEntity when it is drawn.
 */
package net.cydanex.dandacraft.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cydanex.dandacraft.entity.PsychoBarrierEffectEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model that gives the asset paths for PsychoBarrierEffectEntity in the dan_da_craft
 * namespace.
 */
public class PsychoBarrierEffectModel extends GeoModel<PsychoBarrierEffectEntity> {
	@Override
	public ResourceLocation getAnimationResource(PsychoBarrierEffectEntity entity) {
		return new ResourceLocation("dan_da_craft", "animations/psychobarriereffect.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PsychoBarrierEffectEntity entity) {
		return new ResourceLocation("dan_da_craft", "geo/psychobarriereffect.geo.json");
	}

	/**
	 * Each call reads entity.getTexture() again, so a different string gives a different file,
	 * such as "c" giving dan_da_craft:textures/entities/c.png.
	 */
	@Override
	public ResourceLocation getTextureResource(PsychoBarrierEffectEntity entity) {
		return new ResourceLocation("dan_da_craft", "textures/entities/" + entity.getTexture() + ".png");
	}

}
