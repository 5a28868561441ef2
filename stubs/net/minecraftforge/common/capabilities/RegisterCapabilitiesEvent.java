// Stand-in for Forge 47.
package net.minecraftforge.common.capabilities;

import java.util.*;
import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public static final List<Class<?>> REGISTERED = new ArrayList<>();
	public void register(Class<?> type) { REGISTERED.add(type); }
}
