/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

/** A container screen centred on the screen; drawing it finds the slot under the mouse. */
public abstract class GuiContainer extends GuiScreen
{
	public Container field_74193_d;
	protected int field_74194_b = 176;
	protected int field_74195_c = 166;
	protected int field_74198_m;
	protected int field_74197_n;
	private Slot field_82320_o;

	public GuiContainer(Container container)
	{
		this.field_74193_d = container;
	}

	public void func_73866_w_()
	{
		field_74198_m = (field_73880_f - field_74194_b) / 2;
		field_74197_n = (field_73881_g - field_74195_c) / 2;
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_74185_a(partialTicks, mouseX, mouseY);
		super.func_73863_a(mouseX, mouseY, partialTicks);
		field_82320_o = null;
		for(Slot slot : field_74193_d.field_75151_b)
		{
			int x = field_74198_m + slot.field_75223_e;
			int y = field_74197_n + slot.field_75221_f;
			if(mouseX >= x - 1 && mouseX < x + 17 && mouseY >= y - 1 && mouseY < y + 17)
				field_82320_o = slot;
		}
	}

	protected abstract void func_74185_a(float partialTicks, int mouseX, int mouseY);
}
