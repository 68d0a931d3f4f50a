package net.minecraft.alluwant.client;

import example.Example;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;

/**
 * Starts the stand-in game as the example does, with the chest open, and opens the editor on the
 * chest's first slot (10 stone). Screens are 640 x 360, so the editor's origin is (160, 15).
 */
public abstract class GameTestBase
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	protected Minecraft mc;
	protected IInventory serverChest;
	protected GuiModifySlot editor;

	@Before
	public void openEditor() throws Exception
	{
		mc = Example.start(gameDir());
		serverChest = Example.openChest(mc);
		Example.point(mc, 248, 122);
		Example.key(mc, Keyboard.KEY_F7, '\0');
		assertTrue(mc.field_71462_r instanceof GuiModifySlot);
		editor = (GuiModifySlot)mc.field_71462_r;
	}

	protected File gameDir() throws Exception
	{
		return folder.getRoot();
	}

	protected void click(int x, int y)
	{
		Example.click(mc, x, y);
	}

	/** Clicks a field and types its new text. */
	protected void enter(int x, int y, String text)
	{
		click(x, y);
		Example.retype(mc, text);
	}

	protected ItemStack stack()
	{
		return editor.stack;
	}

	protected NBTTagCompound tag()
	{
		return editor.stack.field_77990_d;
	}

	protected static Object field(Object owner, String name) throws Exception
	{
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
