/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.client.settings;

public class GameSettings
{
	public boolean field_82882_x;
}
