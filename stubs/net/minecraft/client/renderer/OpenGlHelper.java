/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.client.renderer;

/** Draws nothing. */
public class OpenGlHelper
{
	public static int field_77476_b;

	public static void func_77475_a(int unit, float x, float y)
	{
	}
}
