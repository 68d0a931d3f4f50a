/*
 * The item database: the pages of saved stacks in GuiModifySlot.favoritePages, one page at a
 * time. Add saves a copy of the editor's current stack on this page, Remove drops the selected
 * one, Load puts a copy of it into the editor (keeping the editor's original for Cancel) and
 * goes back to it. The arrows page as the editor's own page handlers do: a new empty page past
 * the end, and an empty last page dropped when leaving it backwards. The editor saves the pages
 * through ClientProxy.saveConfigs whenever it closes.
 */
package net.minecraft.alluwant.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.item.ItemStack;

@SideOnly(Side.CLIENT)
public class GuiItemDb extends GuiWithTextBoxes
{
	private GuiModifySlot parent;
	private int pageIndex;
	private GuiScrollBox stackBox;
	private int addX;
	private int addY;

	public GuiItemDb(GuiModifySlot parent)
	{
		this.parent = parent;
	}

	private ArrayList<ItemStack> page()
	{
		return GuiModifySlot.favoritePages.get(pageIndex);
	}

	@Override
	public void func_73866_w_()
	{
		this.addX = this.field_73880_f / 2 - 160;
		this.addY = this.field_73881_g / 2 - 120;
		this.stackBox = new GuiScrollBox(this.addX + 5, this.addY + 10, 220, 180, page().size(), 45, 15)
		{
			@Override
			public void drawElement(int element, int sX, int sY)
			{
				ItemStack stack = page().get(element);
				func_73731_b(field_73886_k, stack.field_77994_a + " x " + stack.func_82833_r() + " (" + stack.field_77993_c + ":" + stack.func_77960_j() + ")", sX + xPosition + 2, sY + yPosition + 3, 0xFFFFFF);
			}
			
			@Override
			public void moveElement(int pos, int newPos)
			{
				page().add(newPos, page().remove(pos));
			}
		};
		field_73887_h.add(new GuiButton(5989, this.addX + 235, this.addY + 10, 60, 20, "Add"));
		field_73887_h.add(new GuiButton(5988, this.addX + 235, this.addY + 32, 60, 20, "Remove"));
		field_73887_h.add(new GuiButton(5987, this.addX + 235, this.addY + 54, 60, 20, "Load"));
		field_73887_h.add(new GuiButton(5986, this.addX + 5, this.addY + 195, 20, 20, "<"));
		field_73887_h.add(new GuiButton(5985, this.addX + 205, this.addY + 195, 20, 20, ">"));
		field_73887_h.add(new GuiButton(5990, this.addX + 180, this.field_73881_g - 20 - this.addY, 100, 20, "Back"));
		updateButtons();
	}

	private void updateButtons()
	{
		getButtonFromId(5989).field_73742_g = parent.stack != null;
		getButtonFromId(5988).field_73742_g = !page().isEmpty();
		getButtonFromId(5987).field_73742_g = !page().isEmpty();
		getButtonFromId(5986).field_73742_g = pageIndex > 0;
	}

	private void showPage()
	{
		stackBox.numElements = page().size();
		stackBox.selected = 0;
		stackBox.scroll = 0;
	}

	@Override
	protected void func_73875_a(GuiButton button)
	{
		if(button.field_73741_f == 5989)
		{
			page().add(parent.stack.func_77946_l());
			stackBox.add();
		}
		else if(button.field_73741_f == 5988)
		{
			page().remove(stackBox.selected);
			stackBox.remove();
		}
		else if(button.field_73741_f == 5987)
		{
			parent.loadStack(page().get(stackBox.selected).func_77946_l(), false);
			this.field_73882_e.func_71373_a(parent);
		}
		else if(button.field_73741_f == 5986)
		{
			pageIndex--;
			if(GuiModifySlot.favoritePages.get(pageIndex + 1).isEmpty() && pageIndex + 2 == GuiModifySlot.favoritePages.size())
				GuiModifySlot.favoritePages.remove(pageIndex + 1);
			showPage();
		}
		else if(button.field_73741_f == 5985)
		{
			if(++pageIndex == GuiModifySlot.favoritePages.size())
				GuiModifySlot.favoritePages.add(new ArrayList<ItemStack>());
			showPage();
		}
		else if(button.field_73741_f == 5990)
		{
			this.field_73882_e.func_71373_a(parent);
		}
		updateButtons();
		super.func_73875_a(button);
	}

	@Override
	protected void func_73864_a(int x, int y, int button)
	{
		super.func_73864_a(x, y, button);
		this.stackBox.mouseClick(x, y);
	}

	@Override
	public void func_73863_a(int x, int y, float partialTicks)
	{
		this.func_73873_v_();
		super.func_73863_a(x, y, partialTicks);
		this.stackBox.draw(x, y);
		this.stackBox.update(x, y);
		this.func_73732_a(this.field_73886_k, "Page " + (pageIndex + 1) + " / " + GuiModifySlot.favoritePages.size(), this.addX + 115, this.addY + 201, 0xFFFFFF);
	}
}
