/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.item;

public enum EnumRarity
{
	common(15), uncommon(14), rare(11), epic(13);

	/** Index of the chat color the name is shown in. */
	public final int field_77937_e;

	private EnumRarity(int color)
	{
		this.field_77937_e = color;
	}
}
