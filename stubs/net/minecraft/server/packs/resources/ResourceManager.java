// Stand-in for Minecraft 1.20.1: finds the mods' assets on the classpath and says which are missing.
package net.minecraft.server.packs.resources;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

/**
 * Static lookups on the classpath under assets/, unlike the game's ResourceManager, an interface
 * whose getResource returns an Optional found in the loaded packs.
 */
public class ResourceManager {
	public static final List<String> NAMESPACES = new ArrayList<>();

	public static URL find(ResourceLocation location) {
		return ResourceManager.class.getClassLoader().getResource("assets/" + location.m_135827_() + "/" + location.m_135815_());
	}

	public static String mark(ResourceLocation location) { return location + (find(location) == null ? " (MISSING)" : ""); }

	public static JsonObject json(ResourceLocation location) {
		URL url = find(location);
		if (url == null)
			return null;
		try (InputStream in = url.openStream()) { return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject(); } catch (Exception e) {
			throw new IllegalStateException("bad JSON in " + location, e);
		}
	}

	// A PNG's size stands in its header, at bytes 16 to 23.
	public static String image(ResourceLocation texture, int width, int height) {
		URL url = find(texture);
		if (url == null)
			return texture + " (MISSING)";
		try (DataInputStream in = new DataInputStream(url.openStream())) {
			in.skipNBytes(16);
			int w = in.readInt(), h = in.readInt();
			return texture + (w == width && h == height ? "" : " (file is " + w + "x" + h + ", drawn as " + width + "x" + height + ")");
		} catch (Exception e) { return texture + " (not a PNG)"; }
	}
}
