/*
 * Renders SerpoianAlienTrueFormEntity through GeckoLib by giving GeoEntityRenderer a single
 * SerpoianAlienTrueFormModel, created once per renderer and used for every instance.
 */
package net.cydanex.dandacraft.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.cydanex.dandacraft.entity.SerpoianAlienTrueFormEntity;
import net.cydanex.dandacraft.entity.model.SerpoianAlienTrueFormModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SerpoianAlienTrueFormRenderer extends GeoEntityRenderer<SerpoianAlienTrueFormEntity> {
	public SerpoianAlienTrueFormRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SerpoianAlienTrueFormModel());
	}
}
