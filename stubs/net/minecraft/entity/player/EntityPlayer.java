/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.Player;

import net.minecraft.inventory.Container;

/** A player, on the client or on the server side, with its inventory and open container. */
public class EntityPlayer implements Player
{
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71070_bA;
}
