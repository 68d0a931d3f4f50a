/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.client.renderer;

/** Draws nothing. */
public class Tessellator
{
	public static final Tessellator field_78398_a = new Tessellator();

	public int func_78381_a()
	{
		return 0;
	}
}
