/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * A screen. Set up by func_73872_a (size, font, empty button list, then func_73866_w_); input
 * events are read in func_73862_m; a left click goes to every enabled, visible button under the
 * mouse and then to func_73875_a; Escape closes the screen.
 */
public class GuiScreen extends Gui
{
	protected Minecraft field_73882_e;
	public int field_73880_f;
	public int field_73881_g;
	protected List field_73887_h = new ArrayList();
	protected FontRenderer field_73886_k;
	private GuiButton field_73883_a;

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		for(int i = 0; i < field_73887_h.size(); i++)
			((GuiButton)field_73887_h.get(i)).func_73737_a(field_73882_e, mouseX, mouseY);
	}

	protected void func_73869_a(char typedChar, int keyCode)
	{
		if(keyCode == 1)
			field_73882_e.func_71373_a(null);
	}

	protected void func_73864_a(int mouseX, int mouseY, int button)
	{
		if(button != 0)
			return;
		for(int i = 0; i < field_73887_h.size(); i++)
		{
			GuiButton guiButton = (GuiButton)field_73887_h.get(i);
			if(guiButton.func_73736_c(field_73882_e, mouseX, mouseY))
			{
				field_73883_a = guiButton;
				field_73882_e.field_71416_A.func_77366_a("random.click", 1.0F, 1.0F);
				func_73875_a(guiButton);
			}
		}
	}

	protected void func_73879_b(int mouseX, int mouseY, int button)
	{
		if(field_73883_a != null && button == 0)
		{
			field_73883_a.func_73740_a(mouseX, mouseY);
			field_73883_a = null;
		}
	}

	protected void func_73875_a(GuiButton button)
	{
	}

	public void func_73872_a(Minecraft mc, int width, int height)
	{
		this.field_73882_e = mc;
		this.field_73886_k = mc.field_71466_p;
		this.field_73880_f = width;
		this.field_73881_g = height;
		this.field_73887_h.clear();
		func_73866_w_();
	}

	public void func_73866_w_()
	{
	}

	public void func_73862_m()
	{
		while(Mouse.next())
			func_73867_d();
		while(Keyboard.next())
			func_73860_n();
	}

	public void func_73867_d()
	{
		int x = Mouse.getEventX() * field_73880_f / field_73882_e.field_71443_c;
		int y = field_73881_g - Mouse.getEventY() * field_73881_g / field_73882_e.field_71440_d - 1;
		if(Mouse.getEventButtonState())
			func_73864_a(x, y, Mouse.getEventButton());
		else if(Mouse.getEventButton() != -1)
			func_73879_b(x, y, Mouse.getEventButton());
	}

	public void func_73860_n()
	{
		if(Keyboard.getEventKeyState())
			func_73869_a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
	}

	public void func_73876_c()
	{
	}

	public void func_73874_b()
	{
	}

	public void func_73873_v_()
	{
	}
}
