/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** An ordered list of tags of one type. */
public class NBTTagList extends NBTBase
{
	private List<NBTBase> tagList = new ArrayList<NBTBase>();
	private byte tagType;

	public NBTTagList()
	{
		this("");
	}

	public NBTTagList(String name)
	{
		super(name);
	}

	public byte func_74732_a()
	{
		return 9;
	}

	public void func_74742_a(NBTBase tag)
	{
		tagType = tag.func_74732_a();
		tagList.add(tag);
	}

	public NBTBase func_74744_a(int index)
	{
		return tagList.remove(index);
	}

	public NBTBase func_74743_b(int index)
	{
		return tagList.get(index);
	}

	public int func_74745_c()
	{
		return tagList.size();
	}

	public NBTBase func_74737_b()
	{
		NBTTagList copy = new NBTTagList(func_74740_e());
		copy.tagType = tagType;
		for(NBTBase tag : tagList)
			copy.tagList.add(tag.func_74737_b());
		return copy;
	}

	void func_74734_a(DataOutput out) throws IOException
	{
		// In this stub the written type is the one from the last appended tag, unlike the game,
		// which takes it from the first element.
		out.writeByte(tagList.isEmpty() ? 1 : tagType);
		out.writeInt(tagList.size());
		for(NBTBase tag : tagList)
			tag.func_74734_a(out);
	}

	void func_74735_a(DataInput in) throws IOException
	{
		tagType = in.readByte();
		int count = in.readInt();
		tagList = new ArrayList<NBTBase>();
		for(int i = 0; i < count; i++)
		{
			NBTBase tag = func_74733_a(tagType, "");
			tag.func_74735_a(in);
			tagList.add(tag);
		}
	}
}
