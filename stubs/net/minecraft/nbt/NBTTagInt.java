/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagInt extends NBTBase
{
	public int field_74748_a;

	public NBTTagInt(String name, int data)
	{
		super(name);
		this.field_74748_a = data;
	}

	public byte func_74732_a()
	{
		return 3;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagInt(func_74740_e(), field_74748_a);
	}

	void func_74734_a(DataOutput out) throws IOException
	{
		out.writeInt(field_74748_a);
	}

	void func_74735_a(DataInput in) throws IOException
	{
		field_74748_a = in.readInt();
	}
}
