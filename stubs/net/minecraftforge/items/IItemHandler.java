// Stand-in for Forge 47: an item inventory.
package net.minecraftforge.items;

public interface IItemHandler {
}
