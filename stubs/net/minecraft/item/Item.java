/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;

/** The item registry: an item with id n (from 0) is stored at 256 + n. Blocks get an ItemBlock at their own id. */
public class Item
{
	public static final Item[] field_77698_e = new Item[32000];
	public static final Item field_77704_l = new Item(6).func_77655_b("Arrow");
	public static final Item field_77687_V = new Item(42).func_77655_b("Leather Cap");
	public static final Item field_77686_W = new Item(43).func_77655_b("Leather Tunic");
	public static final Item field_77693_X = new Item(44).func_77655_b("Leather Pants");
	public static final Item field_77692_Y = new Item(45).func_77655_b("Leather Boots");
	public static final Item field_77726_bs = new Item(117).func_77655_b("Potion");
	public static final Item field_77821_bF = new Item(130).func_77655_b("Book and Quill");
	public static final Item field_77823_bG = new Item(131).func_77655_b("Written Book");
	public static final Item field_82799_bQ = new Item(141, 5).func_77655_b("Head");
	public static final Item field_92104_bU = new Item(145).func_77655_b("Firework Rocket");
	public static final Item field_92106_bV = new ItemFireworkCharge(146).func_77655_b("Firework Star");
	public static final Item field_92105_bW = new Item(147).func_77655_b("Enchanted Book");

	public final int field_77779_bT;
	private final int subtypes;
	private String name;

	public Item(int id)
	{
		this(id, 1);
	}

	Item(int id, int subtypes)
	{
		this.field_77779_bT = 256 + id;
		this.subtypes = subtypes;
		field_77698_e[256 + id] = this;
	}

	public Item func_77655_b(String name)
	{
		this.name = name;
		return this;
	}

	public String func_77628_j(ItemStack stack)
	{
		// Returns the stored name unchanged. The game instead translates the item's unlocalized
		// key through its language files, so names here are the plain strings passed to
		// func_77655_b.
		return name;
	}

	public void func_77633_a(int id, Object tab, List list)
	{
		for(int i = 0; i < subtypes; i++)
			list.add(new ItemStack(id, 1, i));
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
	}

	public EnumRarity func_77613_e(ItemStack stack)
	{
		return stack.func_77948_v() ? EnumRarity.rare : EnumRarity.common;
	}

	public Multimap<String, AttributeModifier> func_111205_h()
	{
		return HashMultimap.create();
	}

	static
	{
		new Item(8).func_77655_b("Diamond");
		new Item(9).func_77655_b("Iron Ingot");
		new ItemSword(11, 4.0F).func_77655_b("Iron Sword");
		new ItemSword(20, 7.0F).func_77655_b("Diamond Sword");
		new ItemDye(95).func_77655_b("Dye");
		for(Block block : Block.field_71973_m)
			if(block != null)
				new ItemBlock(block.field_71990_ca - 256, block.func_71931_t());
	}
}
