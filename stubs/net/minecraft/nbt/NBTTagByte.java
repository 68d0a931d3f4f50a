/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTBase
{
	public byte field_74756_a;

	public NBTTagByte(String name, byte data)
	{
		super(name);
		this.field_74756_a = data;
	}

	public byte func_74732_a()
	{
		return 1;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagByte(func_74740_e(), field_74756_a);
	}

	void func_74734_a(DataOutput out) throws IOException
	{
		out.writeByte(field_74756_a);
	}

	void func_74735_a(DataInput in) throws IOException
	{
		field_74756_a = in.readByte();
	}
}
