/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.network.packet;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;

public abstract class Packet
{
	/**
	 * Binary stack form: short id (-1 for no stack), byte count, short damage, then the tag
	 * compound as a short length (-1 for none) and its named-tag bytes.
	 */
	public static void func_73270_a(ItemStack stack, DataOutput out) throws IOException
	{
		if(stack == null)
		{
			out.writeShort(-1);
			return;
		}
		out.writeShort(stack.field_77993_c);
		out.writeByte(stack.field_77994_a);
		out.writeShort(stack.func_77960_j());
		if(stack.field_77990_d == null)
		{
			out.writeShort(-1);
			return;
		}
		ByteArrayDataOutput tag = ByteStreams.newDataOutput();
		NBTBase.func_74731_a(stack.field_77990_d, tag);
		byte[] bytes = tag.toByteArray();
		out.writeShort(bytes.length);
		out.write(bytes);
	}

	public static ItemStack func_73276_c(DataInput in) throws IOException
	{
		short id = in.readShort();
		if(id < 0)
			return null;
		ItemStack stack = new ItemStack(id, in.readByte(), in.readShort());
		short length = in.readShort();
		if(length >= 0)
		{
			byte[] bytes = new byte[length];
			in.readFully(bytes);
			stack.field_77990_d = (NBTTagCompound)NBTBase.func_74739_b(ByteStreams.newDataInput(bytes));
		}
		return stack;
	}
}
