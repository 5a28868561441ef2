// Stand-in for GeckoLib 4: plays what its handler sets; a new animation starts, the same one is not restarted.
package software.bernie.geckolib.core.animation;

import java.util.*;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoEntity> {
	public final String name;
	public final List<String> played = new ArrayList<>();
	private final AnimationStateHandler<T> handler;
	private RawAnimation current;
	private State state = State.STOPPED;

	/**
	 * GeckoLib blends into a new animation over transitionTicks ticks; this stub ignores that
	 * argument and the animatable.
	 */
	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
		this.name = name;
		this.handler = handler;
	}

	public State getAnimationState() { return state; }
	public RawAnimation getCurrentRawAnimation() { return state == State.RUNNING ? current : null; }

	public void setAnimation(RawAnimation animation) {
		if (animation == null || animation.equals(current))
			return;
		current = animation;
		state = State.RUNNING;
		played.add(animation.toString());
	}

	public void forceAnimationReset() { current = null; }

	// One animation tick: the placeholder animations have no keyframes, so a running one ends at the next tick.
	public void process() {
		if (state == State.RUNNING)
			state = State.STOPPED;
		if (handler.handle(new AnimationState<>(this)) == PlayState.STOP)
			state = State.STOPPED;
	}

	public enum State {
		RUNNING, TRANSITIONING, PAUSED, STOPPED
	}

	public interface AnimationStateHandler<A extends GeoEntity> {
		PlayState handle(AnimationState<A> state);
	}
}
