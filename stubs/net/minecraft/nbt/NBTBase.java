/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** A named tag; the binary form is a type byte, the name and the payload. */
public abstract class NBTBase
{
	private String name;

	protected NBTBase(String name)
	{
		this.name = name == null ? "" : name;
	}

	public String func_74740_e()
	{
		return name;
	}

	public NBTBase func_74738_o(String name)
	{
		this.name = name == null ? "" : name;
		return this;
	}

	public abstract byte func_74732_a();

	public abstract NBTBase func_74737_b();

	abstract void func_74734_a(DataOutput out) throws IOException;

	abstract void func_74735_a(DataInput in) throws IOException;

	public static void func_74731_a(NBTBase tag, DataOutput out) throws IOException
	{
		out.writeByte(tag.func_74732_a());
		out.writeUTF(tag.func_74740_e());
		tag.func_74734_a(out);
	}

	public static NBTBase func_74739_b(DataInput in) throws IOException
	{
		byte type = in.readByte();
		NBTBase tag = func_74733_a(type, in.readUTF());
		tag.func_74735_a(in);
		return tag;
	}

	public static NBTBase func_74733_a(byte type, String name)
	{
		switch(type)
		{
		case 1: return new NBTTagByte(name, (byte)0);
		case 2: return new NBTTagShort(name, (short)0);
		case 3: return new NBTTagInt(name, 0);
		case 4: return new NBTTagLong(name, 0L);
		case 6: return new NBTTagDouble(name, 0.0D);
		case 8: return new NBTTagString(name, "");
		case 9: return new NBTTagList(name);
		case 10: return new NBTTagCompound(name);
		case 11: return new NBTTagIntArray(name, new int[0]);
		default: throw new IllegalArgumentException("Unknown tag type " + type);
		}
	}
}
