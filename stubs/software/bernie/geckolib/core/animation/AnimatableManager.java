// Stand-in for GeckoLib 4.
package software.bernie.geckolib.core.animation;

import java.util.*;
import software.bernie.geckolib.animatable.GeoEntity;

public class AnimatableManager<T extends GeoEntity> {
	/**
	 * Kept as a list; GeckoLib keys controllers by name.
	 */
	public final List<AnimationController<?>> controllers;

	public AnimatableManager(GeoEntity animatable) {
		ControllerRegistrar registrar = new ControllerRegistrar();
		animatable.registerControllers(registrar);
		controllers = registrar.controllers;
	}

	public static class ControllerRegistrar {
		private final List<AnimationController<?>> controllers = new ArrayList<>();

		public ControllerRegistrar add(AnimationController<?> controller) {
			controllers.add(controller);
			return this;
		}
	}
}
