/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;

/** A sword carries its base attack damage as an attribute modifier. */
public class ItemSword extends Item
{
	private final float weaponDamage;

	public ItemSword(int id, float weaponDamage)
	{
		super(id);
		this.weaponDamage = weaponDamage;
	}

	public Multimap<String, AttributeModifier> func_111205_h()
	{
		Multimap<String, AttributeModifier> map = super.func_111205_h();
		map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier("Weapon modifier", weaponDamage, 0));
		return map;
	}
}
