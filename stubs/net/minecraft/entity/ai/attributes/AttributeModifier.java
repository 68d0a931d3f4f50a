/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.entity.ai.attributes;

public class AttributeModifier
{
	private final String name;
	private final double amount;
	private final int operation;

	public AttributeModifier(String name, double amount, int operation)
	{
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public double func_111164_d()
	{
		return amount;
	}
}
