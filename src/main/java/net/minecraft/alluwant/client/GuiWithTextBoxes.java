/*
 * A screen with text fields beside its buttons. Typed keys and clicks go to every field in
 * textFields, which are updated each tick and drawn after the buttons.
 */
package net.minecraft.alluwant.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

@SideOnly(Side.CLIENT)
public class GuiWithTextBoxes extends GuiScreen
{
	protected List<GuiTextField> textFields = new ArrayList<GuiTextField>();

	/**
	 * The first button in the list with this id, or null.
	 */
	public GuiButton getButtonFromId(int id)
	{
		for(Object button : field_73887_h)
			if(((GuiButton)button).field_73741_f == id)
				return (GuiButton)button;
		return null;
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode)
	{
		for(GuiTextField field : textFields)
			field.func_73802_a(typedChar, keyCode);
		super.func_73869_a(typedChar, keyCode);
	}

	/**
	 * Buttons first, then the fields, so a button that types into the focused field still finds
	 * it focused.
	 */
	@Override
	protected void func_73864_a(int x, int y, int button)
	{
		super.func_73864_a(x, y, button);
		for(GuiTextField field : textFields)
			field.func_73793_a(x, y, button);
	}

	@Override
	public void func_73876_c()
	{
		for(GuiTextField field : textFields)
			field.func_73780_a();
	}

	@Override
	public void func_73863_a(int x, int y, float partialTicks)
	{
		super.func_73863_a(x, y, partialTicks);
		for(GuiTextField field : textFields)
			field.func_73795_f();
	}
}
