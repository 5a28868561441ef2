/*
 * Links SerpoianAlienTrueFormEntity to one fixed geometry file and one fixed animation file, with
 * the texture chosen from each entity's texture name.
 */
package net.cydanex.dandacraft.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cydanex.dandacraft.entity.SerpoianAlienTrueFormEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model that gives the asset paths for SerpoianAlienTrueFormEntity in the dan_da_craft
 * namespace.
 */
public class SerpoianAlienTrueFormModel extends GeoModel<SerpoianAlienTrueFormEntity> {
	@Override
	public ResourceLocation getAnimationResource(SerpoianAlienTrueFormEntity entity) {
		return new ResourceLocation("dan_da_craft", "animations/serpoianalientrueform.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SerpoianAlienTrueFormEntity entity) {
		return new ResourceLocation("dan_da_craft", "geo/serpoianalientrueform.geo.json");
	}

	/**
	 * The texture path is built from entity.getTexture() on every call. For example, "e" becomes
	 * dan_da_craft:textures/entities/e.png.
	 */
	@Override
	public ResourceLocation getTextureResource(SerpoianAlienTrueFormEntity entity) {
		return new ResourceLocation("dan_da_craft", "textures/entities/" + entity.getTexture() + ".png");
	}

}
