/*
 * Server side of "AUW|mdslot": byte 13, a stack and an index put the stack into the sending
 * player's inventory at that index; byte 0, a stack and a slot number put it into that slot of
 * the player's open container. Other bytes, such as the 4 that the Configer button sends with an
 * item id, get no action.
 */
package net.minecraft.alluwant;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteStreams;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;

public class PacketHandler implements IPacketHandler
{
	@Override
	public void onPacketData(INetworkManager manager, Packet250CustomPayload packet, Player player)
	{
		ByteArrayDataInput in = ByteStreams.newDataInput(packet.field_73629_c);
		EntityPlayer sender = (EntityPlayer)player;
		try
		{
			byte kind = in.readByte();
			if(kind == 13)
			{
				ItemStack stack = Packet.func_73276_c(in);
				sender.field_71071_by.func_70299_a(in.readInt(), stack);
			}
			else if(kind == 0)
			{
				ItemStack stack = Packet.func_73276_c(in);
				sender.field_71070_bA.func_75139_a(in.readInt()).func_75215_d(stack);
			}
		} catch(IOException e)
		{
			e.printStackTrace();
		}
	}
}
