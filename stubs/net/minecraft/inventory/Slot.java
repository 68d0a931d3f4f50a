/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** One index of an inventory, placed in a container at a screen position. */
public class Slot
{
	private final int slotIndex;
	public final IInventory field_75224_c;
	public int field_75222_d;
	public int field_75223_e;
	public int field_75221_f;

	public Slot(IInventory inventory, int index, int x, int y)
	{
		this.field_75224_c = inventory;
		this.slotIndex = index;
		this.field_75223_e = x;
		this.field_75221_f = y;
	}

	public ItemStack func_75211_c()
	{
		return field_75224_c.func_70301_a(slotIndex);
	}

	public void func_75215_d(ItemStack stack)
	{
		field_75224_c.func_70299_a(slotIndex, stack);
	}
}
