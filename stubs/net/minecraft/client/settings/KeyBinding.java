/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.client.settings;

public class KeyBinding
{
	public String field_74515_c;
	public int field_74512_d;

	public KeyBinding(String description, int keyCode)
	{
		this.field_74515_c = description;
		this.field_74512_d = keyCode;
	}
}
