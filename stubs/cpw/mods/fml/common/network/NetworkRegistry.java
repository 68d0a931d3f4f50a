/* Stand-in of Forge Mod Loader (FML) for building and running the mod outside the game; not FML's code. */
package cpw.mods.fml.common.network;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.network.packet.Packet250CustomPayload;

/** Channel handlers; the server side hands each custom payload to those of its channel. */
public class NetworkRegistry
{
	private static final NetworkRegistry INSTANCE = new NetworkRegistry();
	private final Multimap<String, IPacketHandler> handlers = ArrayListMultimap.create();

	public static NetworkRegistry instance()
	{
		return INSTANCE;
	}

	public void registerChannel(IPacketHandler handler, String channel)
	{
		handlers.put(channel, handler);
	}

	public void handleCustomPacket(Packet250CustomPayload packet, Player player)
	{
		for(IPacketHandler handler : handlers.get(packet.field_73630_a))
			handler.onPacketData(null, packet, player);
	}

	public void clear()
	{
		handlers.clear();
	}
}
