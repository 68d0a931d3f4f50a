/*
 * Tests the item editor: the fields along y 32 (name, id, damage, count and attack damage, as the
 * asserts show) rebuild the edited stack, the buttons at (300, 250), (360, 250) and (420, 250)
 * save, cancel and close, and cells along y 331 pick player slots as the target.
 */
package net.minecraft.alluwant.client;

import example.Example;

import static org.junit.Assert.*;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GuiModifySlotTest extends GameTestBase
{
	@Test
	public void keyOpensEditorOnSlotUnderMouseAndSaveFillsServerSlot()
	{
		assertEquals(10, stack().field_77994_a);
		enter(310, 32, "264");
		enter(420, 32, "32");
		click(300, 250);
		assertEquals(264, serverChest.func_70301_a(0).field_77993_c);
		assertEquals(32, serverChest.func_70301_a(0).field_77994_a);
	}

	@Test
	public void keyOffSlotOpensEditorWithNoTarget()
	{
		Example.key(mc, Keyboard.KEY_ESCAPE, '\0');
		assertTrue(mc.field_71462_r instanceof GuiChest);
		// Off every slot, F7 still opens an editor, but with no stack and no target, so save
		// returns false.
		Example.point(mc, 10, 10);
		Example.key(mc, Keyboard.KEY_F7, '\0');
		editor = (GuiModifySlot)mc.field_71462_r;
		assertNull(stack());
		enter(310, 32, "264");
		enter(420, 32, "5");
		assertFalse(editor.save());
	}

	@Test
	public void idCountAndNameRebuildTheStackAndBadValuesGiveNone()
	{
		enter(190, 32, "Rock");
		enter(360, 32, "3");
		assertEquals("Rock", stack().func_82833_r());
		assertEquals(3, stack().func_77960_j());
		// Count 128, id 3000 and damage "x" each give no stack; the field before is reset to a
		// good value each time, so only one value is bad at a time.
		enter(420, 32, "128");
		assertNull(stack());
		enter(420, 32, "2");
		enter(310, 32, "3000");
		assertNull(stack());
		enter(310, 32, "1");
		enter(360, 32, "x");
		assertNull(stack());
	}

	@Test
	public void damageBitButtonsToggleBitsAndFollowTheValue()
	{
		// Button 9000 + n toggles bit n of the damage: 9002 is bit 2, so one click gives 4 and a
		// second gives 0, and a lit button's text starts with §2.
		click(295, 205);
		assertEquals(4, stack().func_77960_j());
		assertTrue(editor.getButtonFromId(9002).field_73744_e.startsWith("§2"));
		click(295, 205);
		assertEquals(0, stack().func_77960_j());
		assertFalse(editor.getButtonFromId(9002).field_73744_e.startsWith("§2"));
		enter(360, 32, "3");
		assertTrue(editor.getButtonFromId(9001).field_73744_e.startsWith("§2"));
		// Setting bit 15 on damage 3 is expected to read back as 3 - 32768 = -32765, bit 15 taken
		// as the sign of a 16-bit value.
		click(editor.getButtonFromId(9015).field_73746_c + 2, 225);
		assertEquals(3 - 32768, stack().func_77960_j());
	}

	private List<String> lore()
	{
		List<String> lines = new ArrayList<String>();
		for(String line : stack().func_82840_a(null, false))
			lines.add(line);
		return lines.subList(1, lines.size());
	}

	@Test
	public void loreLinesAreAddedScrolledAndDeleted() throws Exception
	{
		enter(200, 47, "first");
		for(int i = 1; i < 16; i++)
		{
			click(520, 70);
			// Rows are 10 apart from y 47 and the row index stops at 13, so from the 13th added
			// line on, the new line is clicked in the last visible row.
			click(200, 47 + Math.min(i, 13) * 10);
			Example.type(mc, "" + i);
		}
		assertEquals(16, lore().size());
		// 16 lines in the 14 visible rows (0 to 13) give an offset of 16 - 14 = 2.
		assertEquals(2, field(editor, "loreScrollOffset"));
		Example.point(mc, 200, 50);
		// A wheel step of +120, with no button, over the lore scrolls up one line.
		Mouse.queueEvent(-1, false, 120);
		mc.func_71411_J();
		assertEquals(1, field(editor, "loreScrollOffset"));
		click(200, 47);
		click(520, 92);
		assertEquals(15, lore().size());
		assertFalse(lore().contains("1"));
		click(520, 92);
		assertEquals("14", lore().get(lore().size() - 1));
		click(200, 57);
		click(515, 50);
		Example.type(mc, "c");
		assertEquals("2§c", lore().get(1));
	}

	@Test
	public void itemFieldsFollowTheItem()
	{
		enter(310, 32, "298");
		// The field at (520, 179) changes meaning with the item id: a colour for 298, a skull
		// owner for 397 (which also sets damage 3), flight for 401, and the author for 387, with
		// the title at (520, 191).
		enter(520, 179, "ff0000");
		assertEquals(0xFF0000, tag().func_74775_l("display").func_74762_e("color"));
		enter(310, 32, "397");
		enter(520, 179, "Steve");
		assertEquals("Steve", tag().func_74779_i("SkullOwner"));
		assertEquals(3, stack().func_77960_j());
		enter(310, 32, "401");
		enter(520, 179, "2");
		assertEquals(2, tag().func_74775_l("Fireworks").func_74771_c("Flight"));
		enter(310, 32, "387");
		enter(520, 179, "Me");
		enter(520, 191, "Book");
		assertEquals("Me", tag().func_74779_i("author"));
		assertEquals("Book", tag().func_74779_i("title"));
	}

	@Test
	public void attackDamageFieldOwnsOneModifier()
	{
		// Cells are 18 apart from x 290 and pick player slots 0, 1, 2 and on; slot 0 holds id 276
		// with no tag.
		click(290, 331);
		assertEquals(276, stack().field_77993_c);
		assertNull(tag());
		enter(470, 32, "10");
		NBTTagCompound modifier = (NBTTagCompound)tag().func_74761_m("AttributeModifiers").func_74743_b(0);
		assertEquals(10.0D, modifier.func_74769_h("Amount"), 0.0D);
		// A new value replaces the one modifier rather than adding a second, and an empty field
		// removes the tag.
		enter(470, 32, "12");
		assertEquals(1, tag().func_74761_m("AttributeModifiers").func_74745_c());
		enter(470, 32, "");
		assertNull(tag());
	}

	@Test
	public void catalogIsSearchedPagedAndPicked()
	{
		click(308, 331);
		click(50, 48);
		assertEquals(1, stack().field_77993_c);
		assertFalse(editor.getButtonFromId(5997).field_73742_g);
		click(126, 250);
		assertTrue(editor.getButtonFromId(5997).field_73742_g);
		click(50, 48);
		assertNotEquals(1, stack().field_77993_c);
		enter(70, 249, "sword");
		assertFalse(editor.getButtonFromId(5996).field_73742_g);
		click(50, 64);
		assertEquals(276, stack().field_77993_c);
		// Shift is pressed and released in frames of their own around the pick, which is expected
		// to give 64.
		Keyboard.queueEvent(Keyboard.KEY_LSHIFT, '\0', true);
		mc.func_71411_J();
		click(50, 48);
		Keyboard.queueEvent(Keyboard.KEY_LSHIFT, '\0', false);
		mc.func_71411_J();
		assertEquals(267, stack().field_77993_c);
		assertEquals(64, stack().field_77994_a);
	}

	@Test
	public void panelCellBecomesTheTargetAndSaveFillsServerInventory()
	{
		ItemStack arrow = new ItemStack(262, 1, 0);
		arrow.field_77990_d = new NBTTagCompound();
		arrow.field_77990_d.func_74766_a("ArrowEffect", new NBTTagCompound());
		ItemStack book = new ItemStack(387, 1, 0);
		book.field_77990_d = new NBTTagCompound();
		book.field_77990_d.func_74782_a("pages", new NBTTagList());
		book.field_77990_d.func_74761_m("pages").func_74742_a(new NBTTagString("", "page one"));
		mc.field_71439_g.field_71071_by.func_70299_a(2, arrow);
		mc.field_71439_g.field_71071_by.func_70299_a(3, book);
		mc.field_71439_g.field_71071_by.func_70299_a(4, new ItemStack(387, 1, 0));
		// Slots 2, 3 and 4 become the target in turn; saved slot 4 must carry none of the pages or
		// ArrowEffect of the cells before it.
		click(326, 331);
		click(344, 331);
		click(362, 331);
		click(300, 250);
		ItemStack saved = mc.serverPlayer.field_71071_by.func_70301_a(4);
		assertEquals(387, saved.field_77993_c);
		assertFalse(saved.func_77942_o() && saved.field_77990_d.func_74764_b("pages"));
		assertFalse(saved.func_77942_o() && saved.field_77990_d.func_74764_b("ArrowEffect"));
		click(308, 331);
		assertEquals(4, stack().field_77993_c);
		enter(420, 32, "7");
		click(300, 250);
		assertEquals(7, mc.serverPlayer.field_71071_by.func_70301_a(1).field_77994_a);
		assertEquals(7, mc.field_71439_g.field_71071_by.func_70301_a(1).field_77994_a);
		assertEquals(10, serverChest.func_70301_a(0).field_77994_a);
	}

	@Test
	public void cancelSendsTheOriginalBackAndCloseSendsNothing()
	{
		enter(420, 32, "20");
		click(300, 250);
		assertEquals(20, serverChest.func_70301_a(0).field_77994_a);
		click(360, 250);
		assertEquals(10, serverChest.func_70301_a(0).field_77994_a);
		assertEquals("10", ((GuiNamedTextField)editor.textFields.get(3)).func_73781_b());
		enter(420, 32, "30");
		click(420, 250);
		assertTrue(mc.field_71462_r instanceof GuiChest);
		assertEquals(10, serverChest.func_70301_a(0).field_77994_a);
		Example.key(mc, Keyboard.KEY_F7, '\0');
		Example.key(mc, Keyboard.KEY_ESCAPE, '\0');
		assertTrue(mc.field_71462_r instanceof GuiChest);
	}

	@Test
	public void configerSendsByteFourAndTheItemId()
	{
		final List<byte[]> sent = new ArrayList<byte[]>();
		// Registered after the game starts, since Minecraft's constructor empties the channel
		// registry.
		NetworkRegistry.instance().registerChannel((manager, packet, player) -> sent.add(packet.field_73629_c), "AUW|mdslot");
		click(520, 160);
		// Byte 4, then id 1 of the edited stone as a four-byte big-endian int.
		assertArrayEquals(new byte[] {4, 0, 0, 0, 1}, sent.get(0));
		assertEquals(10, serverChest.func_70301_a(0).field_77994_a);
	}
}
