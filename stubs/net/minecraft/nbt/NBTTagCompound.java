/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** Named tags by key; a getter of a missing key returns the type's empty value. */
public class NBTTagCompound extends NBTBase
{
	private Map<String, NBTBase> tagMap = new LinkedHashMap<String, NBTBase>();

	public NBTTagCompound()
	{
		this("");
	}

	public NBTTagCompound(String name)
	{
		super(name);
	}

	public byte func_74732_a()
	{
		return 10;
	}

	public Collection<NBTBase> func_74758_c()
	{
		return tagMap.values();
	}

	public void func_74782_a(String key, NBTBase tag)
	{
		tagMap.put(key, tag.func_74738_o(key));
	}

	public void func_74774_a(String key, byte value)
	{
		func_74782_a(key, new NBTTagByte(key, value));
	}

	public void func_74777_a(String key, short value)
	{
		func_74782_a(key, new NBTTagShort(key, value));
	}

	public void func_74768_a(String key, int value)
	{
		func_74782_a(key, new NBTTagInt(key, value));
	}

	public void func_74772_a(String key, long value)
	{
		func_74782_a(key, new NBTTagLong(key, value));
	}

	public void func_74780_a(String key, double value)
	{
		func_74782_a(key, new NBTTagDouble(key, value));
	}

	public void func_74778_a(String key, String value)
	{
		func_74782_a(key, new NBTTagString(key, value));
	}

	public void func_74783_a(String key, int[] value)
	{
		func_74782_a(key, new NBTTagIntArray(key, value));
	}

	public void func_74766_a(String key, NBTTagCompound value)
	{
		func_74782_a(key, value);
	}

	public void func_74757_a(String key, boolean value)
	{
		func_74774_a(key, (byte)(value ? 1 : 0));
	}

	public boolean func_74764_b(String key)
	{
		return tagMap.containsKey(key);
	}

	public void func_82580_o(String key)
	{
		tagMap.remove(key);
	}

	/**
	 * A key that holds a tag of another type throws a plain ClassCastException from this and the
	 * other typed getters in this stub, unlike the game, which catches it and throws a
	 * ReportedException with a crash report naming the key.
	 */
	public byte func_74771_c(String key)
	{
		return tagMap.containsKey(key) ? ((NBTTagByte)tagMap.get(key)).field_74756_a : 0;
	}

	public short func_74765_d(String key)
	{
		return tagMap.containsKey(key) ? ((NBTTagShort)tagMap.get(key)).field_74752_a : 0;
	}

	public int func_74762_e(String key)
	{
		return tagMap.containsKey(key) ? ((NBTTagInt)tagMap.get(key)).field_74748_a : 0;
	}

	public double func_74769_h(String key)
	{
		return tagMap.containsKey(key) ? ((NBTTagDouble)tagMap.get(key)).field_74755_a : 0.0D;
	}

	public String func_74779_i(String key)
	{
		return tagMap.containsKey(key) ? ((NBTTagString)tagMap.get(key)).field_74751_a : "";
	}

	public int[] func_74759_k(String key)
	{
		return tagMap.containsKey(key) ? ((NBTTagIntArray)tagMap.get(key)).field_74749_a : new int[0];
	}

	public boolean func_74767_n(String key)
	{
		return func_74771_c(key) != 0;
	}

	public NBTTagCompound func_74775_l(String key)
	{
		return tagMap.containsKey(key) ? (NBTTagCompound)tagMap.get(key) : new NBTTagCompound(key);
	}

	public NBTTagList func_74761_m(String key)
	{
		return tagMap.containsKey(key) ? (NBTTagList)tagMap.get(key) : new NBTTagList(key);
	}

	public NBTBase func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound(func_74740_e());
		for(Map.Entry<String, NBTBase> entry : tagMap.entrySet())
			copy.func_74782_a(entry.getKey(), entry.getValue().func_74737_b());
		return copy;
	}

	void func_74734_a(DataOutput out) throws IOException
	{
		for(NBTBase tag : tagMap.values())
			func_74731_a(tag, out);
		out.writeByte(0);
	}

	void func_74735_a(DataInput in) throws IOException
	{
		tagMap.clear();
		byte type;
		while((type = in.readByte()) != 0)
		{
			NBTBase tag = func_74733_a(type, in.readUTF());
			tag.func_74735_a(in);
			tagMap.put(tag.func_74740_e(), tag);
		}
	}
}
