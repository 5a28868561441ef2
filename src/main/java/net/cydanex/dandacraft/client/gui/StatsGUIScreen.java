/*
 * Draws a 176 by 166 stats panel for a StatsGUIMenu. It shows strength, defense, health, attribute
 * points, level and experience, and fetches each value from a procedure for the menu's player on
 * every frame. Each of the three stat rows has a green button and a gray button at the same spot.
 * Before each draw, a button's f_93624_ flag is refreshed from
 * PlayerCanAddAttributePointsProcedure (green) or PlayerCannotAddAttributePointsProcedure (gray).
 * Clicking a green button sends a StatsGUIButtonMessage to the server and also runs the same
 * action on the client. Every button is also stored in the map shared with StatsGUIMenu.
 */
package net.cydanex.dandacraft.client.gui;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.cydanex.dandacraft.DanDaCraftMod;
import net.cydanex.dandacraft.network.StatsGUIButtonMessage;
import net.cydanex.dandacraft.procedures.PlayerCanAddAttributePointsProcedure;
import net.cydanex.dandacraft.procedures.PlayerCannotAddAttributePointsProcedure;
import net.cydanex.dandacraft.procedures.ShowAPValueInGUIProcedure;
import net.cydanex.dandacraft.procedures.ShowDefenseValueInGUIProcedure;
import net.cydanex.dandacraft.procedures.ShowEXPValueInGUIProcedure;
import net.cydanex.dandacraft.procedures.ShowHealthValueInGUIProcedure;
import net.cydanex.dandacraft.procedures.ShowLevelValueInGUIProcedure;
import net.cydanex.dandacraft.procedures.ShowStrenghtValueInGUIProcedure;
import net.cydanex.dandacraft.world.inventory.StatsGUIMenu;

public class StatsGUIScreen extends AbstractContainerScreen<StatsGUIMenu> {
	/**
	 * The map comes from StatsGUIMenu and is static, so every instance of this screen writes into
	 * it. m_7856_ stores each button under "button:" plus its field name, and a later init
	 * replaces entries that have the same key.
	 */
	private final static HashMap<String, Object> guistate = StatsGUIMenu.guistate;
	private final Level world;
	/**
	 * These are the menu's coordinates, passed unchanged in every StatsGUIButtonMessage and in
	 * every local handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * The buttons come in green and gray pairs, one pair per stat row, and the two buttons of a
	 * pair share a position.
	 */
	ImageButton imagebutton_add_button_green;
	ImageButton  imagebutton_add_button_gray;
	ImageButton  imagebutton_add_button_green1;
	ImageButton  imagebutton_add_button_gray1;
	ImageButton  imagebutton_add_button_green2;
	ImageButton  imagebutton_add_button_gray2;

	/**
	 * World, coordinates and player are copied from the menu, so the menu must have them set
	 * before this screen is built. The 176 by 166 size matches the background texture drawn in
	 * m_7286_.
	 */
	public StatsGUIScreen(StatsGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_=166;
	}

