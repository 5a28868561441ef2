// Stand-in for Forge 47.
package net.minecraftforge.items;

public interface IItemHandler {}
