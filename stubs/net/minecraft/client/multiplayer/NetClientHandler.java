/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.client.multiplayer;

import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;

/** Hands each custom payload to the server side's channel handlers, for the server's player. */
public class NetClientHandler
{
	private final EntityPlayer serverPlayer;

	public NetClientHandler(EntityPlayer serverPlayer)
	{
		this.serverPlayer = serverPlayer;
	}

	public void func_72552_c(Packet packet)
	{
		if(packet instanceof Packet250CustomPayload)
			NetworkRegistry.instance().handleCustomPacket((Packet250CustomPayload)packet, serverPlayer);
	}
}
