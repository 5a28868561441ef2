// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	public final Map<String, Object> values = new LinkedHashMap<>();
	public void m_128347_(String key, double value) { values.put(key, value); }
	/**
	 * Only a stored double is read here; Minecraft reads any numeric tag, giving 0 otherwise.
	 */
	public double m_128459_(String key) { return values.get(key) instanceof Double d ? d : 0; }
	public void m_128379_(String key, boolean value) { values.put(key, value); }
	public boolean m_128471_(String key) { return values.get(key) instanceof Boolean b && b; }
	public void put(String key, Tag value) { values.put(key, value); }

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder("{");
		values.forEach((k, v) -> s.append(s.length() > 1 ? "," : "").append(k).append(':').append(v instanceof Double ? v + "d" : v));
		return s.append('}').toString();
	}
}
