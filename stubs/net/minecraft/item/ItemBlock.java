/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.item;

public class ItemBlock extends Item
{
	public ItemBlock(int id, String name)
	{
		super(id);
		func_77655_b(name);
	}
}
