/* Stand-in of Forge Mod Loader (FML) for building and running the mod outside the game; not FML's code. */
package cpw.mods.fml.common.network;

import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet250CustomPayload;

public interface IPacketHandler
{
	void onPacketData(INetworkManager manager, Packet250CustomPayload packet, Player player);
}
