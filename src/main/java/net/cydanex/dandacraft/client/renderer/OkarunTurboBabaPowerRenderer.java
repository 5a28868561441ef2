/*
 * Renders OkarunTurboBabaPowerEntity through GeckoLib by giving GeoEntityRenderer a single
 * OkarunTurboBabaPowerModel, created once per renderer and used for every instance.
 */
package net.cydanex.dandacraft.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.cydanex.dandacraft.entity.OkarunTurboBabaPowerEntity;
import net.cydanex.dandacraft.entity.model.OkarunTurboBabaPowerModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class OkarunTurboBabaPowerRenderer extends GeoEntityRenderer<OkarunTurboBabaPowerEntity> {
	public OkarunTurboBabaPowerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new OkarunTurboBabaPowerModel());
	}
}
