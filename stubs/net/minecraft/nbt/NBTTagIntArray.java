/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagIntArray extends NBTBase
{
	public int[] field_74749_a;

	public NBTTagIntArray(String name, int[] data)
	{
		super(name);
		this.field_74749_a = data;
	}

	public byte func_74732_a()
	{
		return 11;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagIntArray(func_74740_e(), field_74749_a.clone());
	}

	void func_74734_a(DataOutput out) throws IOException
	{
		out.writeInt(field_74749_a.length);
		for(int value : field_74749_a)
			out.writeInt(value);
	}

	void func_74735_a(DataInput in) throws IOException
	{
		field_74749_a = new int[in.readInt()];
		for(int i = 0; i < field_74749_a.length; i++)
			field_74749_a[i] = in.readInt();
	}
}
