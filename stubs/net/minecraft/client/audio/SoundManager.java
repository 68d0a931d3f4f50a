/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.client.audio;

/** Plays nothing. */
public class SoundManager
{
	public void func_77366_a(String sound, float volume, float pitch)
	{
	}
}
