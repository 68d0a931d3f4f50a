/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagShort extends NBTBase
{
	public short field_74752_a;

	public NBTTagShort(String name, short data)
	{
		super(name);
		this.field_74752_a = data;
	}

	public byte func_74732_a()
	{
		return 2;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagShort(func_74740_e(), field_74752_a);
	}

	void func_74734_a(DataOutput out) throws IOException
	{
		out.writeShort(field_74752_a);
	}

	void func_74735_a(DataInput in) throws IOException
	{
		field_74752_a = in.readShort();
	}
}
