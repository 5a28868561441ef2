/*
 * The geometry and animation files are the same for every OkarunTurboBabaPowerEntity, and only the
 * texture depends on the instance.
 */
package net.cydanex.dandacraft.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cydanex.dandacraft.entity.OkarunTurboBabaPowerEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model that gives the animation, geometry and texture paths for
 * OkarunTurboBabaPowerEntity.
 */
public class OkarunTurboBabaPowerModel extends GeoModel<OkarunTurboBabaPowerEntity> {
	@Override
	public ResourceLocation getAnimationResource(OkarunTurboBabaPowerEntity entity) {
		return new ResourceLocation("dan_da_craft", "animations/okarunturbobabapower.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(OkarunTurboBabaPowerEntity entity) {
		return new ResourceLocation("dan_da_craft", "geo/okarunturbobabapower.geo.json");
	}

	/**
	 * The name from entity.getTexture() has ".png" appended under textures/entities. For example,
	 * "b" resolves to dan_da_craft:textures/entities/b.png.
	 */
	@Override
	public ResourceLocation getTextureResource(OkarunTurboBabaPowerEntity entity) {
		return new ResourceLocation("dan_da_craft", "textures/entities/" + entity.getTexture() + ".png");
	}

}
