/*
 * Checks that the mod's content loads and works end to end. The tests cover registry counts, key
 * mappings, renderers and network messages, and the creative tab's items. They also spawn every
 * entity type and egg with their render files, and follow one entity's animation handoff.
 */
package net.cydanex.dandacraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.cydanex.dandacraft.entity.OkarunTurboBabaPowerEntity;
import net.cydanex.dandacraft.init.DanDaCraftModEntities;

import software.bernie.geckolib.core.animation.AnimationController;

class ModLoadingTest extends GameTest {
	/**
	 * The eight mod entity types, matching the entity-type count checked below.
	 */
	static final List<String> TYPES = List.of("serpoian_alien_true_form", "serpoian_alien", "okarun", "okarun_turbo_baba_power", "psycho_throw_effect", "psycho_barrier_effect",
			"momo_ayase", "momo_ayase_psychokinetic_awakened");

	static long modEntries(Registry<?> registry) {
		return registry.entries.keySet().stream().filter(id -> id.m_135827_().equals("dan_da_craft")).count();
	}

	@Test
	void loadingRegistersTheModsContentKeysRenderersAndMessages() {
		assertEquals(8, modEntries(ForgeRegistries.ENTITY_TYPES));
		// Seven items: the six spawn eggs and the golden ball that the creative tab test lists.
		assertEquals(7, modEntries(ForgeRegistries.ITEMS));
		assertEquals(4, modEntries(ForgeRegistries.SOUND_EVENTS));
		assertEquals(1, modEntries(ForgeRegistries.MENU_TYPES));
		assertEquals(1, modEntries(Registries.f_279569_));
		// Order matters: Z, X, then K; the stats screen test presses K.
		assertEquals(List.of(GLFW.GLFW_KEY_Z, GLFW.GLFW_KEY_X, GLFW.GLFW_KEY_K), Minecraft.KEY_MAPPINGS.stream().map(k -> k.key).toList());
		assertTrue(TYPES.stream().allMatch(t -> Minecraft.RENDERERS.containsKey(ForgeRegistries.ENTITY_TYPES.getValue(new net.minecraft.resources.ResourceLocation("dan_da_craft", t)))));
		// Five messages: the variable sync plus the barrier, throw, stats-button and stats-key
		// messages.
		assertEquals(5, NetworkRegistry.CHANNELS.get(0).messages.size());
	}

	@Test
	void creativeTabListsItsSevenItemsInOrderUnderItsTitle() {
		List<String> lines = run("creative").lines().toList();
		assertTrue(lines.get(0).startsWith("tab dan_da_craft:dandacraft_creative_tab \"DanDaCraft\""), lines.get(0));
		assertEquals(List.of("serpoian_alien_spawn_egg", "serpoian_alien_true_form_spawn_egg", "okarun_spawn_egg", "okarun_turbo_baba_power_spawn_egg", "momo_ayase_spawn_egg",
				"momo_ayase_psychokinetic_awakened_spawn_egg", "golden_ball"), lines.stream().skip(1).map(l -> l.substring(l.indexOf(':') + 1, l.indexOf(' ', 3))).toList());
		assertTrue(lines.get(7).endsWith("\"Golden Ball\", stacks to 2, RARE"), lines.get(7));
	}

	@Test
	void everyTypeAndEggSpawnsWithItsAttributesAndItsRenderFilesResolve() {
		for (String type : TYPES)
			assertEquals(10, ((LivingEntity) entity(spawn("dan_da_craft:" + type, 2))).m_21223_(), type);
		for (String egg : List.of("serpoian_alien_true_form", "serpoian_alien", "okarun", "okarun_turbo_baba_power", "momo_ayase", "momo_ayase_psychokinetic_awakened"))
			assertTrue(run("egg dan_da_craft:" + egg + "_spawn_egg").contains(" dan_da_craft:" + egg + " at "), egg);
		String entities = run("entities");
		// Fourteen entities: the eight spawned types plus the six hatched from eggs.
		assertEquals(14, entities.lines().filter(l -> l.contains("health 10.0/10.0 | texture dan_da_craft:textures/entities/")).count(), entities);
		// Exactly eight of those fourteen list a geo model with animations.
		assertEquals(8, entities.lines().filter(l -> l.contains(".geo.json, animations dan_da_craft:animations/")).count(), entities);
		assertFalse(entities.contains("MISSING"), entities);
	}

	@Test
	void setAnimationIsCopiedOnceAndPlayedOnceByTheProcedureController() {
		OkarunTurboBabaPowerEntity entity = (OkarunTurboBabaPowerEntity) entity(spawn("dan_da_craft:okarun_turbo_baba_power", 2));
		// The animation is taken up on the next tick: the procedure field becomes x while the
		// synced value reads undefined, and the first controller plays x once.
		entity.setAnimation("x");
		run("tick");
		assertEquals("x", entity.animationprocedure);
		assertEquals("undefined", entity.getSyncedAnimation());
		AnimationController<?> controller = entity.getAnimatableInstanceCache().getManagerForId(entity.m_19879_()).controllers.get(0);
		assertEquals(List.of("x"), controller.played);
		// Three more ticks add no second play and reset the field to empty.
		run("tick 3");
		assertEquals(List.of("x"), controller.played);
		assertEquals("empty", entity.animationprocedure);
		assertEquals(DanDaCraftModEntities.OKARUN_TURBO_BABA_POWER.get(), entity.m_6095_());
	}
}
