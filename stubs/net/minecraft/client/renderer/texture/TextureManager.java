/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Binds nothing. */
public class TextureManager
{
	public void func_110577_a(ResourceLocation texture)
	{
	}
}
