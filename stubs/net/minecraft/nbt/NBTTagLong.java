/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagLong extends NBTBase
{
	public long field_74753_a;

	public NBTTagLong(String name, long data)
	{
		super(name);
		this.field_74753_a = data;
	}

	public byte func_74732_a()
	{
		return 4;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagLong(func_74740_e(), field_74753_a);
	}

	void func_74734_a(DataOutput out) throws IOException
	{
		out.writeLong(field_74753_a);
	}

	void func_74735_a(DataInput in) throws IOException
	{
		field_74753_a = in.readLong();
	}
}
