/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.client.gui;

/** Drawing calls draw nothing. */
public class Gui
{
	protected float field_73735_i;

	public static void func_73734_a(int left, int top, int right, int bottom, int color)
	{
	}

	protected void func_73733_a(int left, int top, int right, int bottom, int colorTop, int colorBottom)
	{
	}

	public void func_73732_a(FontRenderer font, String text, int x, int y, int color)
	{
		font.func_78261_a(text, x - font.func_78256_a(text) / 2, y, color);
	}

	public void func_73731_b(FontRenderer font, String text, int x, int y, int color)
	{
		font.func_78261_a(text, x, y, color);
	}

	public void func_73729_b(int x, int y, int u, int v, int width, int height)
	{
	}
}
