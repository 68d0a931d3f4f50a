/*
 * Edits a list of compounds held under one key of a holder compound, in place: by default the
 * enchantment list ({id: short, lvl: short}) under "ench" or "StoredEnchantments". The fields
 * take one value per tag of an entry; Add appends an entry made from them, or shows FORMAT
 * ERROR when one does not parse; Remove drops the selected entry; rows can be dragged into
 * another order. The list is written back after every change, and the key is removed while the
 * list is empty, so the stack carries no empty list. Save returns to the parent.
 */
package net.minecraft.alluwant.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

@SideOnly(Side.CLIENT)
public class GuiChooseEnchantment extends GuiWithTextBoxes
{
	private GuiScreen parent;
	private NBTTagCompound holder;
	private String key;
	/**
	 * Tag names of an entry and their types: 1 byte, 2 short, 3 int.
	 */
	private String[] names;
	private byte[] types;
	private List<NBTTagCompound> entries = new ArrayList<NBTTagCompound>();
	private List<GuiNamedTextField> fields = new ArrayList<GuiNamedTextField>();
	private GuiScrollBox entryBox;
	private boolean formatError;
	private int addX;
	private int addY;

	public GuiChooseEnchantment(NBTTagCompound holder, GuiScreen parent, String key)
	{
		this(holder, parent, key, new String[] {"id", "lvl"}, new byte[] {2, 2});
	}

	protected GuiChooseEnchantment(NBTTagCompound holder, GuiScreen parent, String key, String[] names, byte[] types)
	{
		this.holder = holder;
		this.parent = parent;
		this.key = key;
		this.names = names;
		this.types = types;
	}

	/**
	 * Builds an entry from one field per name; throws NumberFormatException for a value that
	 * does not fit its type.
	 */
	static NBTTagCompound readEntry(String[] names, byte[] types, List<GuiNamedTextField> fields)
	{
		NBTTagCompound entry = new NBTTagCompound();
		for(int i = 0; i < names.length; i++)
		{
			String text = fields.get(i).func_73781_b().trim();
			if(types[i] == 1)
				entry.func_74774_a(names[i], Byte.parseByte(text));
			else if(types[i] == 2)
				entry.func_74777_a(names[i], Short.parseShort(text));
			else
				entry.func_74768_a(names[i], Integer.parseInt(text));
		}
		return entry;
	}

	/**
	 * Example: "id 16 lvl 5".
	 */
	static String describe(String[] names, byte[] types, NBTTagCompound entry)
	{
		String text = "";
		for(int i = 0; i < names.length; i++)
			text += names[i] + " " + (types[i] == 1 ? entry.func_74771_c(names[i]) : types[i] == 2 ? entry.func_74765_d(names[i]) : entry.func_74762_e(names[i])) + " ";
		return text.trim();
	}

	@Override
	public void func_73866_w_()
	{
		textFields.clear();
		fields.clear();
		entries.clear();
		this.addX = this.field_73880_f / 2 - 160;
		this.addY = this.field_73881_g / 2 - 120;
		NBTTagList list = holder.func_74761_m(key);
		for(int i = 0; i < list.func_74745_c(); i++)
			entries.add((NBTTagCompound)list.func_74743_b(i));
		
		this.entryBox = new GuiScrollBox(this.addX + 5, this.addY + 10, 160, 180, entries.size(), 45, 15)
		{
			@Override
			public void drawElement(int element, int sX, int sY)
			{
				func_73731_b(field_73886_k, describe(names, types, entries.get(element)), sX + xPosition + 2, sY + yPosition + 3, 0xFFFFFF);
			}
			
			@Override
			public void moveElement(int pos, int newPos)
			{
				entries.add(newPos, entries.remove(pos));
				updateList();
			}
		};
		
		for(int i = 0; i < names.length; i++)
		{
			GuiNamedTextField field = new GuiNamedTextField(this.field_73886_k, this.addX + 180, this.addY + 20 + i * 25, 60, 10, names[i]);
			field.func_73782_a("1");
			fields.add(field);
			textFields.add(field);
		}
		int buttonY = this.addY + 20 + names.length * 25;
		field_73887_h.add(new GuiButton(7300, this.addX + 180, buttonY, 60, 20, "Add"));
		field_73887_h.add(new GuiButton(7301, this.addX + 180, buttonY + 22, 60, 20, "Remove"));
		field_73887_h.add(new GuiButton(7302, this.addX + 180, this.field_73881_g - 20 - this.addY, 100, 20, "Save"));
		getButtonFromId(7301).field_73742_g = !entries.isEmpty();
		updateList();
	}
	
	@Override
	protected void func_73875_a(GuiButton button)
	{
		if(button.field_73742_g)
		{
			if(button.field_73741_f == 7302)
			{
				this.field_73882_e.func_71373_a(parent);
			}
			else if(button.field_73741_f == 7300)
			{
				try
				{
					entries.add(readEntry(names, types, fields));
					entryBox.add();
					getButtonFromId(7301).field_73742_g = true;
					formatError = false;
				} catch(NumberFormatException e)
				{
					formatError = true;
				}
			}
			else if(button.field_73741_f == 7301)
			{
				entries.remove(entryBox.selected);
				entryBox.remove();
				button.field_73742_g = entryBox.numElements != 0;
			}
			updateList();
		}
		super.func_73875_a(button);
	}
	
	@Override
	protected void func_73864_a(int x, int y, int button)
	{
		super.func_73864_a(x, y, button);
		this.entryBox.mouseClick(x, y);
	}
	
	@Override
	public void func_73863_a(int x, int y, float partialTicks)
	{
		this.func_73873_v_();
		super.func_73863_a(x, y, partialTicks);
		this.entryBox.draw(x, y);
		this.entryBox.update(x, y);
		if(formatError)
			this.func_73732_a(this.field_73886_k, "FORMAT ERROR", this.addX + 210, this.addY + 150, 0xFFAAAA);
	}
	
	private void updateList()
	{
		if(entries.isEmpty())
		{
			holder.func_82580_o(key);
			return;
		}
		NBTTagList list = new NBTTagList();
		for(NBTTagCompound entry : entries)
			list.func_74742_a(entry);
		holder.func_74782_a(key, list);
	}
}
