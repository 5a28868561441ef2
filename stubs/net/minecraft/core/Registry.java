// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class Registry<T> implements IForgeRegistry<T> {
	public final String name;
	public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
	public Registry(String name) { this.name = name; }

	public void register(ResourceLocation id, T value) {
		if (entries.putIfAbsent(id, value) != null)
			throw new IllegalStateException("duplicate " + name + " " + id);
	}

	@Override
	public T getValue(ResourceLocation id) { return entries.get(id); }

	public ResourceLocation getKey(T value) {
		return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}
}
