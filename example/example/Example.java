/*
 * The start: does the host's part with the stand-in game and no more. It starts the game with a
 * few stacks in the player's inventory and a chest open, loads the mod through the stand-in
 * loader, points the mouse at the chest's first slot and presses the mod's key (F7). In the
 * editor that opens it types a new id and count, presses Save, and prints what the server
 * player's chest slot now holds. The game's directory (for the item database file) is the first
 * argument, "run" by default.
 */
package example;

import java.io.File;

import cpw.mods.fml.common.Loader;

import net.minecraft.alluwant.AlluwantMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class Example
{
	public static void main(String[] args) throws Exception
	{
		Minecraft mc = start(new File(args.length > 0 ? args[0] : "run"));
		IInventory serverChest = openChest(mc);
		point(mc, 248, 122);
		key(mc, Keyboard.KEY_F7, '\0');
		System.out.println("Screen: " + mc.field_71462_r.getClass().getSimpleName() + " on chest slot 0, which holds " + serverChest.func_70301_a(0));
		click(mc, 310, 32);
		retype(mc, "264");
		click(mc, 420, 32);
		retype(mc, "32");
		click(mc, 300, 250);
		System.out.println("Saved; the server's chest slot 0 now holds " + serverChest.func_70301_a(0));
	}

	/** A game on a 1280 x 720 display (screens of 640 x 360) with the mod loaded. */
	public static Minecraft start(File gameDir) throws ReflectiveOperationException
	{
		Minecraft mc = new Minecraft(1280, 720, gameDir);
		for(EntityPlayer player : new EntityPlayer[] {mc.field_71439_g, mc.serverPlayer})
		{
			player.field_71071_by.func_70299_a(0, new ItemStack(276, 1, 0));
			player.field_71071_by.func_70299_a(1, new ItemStack(4, 64, 0));
		}
		Loader.loadMod(AlluwantMod.class);
		return mc;
	}

	/** Opens a chest holding 10 stone in its first slot on both sides; returns the server's. */
	public static IInventory openChest(Minecraft mc)
	{
		IInventory chest = new InventoryBasic("Chest", false, 27);
		IInventory serverChest = new InventoryBasic("Chest", false, 27);
		chest.func_70299_a(0, new ItemStack(1, 10, 0));
		serverChest.func_70299_a(0, new ItemStack(1, 10, 0));
		mc.serverPlayer.field_71070_bA = new ContainerChest(mc.serverPlayer.field_71071_by, serverChest);
		mc.func_71373_a(new GuiChest(mc.field_71439_g.field_71071_by, chest));
		return serverChest;
	}

	/** Moves the mouse to a point of the screen, and a frame passes. */
	public static void point(Minecraft mc, int x, int y)
	{
		Mouse.setCursorPosition(x * 2, (359 - y) * 2);
		mc.func_71411_J();
	}

	public static void click(Minecraft mc, int x, int y)
	{
		point(mc, x, y);
		Mouse.queueEvent(0, true, 0);
		mc.func_71411_J();
		Mouse.queueEvent(0, false, 0);
		mc.func_71411_J();
	}

	public static void key(Minecraft mc, int keyCode, char c)
	{
		Keyboard.queueEvent(keyCode, c, true);
		mc.func_71411_J();
		Keyboard.queueEvent(keyCode, c, false);
		mc.func_71411_J();
	}

	public static void type(Minecraft mc, String text)
	{
		for(char c : text.toCharArray())
			key(mc, 0, c);
	}

	/** Empties the focused field, with the cursor at its end, and types the text. */
	public static void retype(Minecraft mc, String text)
	{
		key(mc, Keyboard.KEY_END, '\0');
		for(int i = 0; i < 32; i++)
			key(mc, Keyboard.KEY_BACK, '\b');
		type(mc, text);
	}
}
