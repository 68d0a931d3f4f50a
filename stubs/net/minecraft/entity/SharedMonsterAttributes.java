/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.Attribute;

public class SharedMonsterAttributes
{
	public static final Attribute field_111264_e = () -> "generic.attackDamage";
}
