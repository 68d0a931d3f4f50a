/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.util;

public enum EnumChatFormatting
{
	GRAY('7');

	private final char code;

	private EnumChatFormatting(char code)
	{
		this.code = code;
	}

	public String toString()
	{
		return "\u00A7" + code;
	}
}
