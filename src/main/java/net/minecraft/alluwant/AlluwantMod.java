/*
 * The mod's entry: FML fills the proxy for the side it runs on, registers the packet handler on
 * the channel the editor sends on, and calls init.
 */
package net.minecraft.alluwant;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;

@Mod(modid = "alluwant", name = "alluwant", version = "1.0")
@NetworkMod(clientSideRequired = true, serverSideRequired = false, channels = {"AUW|mdslot"}, packetHandler = PacketHandler.class)
public class AlluwantMod
{
	@SidedProxy(clientSide = "net.minecraft.alluwant.client.ClientProxy", serverSide = "net.minecraft.alluwant.CommonProxy")
	public static CommonProxy proxy;

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		proxy.init();
	}
}
