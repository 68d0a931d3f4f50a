/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** Indexes 0 to 8 are the hotbar, 9 to 35 the main inventory, 36 to 39 the armor. */
public class InventoryPlayer implements IInventory
{
	public ItemStack[] field_70462_a = new ItemStack[36];
	public ItemStack[] field_70460_b = new ItemStack[4];
	public EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player)
	{
		this.field_70458_d = player;
	}

	public int func_70302_i_()
	{
		return field_70462_a.length + field_70460_b.length;
	}

	public ItemStack func_70301_a(int index)
	{
		return index < field_70462_a.length ? field_70462_a[index] : field_70460_b[index - field_70462_a.length];
	}

	public void func_70299_a(int index, ItemStack stack)
	{
		if(index < field_70462_a.length)
			field_70462_a[index] = stack;
		else
			field_70460_b[index - field_70462_a.length] = stack;
	}
}
