// Stand-in for GeckoLib 4: an animatable's managers, one per instance id, made when first asked for.
package software.bernie.geckolib.core.animatable.instance;

import java.util.HashMap;
import java.util.Map;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.AnimatableManager;

public class AnimatableInstanceCache {
	private final GeoEntity animatable;
	private final Map<Long, AnimatableManager<?>> managers = new HashMap<>();

	public AnimatableInstanceCache(GeoEntity animatable) {
		this.animatable = animatable;
	}

	public AnimatableManager<?> getManagerForId(long id) {
		return managers.computeIfAbsent(id, key -> new AnimatableManager<>(animatable));
	}
}
