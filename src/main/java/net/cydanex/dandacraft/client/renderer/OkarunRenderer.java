/*
 * Draws OkarunEntity as a humanoid mob. Every instance shares one model and one fixed texture
 * file, so appearance never varies per entity.
 */
package net.cydanex.dandacraft.client.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cydanex.dandacraft.entity.OkarunEntity;

public class OkarunRenderer extends HumanoidMobRenderer<OkarunEntity, HumanoidModel<OkarunEntity>> {
	public OkarunRenderer(EntityRendererProvider.Context context) {
		// The HumanoidModel comes from the layer ModelLayers.f_171162_ via context.m_174023_, and
		// 0.5f is HumanoidMobRenderer's third argument.
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	/**
	 * The entity argument is unused, so each call yields the same okarun.png path under
	 * dan_da_craft.
	 */
	@Override
	public ResourceLocation m_5478_(OkarunEntity entity) {
		return new ResourceLocation("dan_da_craft:textures/entities/okarun.png");
	}
}
