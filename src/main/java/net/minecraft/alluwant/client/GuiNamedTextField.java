/*
 * A text field that draws its name as a label above it, 10 pixels up, moved by the two offsets
 * of the longer constructor. It also takes the section sign, which the base field refuses, and
 * adds it at the end of the text, so the editor's § buttons can type formatting codes.
 */
package net.minecraft.alluwant.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;

@SideOnly(Side.CLIENT)
public class GuiNamedTextField extends GuiTextField
{
	private final FontRenderer font;
	private final String name;
	private final int labelX;
	private final int labelY;

	public GuiNamedTextField(FontRenderer font, int x, int y, int width, int height, String name)
	{
		this(font, x, y, width, height, name, 0, 0);
	}

	public GuiNamedTextField(FontRenderer font, int x, int y, int width, int height, String name, int labelOffsetX, int labelOffsetY)
	{
		super(font, x, y, width, height);
		this.font = font;
		this.name = name;
		this.labelX = x + labelOffsetX;
		this.labelY = y - 10 + labelOffsetY;
	}

	@Override
	public boolean func_73802_a(char typedChar, int keyCode)
	{
		if(typedChar != '\u00A7' || !func_73806_l())
			return super.func_73802_a(typedChar, keyCode);
		func_73782_a(func_73781_b() + typedChar);
		return true;
	}

	@Override
	public void func_73795_f()
	{
		if(func_73778_q())
			font.func_78261_a(name, labelX, labelY, 0xA0A0A0);
		super.func_73795_f();
	}
}
