/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.client.renderer;

/** Draws nothing. */
public class RenderHelper
{
	public static void func_74518_a()
	{
	}

	public static void func_74519_b()
	{
	}

	public static void func_74520_c()
	{
	}
}
