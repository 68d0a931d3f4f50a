/*
 * Checks that stacks saved in the item database survive a restart of the game in the same folder
 * and load back into the editor.
 */
package net.minecraft.alluwant.client;

import example.Example;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

/** The item database; its origin is (160, 60). */
public class GuiItemDbTest extends GameTestBase
{
	private File dir;

	@Override
	protected File gameDir() throws Exception
	{
		// The folder is made once and reused, so the restart in openEditor starts in the same
		// folder; a second newFolder("game") would throw.
		if(dir == null)
			dir = folder.newFolder("game");
		return dir;
	}

	@Test
	public void savedStacksOutliveARestartAndLoadIntoTheEditor() throws Exception
	{
		enter(420, 32, "42");
		click(240, 250);
		assertTrue(mc.field_71462_r instanceof GuiItemDb);
		click(400, 75);
		click(370, 260);
		click(370, 260);
		assertEquals(3, GuiModifySlot.favoritePages.size());
		click(170, 260);
		assertEquals(2, GuiModifySlot.favoritePages.size());
		click(170, 260);
		assertEquals(1, GuiModifySlot.favoritePages.size());
		click(350, 285);
		click(420, 250);
		// favoritePages is static, so clearing it makes the restarted game's pages come only from
		// disk.
		GuiModifySlot.favoritePages.clear();
		openEditor();
		assertEquals(42, GuiModifySlot.favoritePages.get(0).get(0).field_77994_a);
		click(240, 250);
		click(400, 75);
		click(400, 119);
		assertSame(editor, mc.field_71462_r);
		assertEquals("42", ((GuiNamedTextField)editor.textFields.get(3)).func_73781_b());
		click(360, 250);
		assertEquals(10, stack().field_77994_a);
	}
}
