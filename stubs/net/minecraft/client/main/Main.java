// Stand-in for Minecraft 1.20.1: the game's main: a single player game on a flat world, with the mod loaded, driven by console commands.
package net.minecraft.client.main;

import java.io.*;
import java.util.Map;
import org.lwjgl.glfw.GLFW;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ambient.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.animal.allay.*;
import net.minecraft.world.entity.animal.axolotl.*;
import net.minecraft.world.entity.animal.camel.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	public static final String HELP = "commands: spawn <id> [count] [blocks] | egg <item id> | hit <entity #> | tick [count] | key <Z|X|K|ESCAPE> | click <x> <y> | screen | entities | creative | player | quit";
	private static final Map<String, Integer> KEYS = Map.of("Z", GLFW.GLFW_KEY_Z, "X", GLFW.GLFW_KEY_X, "K", GLFW.GLFW_KEY_K, "ESCAPE", GLFW.GLFW_KEY_ESCAPE);
	public final MinecraftServer server = new MinecraftServer();
	public final Minecraft minecraft = new Minecraft();
	public final ServerPlayer player = new ServerPlayer(server.level);

	static {
		vanilla("zombie", Zombie::new, 20);
		vanilla("creeper", Creeper::new, 20);
		vanilla("blaze", Blaze::new, 20);
		vanilla("cave_spider", CaveSpider::new, 12);
		vanilla("axolotl", Axolotl::new, 14);
		vanilla("allay", Allay::new, 20);
		vanilla("bat", Bat::new, 6);
		vanilla("bee", Bee::new, 10);
		vanilla("camel", Camel::new, 32);
		vanilla("cat", Cat::new, 10);
		vanilla("chicken", Chicken::new, 4);
		vanilla("cod", Cod::new, 3);
		vanilla("pig", Pig::new, 10);
		vanilla("cow", Cow::new, 10);
		vanilla("sheep", Sheep::new, 8);
		try {
			ModLoader.load();
		} catch (Exception e) { throw new ExceptionInInitializerError(e); }
	}

	private static <T extends Mob> void vanilla(String name, EntityType.EntityFactory<T> factory, double health) {
		// Every type here is CREATURE with attack damage 2, where in Minecraft zombies and
		// creepers are monsters with their own attack values.
		EntityType<T> type = EntityType.Builder.m_20704_(factory, MobCategory.CREATURE).m_20712_(name);
		type.attributes = Mob.m_21552_().m_22268_(Attributes.f_22276_, health).m_22268_(Attributes.f_22281_, 2).m_22265_();
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", name), type);
	}

	// The player logs in on both sides at the same place.
	public Main() {
		// Server and client share this process and exchange no network packets, so tick copies
		// client state by hand.
		minecraft.server = server;
		server.player = player;
		player.m_7678_(0.5, -60, 0.5, 0, 0);
		server.level.m_7967_(player);
		minecraft.f_91073_ = new Level(null, true);
		minecraft.f_91074_ = new LocalPlayer(minecraft.f_91073_);
		minecraft.f_91074_.m_7678_(0.5, -60, 0.5, 0, 0);
		minecraft.f_91073_.m_7967_(minecraft.f_91074_);
		System.out.println("[server] Player joined the flat world at " + player.m_20183_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/**
	 * The arguments are ignored, where Minecraft's main parses options such as the username and
	 * game directory.
	 */
	public static void main(String[] args) throws IOException {
		Main game = new Main();
		System.out.println(HELP);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (System.console() == null)
				System.out.println("> " + line);
			if (!game.command(line))
				break;
		}
	}

	public boolean command(String line) {
		String[] args = line.trim().split("\\s+");
		try {
			switch (args[0]) {
				case "spawn" -> spawn(entityType(args[1]), args.length > 2 ? Integer.parseInt(args[2]) : 1, args.length > 3 ? Double.parseDouble(args[3]) : 2, MobSpawnType.COMMAND);
				case "egg" -> {
					if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(args[1])) instanceof ForgeSpawnEggItem egg)
						spawn(egg.m_43228_(null), 1, 2, MobSpawnType.SPAWN_EGG);
					else
						System.out.println(args[1] + " is not a spawn egg");
				}
				case "hit" -> hit(Integer.parseInt(args[1]));
				case "tick" -> tick(args.length > 1 ? Integer.parseInt(args[1]) : 1);
				case "key" -> key(args[1].toUpperCase());
				case "click" -> click(Double.parseDouble(args[1]), Double.parseDouble(args[2]));
				case "screen" -> screen();
				case "entities" -> entities();
				case "creative" -> creative();
				case "player" -> {
					describe("server", player);
					describe("client", minecraft.f_91074_);
				}
				case "quit" -> {
					return false;
				}
				default -> System.out.println(HELP);
			}
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			System.out.println("bad command: " + line + " (" + e.getMessage() + ")");
		}
		return true;
	}

	// Each tick: the server's, the attribute packet (the client player's base values follow the server player's), the client's.
	public void tick(int count) {
		for (int i = 0; i < count; i++) {
			server.tick();
			// Copies every attribute's base value on every tick, where Minecraft sends only
			// syncable attributes when they change.
			player.m_21204_().instances.forEach((attribute, value) -> minecraft.f_91074_.m_21051_(attribute).m_22100_(value.m_22115_()));
			minecraft.tick();
		}
	}

	private static EntityType<?> entityType(String id) {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id));
		if (type == null)
			throw new IllegalArgumentException("no entity type " + id);
		return type;
	}

	private void spawn(EntityType<?> type, int count, double blocks, MobSpawnType reason) {
		BlockPos pos = BlockPos.m_274561_(player.m_20185_() + blocks, player.m_20186_(), player.m_20189_());
		for (int i = 0; i < count; i++) {
			Entity entity = type.m_262496_(server.level, pos, reason);
			System.out.println("spawned #" + entity.m_19879_() + " " + type + " at " + entity.m_20182_());
		}
	}

	private void hit(int id) {
		Entity target = server.level.entities.stream().filter(e -> e.m_19879_() == id && e != player && !e.m_213877_()).findFirst().orElseThrow(() -> new IllegalArgumentException("no entity #" + id));
		System.out.println("Player attacks #" + id + " for " + player.m_21133_(Attributes.f_22281_));
		// Damage is the f_22281_ value alone, where Minecraft's player attack also scales it by
		// the attack cooldown and adds critical and enchantment bonuses.
		target.m_6469_(player.m_269291_().m_269075_(player), (float) player.m_21133_(Attributes.f_22281_));
		if (target instanceof LivingEntity living)
			System.out.println("#" + id + " health " + living.m_21223_() + "/" + living.m_21233_() + (living.m_21224_() ? ", dead" : ""));
	}

	// A key goes to the open screen, else to the key mappings as a press and a release.
	private void key(String name) {
		if (!KEYS.containsKey(name))
			throw new IllegalArgumentException("keys: Z, X, K, ESCAPE");
		int key = KEYS.get(name);
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_7933_(key, 0, 0);
		else {
			KeyMapping.set(key, true);
			KeyMapping.set(key, false);
		}
		tick(1);
	}

	private void click(double x, double y) {
		if (minecraft.f_91080_ == null)
			System.out.println("no screen is open");
		else
			System.out.println(minecraft.f_91080_.m_6375_(x, y, 0) ? "clicked a button" : "nothing to click there");
		tick(1);
	}

	private void screen() {
		if (minecraft.f_91080_ == null) {
			System.out.println("no screen is open");
			return;
		}
		System.out.println(minecraft.f_91080_.getClass().getSimpleName() + " \"" + minecraft.f_91080_.f_96539_ + "\"");
		minecraft.renderScreen().lines.forEach(line -> System.out.println("  " + line));
		for (AbstractWidget widget : minecraft.f_91080_.widgets)
			System.out.println("  button at " + widget.m_252754_() + "," + widget.m_252907_() + " " + widget.f_93618_ + "x" + widget.f_93619_ + (widget.f_93624_ ? " shown" : " hidden") + (widget instanceof ImageButton image ? " " + image.texture : ""));
	}

	private void entities() {
		for (Entity entity : server.level.entities)
			if (entity != player && !entity.m_213877_())
				System.out.println("#" + entity.m_19879_() + " " + entity.m_6095_() + " at " + entity.m_20182_() + " motion " + entity.m_20184_()
						+ (entity instanceof LivingEntity living ? " health " + living.m_21223_() + "/" + living.m_21233_() : "") + " | " + minecraft.renderEntity(entity));
	}

	private void creative() {
		Registries.f_279569_.entries.forEach((id, tab) -> {
			tab.m_269498_(new CreativeModeTab.ItemDisplayParameters());
			System.out.println("tab " + id + " \"" + tab.title + "\", icon " + ForgeRegistries.ITEMS.getKey(tab.icon.get().m_41720_()));
			for (ItemStack stack : tab.m_260957_()) {
				Item item = stack.m_41720_();
				ResourceLocation key = ForgeRegistries.ITEMS.getKey(item);
				System.out.println("  " + key + " \"" + Component.m_237115_("item." + key.m_135827_() + "." + key.m_135815_()) + "\", stacks to " + item.properties.maxStackSize + ", " + item.properties.rarity);
			}
		});
	}

	private static void describe(String side, Player player) {
		CompoundTag tag = new CompoundTag();
		CompoundTag attributes = new CompoundTag();
		player.m_21204_().instances.forEach((attribute, value) -> attributes.m_128347_(attribute.name, value.m_22115_()));
		tag.put("Attributes", attributes);
		tag.put("ForgeCaps", player.serializeCaps());
		System.out.println(side + ": " + tag);
	}
}
