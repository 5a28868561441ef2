// Stand-in for Forge 47: loads the mod named in META-INF/mods.toml and fires its lifecycle.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.*;
import java.util.List;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.*;

public class ModLoader {
	// Finds the @Mod class and the event bus subscribers among the classes beside mods.toml.
	public static void load() throws Exception {
		ClassLoader loader = ModLoader.class.getClassLoader();
		URL toml = loader.getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("no META-INF/mods.toml on the classpath");
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes()));
		if (!modId.find())
			throw new IllegalStateException("mods.toml names no modId");
		String id = modId.group(1);
		Path root = Path.of(toml.toURI()).getParent().getParent();
		List<Class<?>> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.filter(f -> f.toString().endsWith(".class")).map(f -> root.relativize(f).toString().replace('/', '.').replaceAll("\\.class$", "")).<Class<?>>map(name -> {
				try {
					return (Class<?>) Class.forName(name, false, loader);
				} catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
			}).toList();
		}
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(id)).findFirst()
				.orElseThrow(() -> new IllegalStateException("no @Mod(\"" + id + "\") class"));
		ResourceManager.NAMESPACES.add(id);
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modClass.getConstructor().newInstance();
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			// Only subscribers whose list includes the client are registered, as on a client,
			// whereas Forge picks them by the side it is running on.
			if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		List<Registry<?>> registries = List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.MENU_TYPES, Registries.f_279569_);
		// Only these five registries get a RegisterEvent, one after another, whereas Forge fires
		// one for every registry.
		registries.forEach(r -> modBus.post(new RegisterEvent(r)));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		// Setup events run on this thread one after another, whereas Forge dispatches these two to
		// mods in parallel.
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new RegisterKeyMappingsEvent());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		System.out.println("[loader] loaded mod " + id + " (" + modClass.getName() + ")");
		for (Registry<?> registry : registries) {
			List<String> ids = registry.entries.keySet().stream().filter(k -> k.m_135827_().equals(id)).map(Object::toString).toList();
			System.out.println("[loader] " + registry.name + ": " + ids.size() + " " + ids);
		}
		System.out.println("[loader] key mappings: " + Minecraft.KEY_MAPPINGS.size() + " " + Minecraft.KEY_MAPPINGS.stream().map(k -> k.m_90860_() + "=" + (char) k.key).toList());
		System.out.println("[loader] entity renderers: " + Minecraft.RENDERERS.size());
		System.out.println("[loader] capabilities: " + RegisterCapabilitiesEvent.REGISTERED.stream().map(Class::getSimpleName).toList());
		NetworkRegistry.CHANNELS.forEach(c -> System.out.println("[loader] network channel " + c.name + ": " + c.messages.size() + " messages"));
	}
}
