/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.inventory;

/** The chest's rows of nine, then the player's main inventory and hotbar below them. */
public class ContainerChest extends Container
{
	public ContainerChest(IInventory playerInventory, IInventory chest)
	{
		int rows = chest.func_70302_i_() / 9;
		int offset = (rows - 4) * 18;
		for(int i = 0; i < rows * 9; i++)
			func_75146_a(new Slot(chest, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
		for(int i = 0; i < 27; i++)
			func_75146_a(new Slot(playerInventory, i + 9, 8 + i % 9 * 18, 103 + i / 9 * 18 + offset));
		for(int i = 0; i < 9; i++)
			func_75146_a(new Slot(playerInventory, i, 8 + i * 18, 161 + offset));
	}
}
