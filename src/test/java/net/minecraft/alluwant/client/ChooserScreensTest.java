/*
 * Drives the editor's chooser screens with clicks and typing at fixed screen points, then reads
 * the edited stack's NBT tag to check what each chooser wrote. The item id typed at (310, 32)
 * decides which chooser the button at (520, 137) opens, and a chooser's Save returns to the screen
 * that opened it.
 */
package net.minecraft.alluwant.client;

import example.Example;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import org.junit.Test;
import org.lwjgl.input.Mouse;

/** The chooser screens; their origin is (160, 60) and Save sits at (340, 280). */
public class ChooserScreensTest extends GameTestBase
{
	/**
	 * Reads the first compound of the list under key; tag() is null for a stack with no tag, so
	 * call it only after a save that wrote one.
	 */
	private NBTTagCompound entry(String key)
	{
		return (NBTTagCompound)tag().func_74761_m(key).func_74743_b(0);
	}

	@Test
	public void enchantmentsAreAddedAndAnEmptyListIsDropped()
	{
		click(520, 115);
		assertTrue(mc.field_71462_r instanceof GuiChooseEnchantment);
		enter(345, 84, "16");
		enter(345, 109, "5");
		click(350, 135);
		click(350, 285);
		assertSame(editor, mc.field_71462_r);
		assertEquals(16, entry("ench").func_74765_d("id"));
		assertEquals(5, entry("ench").func_74765_d("lvl"));
		click(520, 115);
		// Once (350, 157) has emptied the list, Save leaves the stack with no tag at all rather
		// than an empty list.
		click(350, 157);
		click(350, 285);
		assertNull(tag());
	}

	@Test
	public void unparsableValueAddsNothing()
	{
		click(520, 115);
		// "x" cannot be parsed, so the add puts nothing in and Save still leaves the tag null.
		enter(345, 84, "x");
		click(350, 135);
		click(350, 285);
		assertNull(tag());
	}

	@Test
	public void chooserButtonOpensTheScreenOfTheItem()
	{
		enter(310, 32, "403");
		click(520, 137);
		assertTrue(mc.field_71462_r instanceof GuiChooseEnchantment);
		// With nothing typed, the added entry is expected to have id 1.
		click(350, 135);
		click(350, 285);
		assertEquals(1, entry("StoredEnchantments").func_74765_d("id"));
		enter(310, 32, "373");
		click(520, 137);
		enter(345, 134, "600");
		click(350, 160);
		click(350, 285);
		assertEquals(600, entry("CustomPotionEffects").func_74762_e("Duration"));
		enter(310, 32, "262");
		click(520, 137);
		enter(265, 104, "2");
		click(265, 185);
		click(350, 285);
		assertEquals(2, tag().func_74775_l("ArrowEffect").func_74771_c("Id"));
		enter(310, 32, "402");
		click(520, 137);
		assertTrue(mc.field_71462_r instanceof GuiChooseFireworkStar);
	}

	@Test
	public void fireworksKeepOnlyExplosionsWithColors()
	{
		enter(310, 32, "401");
		click(520, 137);
		click(380, 75);
		assertTrue(mc.field_71462_r instanceof GuiChooseFireworkStar);
		// This star is saved with no colour and is not kept, so only the second star shows up in
		// Explosions.
		click(350, 285);
		click(380, 75);
		click(171, 226);
		click(240, 205);
		click(350, 285);
		assertTrue(mc.field_71462_r instanceof GuiChooseFireworks);
		click(350, 285);
		NBTTagList explosions = tag().func_74775_l("Fireworks").func_74761_m("Explosions");
		assertEquals(1, explosions.func_74745_c());
		assertArrayEquals(new int[] {0x253192}, ((NBTTagCompound)explosions.func_74743_b(0)).func_74759_k("Colors"));
	}

	@Test
	public void fireworkStarEditsItsExplosion()
	{
		enter(310, 32, "402");
		click(520, 137);
		// ff is added before aa, yet the final assert expects aa first.
		enter(180, 290, "ff");
		click(240, 205);
		enter(180, 290, "aa");
		click(240, 205);
		click(240, 230);
		click(320, 65);
		click(320, 86);
		click(320, 107);
		// A press at (170, 75) and a release at (170, 90) make a drag; each queued event is
		// handled by one mc.func_71411_J frame, whose input step runs before the screen's tick and
		// drawing.
		Example.point(mc, 170, 75);
		Mouse.queueEvent(0, true, 0);
		mc.func_71411_J();
		Example.point(mc, 170, 90);
		Mouse.queueEvent(0, false, 0);
		mc.func_71411_J();
		// "zz" is not hex, so Colors keeps just the two entries.
		enter(180, 290, "zz");
		click(240, 205);
		click(240, 280);
		click(350, 285);
		NBTTagCompound explosion = tag().func_74775_l("Explosion");
		assertArrayEquals(new int[] {0xaa, 0xff}, explosion.func_74759_k("Colors"));
		assertArrayEquals(new int[0], explosion.func_74759_k("FadeColors"));
		assertEquals(1, explosion.func_74771_c("Type"));
		assertTrue(explosion.func_74767_n("Trail"));
		assertTrue(explosion.func_74767_n("Flicker"));
		List<String> lines = new ArrayList<String>();
		// Tooltip lines for a null player without advanced info; Type 1 is expected to show as
		// Large Ball.
		for(String line : stack().func_82840_a(null, false))
			lines.add(line);
		assertTrue(lines.contains("Large Ball"));
	}
}
