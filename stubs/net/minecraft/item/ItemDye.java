/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.item;

public class ItemDye extends Item
{
	/** One RGB color per dye damage value 0 to 15, black to white. */
	public static final int[] field_77859_b = new int[] {
			0x1E1B1B, 0xB3312C, 0x3B511A, 0x51301A, 0x253192, 0x7B2FBE, 0x287697, 0xABABAB,
			0x434343, 0xD88198, 0x41CD34, 0xDECF2A, 0x6689D3, 0xC354CD, 0xEB8844, 0xF0F0F0
	};
	public static final String[] field_77860_a = new String[] {
			"Black", "Red", "Green", "Brown", "Blue", "Purple", "Cyan", "Light Gray",
			"Gray", "Pink", "Lime", "Yellow", "Light Blue", "Magenta", "Orange", "White"
	};

	public ItemDye(int id)
	{
		super(id, 16);
	}
}
