/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.network.packet;

public class Packet250CustomPayload extends Packet
{
	public String field_73630_a;
	public int field_73628_b;
	public byte[] field_73629_c;

	public Packet250CustomPayload(String channel, byte[] data)
	{
		this.field_73630_a = channel;
		this.field_73629_c = data;
		this.field_73628_b = data.length;
	}
}
