/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.client.gui.inventory;

import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IInventory;

public class GuiChest extends GuiContainer
{
	public GuiChest(IInventory playerInventory, IInventory chest)
	{
		super(new ContainerChest(playerInventory, chest));
		this.field_74195_c = 114 + chest.func_70302_i_() / 9 * 18;
	}

	protected void func_74185_a(float partialTicks, int mouseX, int mouseY)
	{
	}
}
