// Stand-in for Forge 47: an item inventory of a fixed size.
package net.minecraftforge.items;

public class ItemStackHandler implements IItemHandler {
	public final int size;

	public ItemStackHandler(int size) {
		this.size = size;
	}
}
