/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagDouble extends NBTBase
{
	public double field_74755_a;

	public NBTTagDouble(String name, double data)
	{
		super(name);
		this.field_74755_a = data;
	}

	public byte func_74732_a()
	{
		return 6;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagDouble(func_74740_e(), field_74755_a);
	}

	void func_74734_a(DataOutput out) throws IOException
	{
		out.writeDouble(field_74755_a);
	}

	void func_74735_a(DataInput in) throws IOException
	{
		field_74755_a = in.readDouble();
	}
}
