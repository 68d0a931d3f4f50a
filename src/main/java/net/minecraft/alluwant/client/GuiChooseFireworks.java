/*
 * Edits the explosion list under its key of a firework rocket's "Fireworks" compound, in place.
 * New appends an empty explosion and opens it in GuiChooseFireworkStar, Edit opens the selected
 * one there, Remove drops it, and rows can be dragged into another order. Each time the screen
 * is set up, explosions left with no colors are dropped. Save returns to the parent.
 */
package net.minecraft.alluwant.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemFireworkCharge;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

@SideOnly(Side.CLIENT)
public class GuiChooseFireworks extends GuiWithTextBoxes
{
	private GuiScreen parent;
	private NBTTagCompound fireworks;
	private String key;
	private List<NBTTagCompound> explosions = new ArrayList<NBTTagCompound>();
	private GuiScrollBox explosionBox;
	private int addX;
	private int addY;

	public GuiChooseFireworks(NBTTagCompound fireworks, String key, GuiScreen parent)
	{
		this.fireworks = fireworks;
		this.key = key;
		this.parent = parent;
	}

	@Override
	public void func_73866_w_()
	{
		// Setup runs again whenever this screen comes back from GuiChooseFireworkStar, so the list
		// is rebuilt from the tag rather than added to.
		explosions.clear();
		this.addX = this.field_73880_f / 2 - 160;
		this.addY = this.field_73881_g / 2 - 120;
		NBTTagList list = fireworks.func_74761_m(key);
		for(int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound explosion = (NBTTagCompound)list.func_74743_b(i);
			// Explosions without a "Colors" tag are skipped here. This is how a New explosion
			// whose star screen set no colors disappears.
			if(explosion.func_74764_b("Colors"))
				explosions.add(explosion);
		}
		// The filtered list is written back at once, so skipped explosions leave the stack and not
		// just this screen.
		updateList();
		
		// Made anew at each setup, so its row count matches the filtered list and the selection
		// starts at row 0. It shows 12 rows of 15 pixels in its 180-pixel height.
		this.explosionBox = new GuiScrollBox(this.addX + 5, this.addY + 10, 200, 180, explosions.size(), 45, 15)
		{
			@Override
			public void drawElement(int element, int sX, int sY)
			{
				List lines = new ArrayList();
				ItemFireworkCharge.func_92107_a(explosions.get(element), lines);
				// The first two tooltip lines that the game's firework charge writes for this
				// explosion are joined into one row.
				func_73731_b(field_73886_k, lines.get(0) + ": " + lines.get(1), sX + xPosition + 2, sY + yPosition + 3, 0xFFFFFF);
			}
			
			@Override
			public void moveElement(int pos, int newPos)
			{
				explosions.add(newPos, explosions.remove(pos));
				// Dragging rewrites the tag straight away, so the new order is kept without Save.
				updateList();
			}
		};
		
		field_73887_h.add(new GuiButton(7330, this.addX + 215, this.addY + 10, 60, 20, "New"));
		field_73887_h.add(new GuiButton(7331, this.addX + 215, this.addY + 32, 60, 20, "Edit"));
		field_73887_h.add(new GuiButton(7332, this.addX + 215, this.addY + 54, 60, 20, "Remove"));
		field_73887_h.add(new GuiButton(7333, this.addX + 180, this.field_73881_g - 20 - this.addY, 100, 20, "Save"));
		// With no explosions, Edit and Remove stay off, since explosions.get(selected) would have
		// nothing to return.
		getButtonFromId(7331).field_73742_g = !explosions.isEmpty();
		getButtonFromId(7332).field_73742_g = !explosions.isEmpty();
	}
	
	@Override
	protected void func_73875_a(GuiButton button)
	{
		// Presses on disabled buttons do nothing.
		if(button.field_73742_g)
		{
			if(button.field_73741_f == 7333)
			{
				this.field_73882_e.func_71373_a(parent);
			}
			else if(button.field_73741_f == 7330)
			{
				NBTTagCompound explosion = new NBTTagCompound();
				// The empty compound is listed and written before the star screen opens. That
				// screen fills this same object, and the next setup keeps it only if it then has
				// colors.
				explosions.add(explosion);
				updateList();
				this.field_73882_e.func_71373_a(new GuiChooseFireworkStar(explosion, this));
			}
			else if(button.field_73741_f == 7331)
			{
				this.field_73882_e.func_71373_a(new GuiChooseFireworkStar(explosions.get(explosionBox.selected), this));
			}
			else if(button.field_73741_f == 7332)
			{
				explosions.remove(explosionBox.selected);
				explosionBox.remove();
				updateList();
				// Once the last row is gone, Remove and Edit turn off, for the same reason as at
				// setup.
				button.field_73742_g = explosionBox.numElements != 0;
				getButtonFromId(7331).field_73742_g = explosionBox.numElements != 0;
			}
		}
		super.func_73875_a(button);
	}
	
	@Override
	protected void func_73864_a(int x, int y, int button)
	{
		super.func_73864_a(x, y, button);
		this.explosionBox.mouseClick(x, y);
	}
	
	@Override
	public void func_73863_a(int x, int y, float partialTicks)
	{
		this.func_73873_v_();
		super.func_73863_a(x, y, partialTicks);
		this.explosionBox.draw(x, y);
		this.explosionBox.update(x, y);
	}
	
	private void updateList()
	{
		NBTTagList list = new NBTTagList();
		for(NBTTagCompound explosion : explosions)
			list.func_74742_a(explosion);
		// The whole list under key is replaced each time, so its order always follows explosions.
		fireworks.func_74782_a(key, list);
	}
}
