/*
 * Defines an item type whose properties chain m_41487_(2) with the RARE rarity.
 */
package net.cydanex.dandacraft.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GoldenBallItem extends Item {
	public GoldenBallItem() {
		super(new Item.Properties().m_41487_(2).m_41497_(Rarity.RARE));
	}
}
