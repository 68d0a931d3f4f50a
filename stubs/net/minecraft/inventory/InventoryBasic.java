/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory
{
	private final String title;
	private final ItemStack[] stacks;

	public InventoryBasic(String title, boolean localized, int size)
	{
		this.title = title;
		this.stacks = new ItemStack[size];
	}

	public int func_70302_i_()
	{
		return stacks.length;
	}

	public ItemStack func_70301_a(int index)
	{
		return stacks[index];
	}

	public void func_70299_a(int index, ItemStack stack)
	{
		stacks[index] = stack;
	}
}
