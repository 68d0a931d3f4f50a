/*
 * Client side of the mod: reads the item database file when the game starts, saves it, and
 * registers the key (F7) that opens the editor over the current screen. Over a container screen
 * with a slot under the mouse, that slot is the editor's target; otherwise the editor opens with
 * no stack and no target until a cell of its inventory panel is picked.
 */
package net.minecraft.alluwant.client;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.ObfuscationReflectionHelper;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumSet;

import net.minecraft.alluwant.CommonProxy;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.packet.Packet;

import org.lwjgl.input.Keyboard;

@SideOnly(Side.CLIENT)
public class ClientProxy extends CommonProxy
{
	private static final KeyBinding MODIFY_SLOT = new KeyBinding("Modify slot", Keyboard.KEY_F7);

	@Override
	public void init()
	{
		loadConfigs();
		KeyBindingRegistry.registerKeyBinding(new KeyBindingRegistry.KeyHandler(new KeyBinding[] {MODIFY_SLOT}, new boolean[] {false})
		{
			@Override
			public String getLabel()
			{
				return "alluwant";
			}

			@Override
			public void keyDown(EnumSet<TickType> types, KeyBinding kb, boolean tickEnd, boolean isRepeat)
			{
				openEditor(Minecraft.func_71410_x());
			}

			@Override
			public void keyUp(EnumSet<TickType> types, KeyBinding kb, boolean tickEnd)
			{
			}

			@Override
			public EnumSet<TickType> ticks()
			{
				return EnumSet.of(TickType.CLIENT);
			}
		});
	}

	private static void openEditor(Minecraft mc)
	{
		GuiScreen screen = mc.field_71462_r;
		Slot slot = screen instanceof GuiContainer ? ObfuscationReflectionHelper.<Slot, GuiContainer>getPrivateValue(GuiContainer.class, (GuiContainer)screen, "field_82320_o") : null;
		if(slot != null)
		{
			ItemStack stack = slot.func_75211_c();
			mc.func_71373_a(new GuiModifySlot(screen, stack == null ? null : stack.func_77946_l(), slot.field_75222_d, slot, -1));
		}
		else
		{
			mc.func_71373_a(new GuiModifySlot(screen, null, -1));
		}
	}

	private static File configFile()
	{
		return new File(Minecraft.func_71410_x().field_71412_D, "alluwant-itemdb.dat");
	}

	/**
	 * The pages of GuiModifySlot.favoritePages: their count, then per page its stack count and
	 * its stacks in the game's binary stack form.
	 */
	public static void saveConfigs()
	{
		try(DataOutputStream out = new DataOutputStream(new FileOutputStream(configFile())))
		{
			out.writeInt(GuiModifySlot.favoritePages.size());
			for(ArrayList<ItemStack> page : GuiModifySlot.favoritePages)
			{
				out.writeInt(page.size());
				for(ItemStack stack : page)
					Packet.func_73270_a(stack, out);
			}
		} catch(IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Replaces the pages with those in the file; a missing file leaves no saved stacks.
	 */
	private static void loadConfigs()
	{
		GuiModifySlot.favoritePages.clear();
		if(!configFile().exists())
			return;
		try(DataInputStream in = new DataInputStream(new FileInputStream(configFile())))
		{
			for(int pages = in.readInt(); pages > 0; pages--)
			{
				ArrayList<ItemStack> page = new ArrayList<ItemStack>();
				for(int stacks = in.readInt(); stacks > 0; stacks--)
					page.add(Packet.func_73276_c(in));
				GuiModifySlot.favoritePages.add(page);
			}
		} catch(IOException e)
		{
			e.printStackTrace();
		}
	}
}
