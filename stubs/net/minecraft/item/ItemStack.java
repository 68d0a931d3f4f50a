/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

/** A count of one item id with its damage value and an optional tag compound. */
public final class ItemStack
{
	public int field_77994_a;
	public int field_77993_c;
	public NBTTagCompound field_77990_d;
	private int itemDamage;

	public ItemStack(int id, int size, int damage)
	{
		this.field_77993_c = id;
		this.field_77994_a = size;
		this.itemDamage = damage;
	}

	public Item func_77973_b()
	{
		return Item.field_77698_e[field_77993_c];
	}

	public int func_77960_j()
	{
		return itemDamage;
	}

	public void func_77964_b(int damage)
	{
		this.itemDamage = damage;
	}

	public boolean func_77942_o()
	{
		return field_77990_d != null;
	}

	public boolean func_77948_v()
	{
		return field_77990_d != null && field_77990_d.func_74764_b("ench");
	}

	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(field_77993_c, field_77994_a, itemDamage);
		if(field_77990_d != null)
			copy.field_77990_d = (NBTTagCompound)field_77990_d.func_74737_b();
		return copy;
	}

	private NBTTagCompound display()
	{
		if(field_77990_d == null)
			field_77990_d = new NBTTagCompound();
		if(!field_77990_d.func_74764_b("display"))
			field_77990_d.func_74766_a("display", new NBTTagCompound());
		return field_77990_d.func_74775_l("display");
	}

	/** The custom name from the display compound, else the item's own name. */
	public String func_82833_r()
	{
		if(field_77990_d != null && field_77990_d.func_74775_l("display").func_74764_b("Name"))
			return field_77990_d.func_74775_l("display").func_74779_i("Name");
		return func_77973_b().func_77628_j(this);
	}

	public void func_82834_c(String name)
	{
		display().func_74778_a("Name", name);
	}

	public void func_82841_c(int cost)
	{
		if(field_77990_d == null)
			field_77990_d = new NBTTagCompound();
		field_77990_d.func_74768_a("RepairCost", cost);
	}

	public EnumRarity func_77953_t()
	{
		return func_77973_b().func_77613_e(this);
	}

	/** Name, the item's own lines, then the lore lines. */
	public List<String> func_82840_a(EntityPlayer player, boolean advanced)
	{
		List<String> list = new ArrayList<String>();
		// The advanced suffix here is always #id/damage. The game zero-pads the id to four digits
		// and shows the damage only for items with subtypes.
		list.add(func_82833_r() + (advanced ? " (#" + field_77993_c + "/" + itemDamage + ")" : ""));
		func_77973_b().func_77624_a(this, player, list, advanced);
		if(field_77990_d != null)
		{
			// Lore lines are added bare, without the purple italic prefix the game puts on them,
			// and the enchantment and attribute lines the game adds are not produced.
			NBTTagList lore = field_77990_d.func_74775_l("display").func_74761_m("Lore");
			for(int i = 0; i < lore.func_74745_c(); i++)
				list.add(((NBTTagString)lore.func_74743_b(i)).field_74751_a);
		}
		return list;
	}

	public String toString()
	{
		return field_77994_a + "x" + func_82833_r() + "@" + itemDamage + (field_77990_d == null ? "" : " " + field_77990_d);
	}
}
