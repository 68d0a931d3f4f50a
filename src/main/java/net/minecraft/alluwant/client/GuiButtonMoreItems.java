/*
 * The catalog's paging arrow: a small button showing ">" when it pages right and "<" when it
 * pages left.
 */
package net.minecraft.alluwant.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiButton;

@SideOnly(Side.CLIENT)
public class GuiButtonMoreItems extends GuiButton
{
	public GuiButtonMoreItems(int id, int x, int y, boolean right)
	{
		super(id, x, y, 20, 20, right ? ">" : "<");
	}
}
