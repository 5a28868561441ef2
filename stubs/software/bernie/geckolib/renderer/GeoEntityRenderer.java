// Stand-in for GeckoLib 4: draws an entity with its model's files, running its animation controllers each frame.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoEntity> extends EntityRenderer<T> {
	protected final GeoModel<T> model;

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	@Override
	public ResourceLocation m_5478_(T entity) { return model.getTextureResource(entity); }

	@Override
	public String render(T entity) {
		StringBuilder out = new StringBuilder(super.render(entity));
		out.append(", model ").append(ResourceManager.mark(model.getModelResource(entity)));
		out.append(", animations ").append(ResourceManager.mark(model.getAnimationResource(entity)));
		for (AnimationController<?> controller : entity.getAnimatableInstanceCache().getManagerForId(entity.m_19879_()).controllers) {
			controller.process();
			out.append(", ").append(controller.name).append(" controller: ").append(controller.getCurrentRawAnimation() == null ? "stopped" : "playing " + controller.getCurrentRawAnimation());
		}
		return out.toString();
	}
}
