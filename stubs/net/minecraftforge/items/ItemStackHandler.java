// Stand-in for Forge 47.
package net.minecraftforge.items;

public class ItemStackHandler implements IItemHandler {
	public final int size;
	/**
	 * Only the size is kept, whereas Forge's handler holds that many item stacks.
	 */
	public ItemStackHandler(int size) { this.size = size; }
}
