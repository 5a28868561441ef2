/*
 * Every PsychoThrowEffectEntity uses the same animation and geometry files, and its texture path
 * is built from the entity's own texture name.
 */
package net.cydanex.dandacraft.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cydanex.dandacraft.entity.PsychoThrowEffectEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model that gives the animation, geometry and texture paths for PsychoThrowEffectEntity.
 */
public class PsychoThrowEffectModel extends GeoModel<PsychoThrowEffectEntity> {
	@Override
	public ResourceLocation getAnimationResource(PsychoThrowEffectEntity entity) {
		return new ResourceLocation("dan_da_craft", "animations/psychothroweffect.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PsychoThrowEffectEntity entity) {
		return new ResourceLocation("dan_da_craft", "geo/psychothroweffect.geo.json");
	}

	/**
	 * A texture name of "d" from entity.getTexture() resolves to
	 * dan_da_craft:textures/entities/d.png. The other two methods ignore their entity argument.
	 */
	@Override
	public ResourceLocation getTextureResource(PsychoThrowEffectEntity entity) {
		return new ResourceLocation("dan_da_craft", "textures/entities/" + entity.getTexture() + ".png");
	}

}
