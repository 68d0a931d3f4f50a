/*
 * The server side has nothing to set up; the client proxy overrides init.
 */
package net.minecraft.alluwant;

public class CommonProxy
{
	public void init()
	{
	}
}