	/**
	 * Order matters here: the background goes first, then the parent draws its content over it,
	 * and the tooltip comes last so it is not covered.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics); //renderBackground
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks); //render
		this.m_280072_(guiGraphics, mouseX, mouseY); //renderTooltip
	}

	/**
	 * Blending is switched on only for these blits and switched off afterwards. Icons sit at x 5
	 * in each stat row, beside the labels drawn in m_280003_.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) { //renderBg
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The whole 176 by 166 texture is drawn at the panel offsets f_97735_ and f_97736_, which
		// the buttons also add.
		guiGraphics.m_280163_(new ResourceLocation("dan_da_craft:textures/screens/psycokinetic_power_skills_gui_background.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);

		guiGraphics.m_280163_(new ResourceLocation("dan_da_craft:textures/screens/punch.png"), this.f_97735_ + 5, this.f_97736_ + 31, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(new ResourceLocation("dan_da_craft:textures/screens/shield.png"), this.f_97735_ + 5, this.f_97736_ + 46, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(new ResourceLocation("dan_da_craft:textures/screens/heart.png"), this.f_97735_ + 5, this.f_97736_ + 66, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen through the player instead of falling through to the default
		// key handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Positions here are used without the f_97735_ and f_97736_ offsets that the blits and buttons
	 * add. Each value string is computed again on every draw, so a change on the player shows on
	 * the next frame.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// A colour of -1 is 0xFFFFFFFF as a 32-bit ARGB value. Labels use it, while value strings
		// get their own colours.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dan_da_craft.stats_gui.label_stats"), 75, 4, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dan_da_craft.stats_gui.label_strenght"), 19, 32, -1, false);
		guiGraphics.m_280056_(this.f_96547_,  ShowStrenghtValueInGUIProcedure.execute(entity), 65, 32, -16724788, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dan_da_craft.stats_gui.label_defense"), 20, 51, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ShowDefenseValueInGUIProcedure.execute(entity), 65, 51, -16724788, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dan_da_craft.stats_gui.label_health"), 20, 71, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ShowHealthValueInGUIProcedure.execute(entity), 65, 71, -16724788, false);
		// Attribute points, level and experience sit near the bottom of the panel. Level and
		// experience share y 131, split by the label at x 65.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dan_da_craft.stats_gui.label_aps"), 10, 146, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ShowAPValueInGUIProcedure.execute(entity), 40, 146, -6749953, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dan_da_craft.stats_gui.label_level"), 10, 131, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ShowLevelValueInGUIProcedure.execute(entity), 45, 131, -16777012, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.dan_da_craft.stats_gui.label_empty"), 65, 131, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ShowEXPValueInGUIProcedure.execute(entity), 75, 131, -12829636, false);
	}

	/**
	 * The parent init runs first. Every button is then placed at f_97735_ + 150 and f_97736_ plus
	 * its row offset.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// This is a 16 by 16 button cut from a 16 by 32 texture: u 0 and v 0 select the normal
		// frame, and the 16 pixel v shift selects the frame below it for hover.
		this.imagebutton_add_button_green = new ImageButton(this.f_97735_ + 150,  this.f_97736_ + 31,16,16,0,0,16, new ResourceLocation("dan_da_craft:textures/screens/atlas/imagebutton_add_button_green.png"),16,32, e -> {
			// The click checks the procedure again, so nothing is sent when the player cannot add
			// points at that moment.
			if(PlayerCanAddAttributePointsProcedure.execute(entity)){
				// Id 0 goes to the server in the packet and straight into handleButtonAction on
				// the client, so both sides run the action for this row.
				DanDaCraftMod.PACKET_HANDLER.sendToServer(new StatsGUIButtonMessage(0, x, y, z));
				StatsGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}){
			// Running the procedure before super draws keeps the flag in step with the player's
			// current points on every frame.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
				this.f_93624_ = PlayerCanAddAttributePointsProcedure.execute(entity);
				super.m_88315_(guiGraphics, pMouseX, pMouseY, pPartialTick);
			}
		};
		guistate.put("button:imagebutton_add_button_green", imagebutton_add_button_green);
		this.m_142416_(imagebutton_add_button_green);

		// The click handler is empty, so pressing the gray button does nothing.
		this.imagebutton_add_button_gray = new ImageButton(this.f_97735_ + 150,  this.f_97736_ + 31,16,16,0,0,16, new ResourceLocation("dan_da_craft:textures/screens/atlas/imagebutton_add_button_gray.png"),16,32, e -> {
		}){
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
				this.f_93624_ = PlayerCannotAddAttributePointsProcedure.execute(entity);
				super.m_88315_(guiGraphics, pMouseX, pMouseY, pPartialTick);
			}
		};
		guistate.put("button:imagebutton_add_button_gray", imagebutton_add_button_gray);
		this.m_142416_(imagebutton_add_button_gray);

		// Action ids go with the rows: 0 for y 31, 2 for y 51 and 4 for y 71.
		this.imagebutton_add_button_green1 = new ImageButton(this.f_97735_ + 150,  this.f_97736_ + 51,16,16,0,0,16, new ResourceLocation("dan_da_craft:textures/screens/atlas/imagebutton_add_button_green1.png"),16,32, e -> {
			if(PlayerCanAddAttributePointsProcedure.execute(entity)){
				DanDaCraftMod.PACKET_HANDLER.sendToServer(new StatsGUIButtonMessage(2, x, y, z));
				StatsGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}){
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
				this.f_93624_ = PlayerCanAddAttributePointsProcedure.execute(entity);
				super.m_88315_(guiGraphics, pMouseX, pMouseY, pPartialTick);
			}
		};
		guistate.put("button:imagebutton_add_button_green1", imagebutton_add_button_green1);
		this.m_142416_(imagebutton_add_button_green1);

		// The gray partner for the y 51 row, with the same empty click as the first gray button.
		this.imagebutton_add_button_gray1 = new ImageButton(this.f_97735_ + 150,  this.f_97736_ + 51,16,16,0,0,16, new ResourceLocation("dan_da_craft:textures/screens/atlas/imagebutton_add_button_gray1.png"),16,32, e -> {
		}){
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
				this.f_93624_ = PlayerCannotAddAttributePointsProcedure.execute(entity);
				super.m_88315_(guiGraphics, pMouseX, pMouseY, pPartialTick);
			}
		};
		guistate.put("button:imagebutton_add_button_gray1", imagebutton_add_button_gray1);
		this.m_142416_(imagebutton_add_button_gray1);

		// Action id 4 belongs to the y 71 row, and the click has the same procedure guard as the
		// other green buttons.
		this.imagebutton_add_button_green2 = new ImageButton(this.f_97735_ + 150,  this.f_97736_ + 71,16,16,0,0,16, new ResourceLocation("dan_da_craft:textures/screens/atlas/imagebutton_add_button_green2.png"),16,32, e -> {
			if(PlayerCanAddAttributePointsProcedure.execute(entity)){
				DanDaCraftMod.PACKET_HANDLER.sendToServer(new StatsGUIButtonMessage(4, x, y, z));
				StatsGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}){
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
				this.f_93624_ = PlayerCanAddAttributePointsProcedure.execute(entity);
				super.m_88315_(guiGraphics, pMouseX, pMouseY, pPartialTick);
			}
		};
		guistate.put("button:imagebutton_add_button_green2", imagebutton_add_button_green2);
		this.m_142416_(imagebutton_add_button_green2);

		// The gray partner for the y 71 row. Its flag comes from the "cannot add" procedure.
		this.imagebutton_add_button_gray2 = new ImageButton(this.f_97735_ + 150,  this.f_97736_ + 71,16,16,0,0,16, new ResourceLocation("dan_da_craft:textures/screens/atlas/imagebutton_add_button_gray2.png"),16,32, e -> {
		}){
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
				this.f_93624_ = PlayerCannotAddAttributePointsProcedure.execute(entity);
				super.m_88315_(guiGraphics, pMouseX, pMouseY, pPartialTick);
			}
		};
		guistate.put("button:imagebutton_add_button_gray2", imagebutton_add_button_gray2);
		this.m_142416_(imagebutton_add_button_gray2);

	}
}
