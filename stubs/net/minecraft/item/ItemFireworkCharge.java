/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.item;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class ItemFireworkCharge extends Item
{
	private static final String[] TYPES = {"Small Ball", "Large Ball", "Star-shaped", "Creeper-shaped", "Burst"};

	public ItemFireworkCharge(int id)
	{
		super(id);
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		if(stack.func_77942_o() && stack.field_77990_d.func_74764_b("Explosion"))
			func_92107_a(stack.field_77990_d.func_74775_l("Explosion"), list);
	}

	/** Lines of an explosion: its shape, its colors, its fade colors, then Trail and Twinkle. */
	public static void func_92107_a(NBTTagCompound explosion, List list)
	{
		byte type = explosion.func_74771_c("Type");
		list.add(type >= 0 && type < TYPES.length ? TYPES[type] : "Unknown Shape");
		list.add(colorNames(explosion.func_74759_k("Colors")));
		if(explosion.func_74759_k("FadeColors").length > 0)
			list.add("Fade to " + colorNames(explosion.func_74759_k("FadeColors")));
		if(explosion.func_74767_n("Trail"))
			list.add("Trail");
		if(explosion.func_74767_n("Flicker"))
			list.add("Twinkle");
	}

	private static String colorNames(int[] colors)
	{
		StringBuilder names = new StringBuilder();
		for(int color : colors)
		{
			String name = "Custom";
			for(int i = 0; i < ItemDye.field_77859_b.length; i++)
				if(ItemDye.field_77859_b[i] == color)
					name = ItemDye.field_77860_a[i];
			names.append(names.length() == 0 ? "" : ", ").append(name);
		}
		return names.toString();
	}
}
