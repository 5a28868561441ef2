// Stand-in for GeckoLib 4.
package software.bernie.geckolib.core.animation;

import java.util.*;

public class RawAnimation {
	/**
	 * Keeps animation names only; GeckoLib's stages also carry a loop type.
	 */
	private final List<String> stages = new ArrayList<>();
	public static RawAnimation begin() { return new RawAnimation(); }

	public RawAnimation thenPlay(String animation) {
		stages.add(animation);
		return this;
	}

	@Override
	public boolean equals(Object o) { return o instanceof RawAnimation r && r.stages.equals(stages); }

	@Override
	public int hashCode() { return stages.hashCode(); }

	@Override
	public String toString() { return String.join(" then ", stages); }
}
