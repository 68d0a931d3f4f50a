/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.block;

import java.util.List;

import net.minecraft.item.ItemStack;

/** The block registry at the game's block ids. */
public class Block
{
	public static final Block[] field_71973_m = new Block[4096];
	public final int field_71990_ca;
	private final String name;
	private final int subtypes;

	public Block(int id, String name, int subtypes)
	{
		this.field_71990_ca = id;
		this.name = name;
		this.subtypes = subtypes;
		field_71973_m[id] = this;
	}

	public String func_71931_t()
	{
		return name;
	}

	public void func_71879_a(int id, Object tab, List list)
	{
		for(int i = 0; i < subtypes; i++)
			list.add(new ItemStack(id, 1, i));
	}

	static
	{
		new Block(1, "Stone", 1);
		new Block(2, "Grass Block", 1);
		new Block(3, "Dirt", 1);
		new Block(4, "Cobblestone", 1);
		new Block(5, "Wooden Planks", 4);
		new Block(17, "Wood", 4);
		new Block(31, "Grass", 1);
		new Block(35, "Wool", 16);
		new Block(43, "Stone Slab", 1);
		new Block(54, "Chest", 1);
		new Block(60, "Farmland", 1);
		new Block(62, "Furnace", 1);
		new Block(86, "Pumpkin", 1);
		new Block(91, "Jack o'Lantern", 1);
		new Block(92, "Cake", 1);
		new Block(99, "Mushroom", 1);
		new Block(100, "Mushroom", 1);
		new Block(125, "Wood Slab", 1);
	}
}
