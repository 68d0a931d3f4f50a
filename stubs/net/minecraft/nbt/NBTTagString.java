/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase
{
	public String field_74751_a;

	public NBTTagString(String name, String data)
	{
		super(name);
		this.field_74751_a = data;
	}

	public byte func_74732_a()
	{
		return 8;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagString(func_74740_e(), field_74751_a);
	}

	void func_74734_a(DataOutput out) throws IOException
	{
		out.writeUTF(field_74751_a);
	}

	void func_74735_a(DataInput in) throws IOException
	{
		field_74751_a = in.readUTF();
	}
}
