/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.util;

public class ResourceLocation
{
	private final String path;

	public ResourceLocation(String path)
	{
		this.path = path;
	}

	public String toString()
	{
		return path;
	}
}
