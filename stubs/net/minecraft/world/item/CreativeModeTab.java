// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	public final Component title;
	public final Supplier<ItemStack> icon;
	private final DisplayItemsGenerator generator;
	private final List<ItemStack> displayItems = new ArrayList<>();

	private CreativeModeTab(Builder builder) {
		title = builder.title;
		icon = builder.icon;
		generator = builder.generator;
	}

	public static Builder builder() { return new Builder(); }

	public void m_269498_(ItemDisplayParameters parameters) {
		displayItems.clear();
		// Stacks go straight into the list with no checks, unlike Minecraft, which throws for a
		// stack whose count is not 1 and for the same stack added twice.
		generator.accept(parameters, displayItems::add);
	}

	public List<ItemStack> m_260957_() { return displayItems; }
	public static class ItemDisplayParameters {}

	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}

	public interface Output {
		void m_246342_(ItemStack stack);

		default void m_246326_(ItemLike item) { m_246342_(new ItemStack(item)); }
	}

	public static class Builder {
		private Component title;
		private Supplier<ItemStack> icon;
		private DisplayItemsGenerator generator;

		public Builder m_257941_(Component title) {
			this.title = title;
			return this;
		}

		public Builder m_257737_(Supplier<ItemStack> icon) {
			this.icon = icon;
			return this;
		}

		public Builder m_257501_(DisplayItemsGenerator generator) {
			this.generator = generator;
			return this;
		}

		public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
	}
}
