/*
 * Provides a client-side screen for editing one firework explosion compound in place, reading its
 * colors, fade colors, type, trail and flicker into fields when the screen is initialised.
 * Buttons, two scroll lists, a 4x4 dye palette and a hex text field change those fields, and
 * updateExplosion writes them back into the same compound after every click and key press. The
 * colors and fadeColors lists are shared by the handlers and by the anonymous scroll boxes, which
 * keep their own element counts, so each list change must be matched by the box's add or remove.
 * Rendering draws the lists, the palette, a swatch of the typed color and a text preview built
 * from the compound.
 */
package net.minecraft.alluwant.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemFireworkCharge;
import net.minecraft.nbt.NBTTagCompound;

@SideOnly(Side.CLIENT)
public class GuiChooseFireworkStar extends GuiWithTextBoxes
{
	private GuiScreen parent;
	private NBTTagCompound explosion;
	private GuiScrollBox colorBox;
	private GuiScrollBox fadeColorBox;
	private GuiNamedTextField color;
	/**
	 * Set when the hex text fails to parse; while true the render method shows FORMAT ERROR.
	 */
	private boolean formatError;
	private byte type;
	private boolean trail;
	private boolean flicker;
	private List<Integer> colors = new ArrayList<Integer>();
	private List<Integer> fadeColors = new ArrayList<Integer>();
	/**
	 * Top-left origin of a 320x240 layout centred on the screen, e.g. a width of 480 gives addX =
	 * 480 / 2 - 160 = 80.
	 */
	private int addX;
	private int addY;
	/**
	 * Labels indexed by the type byte; button 7203 cycles the index 0 to 5 and back to 0.
	 */
	private String[] types = new String[] {
			"Small Ball",
			"Large Ball",
			"Star",
			"Creeper",
			"Burst",
			"?"
	};
	
	/**
	 * The compound is not copied, so every update made by this screen lands directly in the
	 * caller's tag.
	 */
	public GuiChooseFireworkStar(NBTTagCompound explosion, GuiScreen parent)
	{
		this.parent = parent;
		this.explosion = explosion;
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Initialisation can run again on an existing screen, so the lists and text fields are
		// emptied before being refilled from the tag to avoid duplicate entries.
		textFields.clear();
		colors.clear();
		fadeColors.clear();
		
		this.addX = this.field_73880_f / 2 - 160;
		this.addY = this.field_73881_g / 2 - 120;
		
		// Defaults used unless all four of Colors, Type, Trail and Flicker are present; FadeColors
		// alone is optional.
		this.type = 0;
		this.trail = false;
		this.flicker = false;
		
		if(explosion != null && explosion.func_74764_b("Colors") && explosion.func_74764_b("Type") &&
				explosion.func_74764_b("Trail") && explosion.func_74764_b("Flicker"))
		{
			for(int i = 0; i < explosion.func_74759_k("Colors").length; i++)
				colors.add(Integer.valueOf(explosion.func_74759_k("Colors")[i]));
			
			if(explosion.func_74764_b("FadeColors"))
				for(int i = 0; i < explosion.func_74759_k("FadeColors").length; i++)
					fadeColors.add(Integer.valueOf(explosion.func_74759_k("FadeColors")[i]));
	
			type = explosion.func_74771_c("Type");
			trail = explosion.func_74767_n("Trail");
			flicker = explosion.func_74767_n("Flicker");
		}
		
		field_73887_h.add(new GuiButton(7203, this.addX + 155, this.addY + 0, 55, 20, types[this.type]));
		field_73887_h.add(new GuiButton(7204, this.addX + 155, this.addY + 21, 60, 20, trail ? "Trail" : "No Trail"));
		field_73887_h.add(new GuiButton(7205, this.addX + 155, this.addY + 42, 55, 20, flicker ? "Flicker" : "No Flicker"));
		
		
		field_73887_h.add(new GuiButton(7200, this.addX + 180, this.field_73881_g - 20 - this.addY, 100, 20, "Save"));
		
		this.colorBox = new GuiScrollBox(this.addX + 5, this.addY + 10, 70, 128, colors.size(), 15 * 3, 15)
		{
			@Override
			public void drawElement(int element, int sX, int sY)
			{
				try
				{
					// Subtracting 0x1000000 sets the alpha byte of a 24-bit color, e.g. 0x00FF8000
					// becomes 0xFFFF8000; the label then shows the red, green and blue bytes in
					// hex, here "ff 80 0".
					func_73734_a(sX + xPosition + 1, sY + yPosition - 1, sX + xPosition + xWidth - 21, sY + yPosition + elementHeight + 1, colors.get(element) - 0x1000000);
					func_73731_b(field_73886_k, "\u00A74" + Integer.toHexString((colors.get(element) & 0xFF0000) >> 16) + " \u00A72" + Integer.toHexString((colors.get(element) & 0xFF00) >> 8) +
							"\u00A71 " + Integer.toHexString(colors.get(element) & 0xFF), sX + xPosition + 2, sY + yPosition + 3, 0xFFFFFFFF);
				} catch(Exception e)
				{
					func_73731_b(field_73886_k, "ERROR", sX + xPosition + 2, sY + yPosition + 2, 0xFF0000);
				}
			}
			
			@Override
			public void moveElement(int pos, int newPos) 
			{
				// Removing before inserting keeps the list order matching the order the box shows
				// after a drag.
				Integer temp = colors.get(pos);
				colors.remove(pos);
				colors.add(newPos, temp);
			}
		};
		this.colorBox.selected = 0;
		
		this.fadeColorBox = new GuiScrollBox(this.addX + 80, this.addY + 10, 70, 128, fadeColors.size(), 15 * 3, 15)
		{
			@Override
			public void drawElement(int element, int sX, int sY)
			{
				try
				{
					func_73734_a(sX + xPosition + 1, sY + yPosition - 1, sX + xPosition + xWidth - 21, sY + yPosition + elementHeight + 1, fadeColors.get(element) - 0x1000000);
					func_73731_b(field_73886_k, "\u00A74" + Integer.toHexString((fadeColors.get(element) & 0xFF0000) >> 16) + " \u00A72" + Integer.toHexString((fadeColors.get(element) & 0xFF00) >> 8) +
							"\u00A71 " + Integer.toHexString(fadeColors.get(element) & 0xFF), sX + xPosition + 2, sY + yPosition + 3, 0xFFFFFFFF);
				} catch(Exception e)
				{
					func_73731_b(field_73886_k, "ERROR", sX + xPosition + 2, sY + yPosition + 2, 0xFF0000);
				}
			}
			
			@Override
			public void moveElement(int pos, int newPos)
			{
				Integer temp = fadeColors.get(pos);
				fadeColors.remove(pos);
				fadeColors.add(newPos, temp);
			}
		};
		this.fadeColorBox.selected = 0;
		
		// Holds the hex color used by both Add buttons; it starts at "0" so the first parse
		// succeeds.
		this.color = new GuiNamedTextField(this.field_73886_k, this.addX + 15, this.field_73881_g - this.addY - 13, 50, 10, "Color in Hex");
		this.textFields.add(this.color);
		this.color.func_73782_a("0");
		
		field_73887_h.add(new GuiButton(7210, this.addX + 75, this.addY + 140, 55, 20, "Add Color"));
		field_73887_h.add(new GuiButton(7211, this.addX + 75, this.addY + 165, 82, 20, "Add Fade Color"));
		field_73887_h.add(new GuiButton(7212, this.addX + 75, this.addY + 190, 75, 20, "Remove Color"));
		field_73887_h.add(new GuiButton(7213, this.addX + 75, this.addY + 215, 100, 20, "Remove Fade Color"));
		// Remove buttons are only usable while their list has entries
		getButtonFromId(7212).field_73742_g = !colors.isEmpty();
		getButtonFromId(7213).field_73742_g = !fadeColors.isEmpty();
		
		// Writes the freshly loaded state back at once, so a tag with no colors loses all five
		// keys right away.
		updateExplosion();
		super.func_73866_w_();
	}
	
	@Override
	protected void func_73875_a(GuiButton button)
	{
		// Disabled buttons are ignored here but still passed to the superclass.
		if(button.field_73742_g)
		{
			if(button.field_73741_f == 7200)
			{
				save();
				this.field_73882_e.func_71373_a(parent);
			}
			else if(button.field_73741_f == 7203)
			{
				type++;
				if(type > 5)
					type = 0;
				button.field_73744_e = this.types[type];
			}
			else if(button.field_73741_f == 7204)
			{
				trail = !trail;
				button.field_73744_e = trail ? "Trail" : "No Trail";
			}
			else if(button.field_73741_f == 7205)
			{
				flicker = !flicker;
				button.field_73744_e = flicker ? "Flicker" : "No Flicker";
			}
			else if(button.field_73741_f == 7210)
			{
				try
				{
					// The list is appended before colorBox.add, so a parse failure leaves both
					// untouched and only sets formatError.
					colors.add(Integer.parseInt(this.color.func_73781_b(), 16));
					colorBox.add();
					getButtonFromId(7212).field_73742_g = true;
					formatError = false;
				} catch(Exception e)
				{
					formatError = true;
				}
			}
			else if(button.field_73741_f == 7211)
			{
				try
				{
					fadeColors.add(Integer.parseInt(this.color.func_73781_b(), 16));
					fadeColorBox.add();
					getButtonFromId(7213).field_73742_g = true;
					formatError = false;
				} catch(Exception e)
				{
					formatError = true;
				}
			}
			else if(button.field_73741_f == 7212)
			{
				// Removes the selected entry from the list and then from the box, and disables
				// this button once the box reports zero elements.
				colors.remove(colorBox.selected);
				colorBox.remove();
				if(colorBox.numElements == 0)
				{
					button.field_73742_g = false;
				}
			}
			else if(button.field_73741_f == 7213)
			{
				fadeColors.remove(fadeColorBox.selected);
				fadeColorBox.remove();
				if(fadeColorBox.numElements == 0)
				{
					button.field_73742_g = false;
				}
			}
		}
		
		super.func_73875_a(button);
	}
	
	@Override
	protected void func_73864_a(int x, int y, int button)
	{
		super.func_73864_a(x, y, button);
		this.colorBox.mouseClick(x, y);
		this.fadeColorBox.mouseClick(x, y);
		// Clicking a square of the 4x4 dye palette puts its color into the text field
		if(x < this.addX + 70 && x > this.addX + 10 && y < this.addY + 210 && y > this.addY + 150)
		{
			// The cell is column (x offset / 15) plus row (y offset / 15) times 4, e.g. a click at
			// addX+40, addY+170 gives 2 + 1 * 4 = 6.
			this.color.func_73782_a(Integer.toHexString(ItemDye.field_77859_b[(x - (addX + 10)) / 15 + (y - (addY + 150)) / 15 * 4]));
		}
		// Runs after every click, not only button presses, so the tag and formatError follow the
		// list and text state.
		this.updateExplosion();
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode)
	{
		super.func_73869_a(typedChar, keyCode);
		// Each key press re-parses the text, so formatError appears as soon as the field holds
		// invalid hex.
		this.updateExplosion();
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_73873_v_();
		
		this.func_73732_a(this.field_73886_k, "Fade Colors", 115 + addX, 1 + addY, 0xFFFFFF);
		this.func_73732_a(this.field_73886_k, "Colors", 40 + addX, 1 + addY, 0xFFFFFF);
		
		this.func_73732_a(this.field_73886_k, "Pick a Color:", 40 + addX, 140 + addY, 0xFFFFFF);
		for(int i = 0; i < 16; i++)
		{
			// ORing in 0xFF000000 forces each palette cell opaque; cells are 15 pixels wide in a
			// 4x4 grid.
			func_73734_a(addX + 10 + (i % 4) * 15, addY + 150 + (i / 4) * 15, addX + 25 + (i % 4) * 15, addY + 165 + (i / 4) * 15, ItemDye.field_77859_b[i] | 0xFF000000);
		}
		try
		{
			// A failed parse simply skips the swatch; the error is shown through formatError
			// instead.
			func_73734_a(this.addX + 9, this.addY + 225, this.addX + 70 + 1, this.addY + 239, Integer.parseInt(this.color.func_73781_b(), 16) | 0xFF000000);
		} catch(Exception e) {}
		
		if(formatError)
		{
			this.func_73732_a(this.field_73886_k, "FORMAT", this.field_73880_f / 2 + 15, this.field_73881_g - this.addY - 110, 0xFFAAAA);
			this.func_73732_a(this.field_73886_k, "ERROR", this.field_73880_f / 2 + 15, this.field_73881_g - this.addY - 100, 0xFFAAAA);
		}
		
		super.func_73863_a(mouseX, mouseY, partialTicks);
		
		this.colorBox.draw(mouseX, mouseY);
		this.colorBox.update(mouseX, mouseY);
		this.fadeColorBox.draw(mouseX, mouseY);
		this.fadeColorBox.update(mouseX, mouseY);
		
		// Colors is present only while the color list is non-empty, because updateExplosion
		// removes the key otherwise.
		if(explosion.func_74764_b("Colors")) try
		{
			List list = new ArrayList();
			// The first returned entry is drawn as a heading; each entry is then split on ", "
			// with a comma re-added, and pieces from index 1 are drawn 10 pixels apart.
			ItemFireworkCharge.func_92107_a(explosion, list);
			this.func_73731_b(field_73886_k, list.get(0).toString(), this.addX + 220 + 2, this.addY + 5, 0xFFFFFF);
			
			ArrayList<String> strings = new ArrayList<String>();
			for(int i = 0; i < list.size(); i++)
			{
				for(String s : list.get(i).toString().split(", "))
					strings.add(s + ",");
			}
			
			for(int i = 1; i < strings.size(); i++)
			{
				this.func_73731_b(field_73886_k, strings.get(i), this.addX + 222 + 8, this.addY + 3 + 13 + i * 10, 0xFFFFFF);
			}
			
		} catch(Exception e)
		{
			func_73731_b(field_73886_k, "ERROR", this.addX + 220 + 2, this.addY + 5, 0xFF0000);
		}
		else
		{
			this.func_73731_b(field_73886_k, "No Explosion", this.addX + 220 + 2, this.addY + 5, 0xFFFFFF);
		}
	}
	
	private void updateExplosion()
	{
		try
		{
			// Copies both lists into int arrays because the tag stores int arrays rather than
			// lists.
			int[] colorArray = new int[colors.size()];
			int[] fadeColorArray = new int[fadeColors.size()];
			for(int i = 0; i < colors.size(); i++)
			{
				colorArray[i] = colors.get(i);
			}
			for(int i = 0; i < fadeColors.size(); i++)
			{
				fadeColorArray[i] = fadeColors.get(i);
			}
			// With no colors all five keys are removed, so the tag describes no explosion instead
			// of an empty one.
			if(colorArray.length != 0)
			{
				explosion.func_74783_a("Colors", colorArray);
				explosion.func_74783_a("FadeColors", fadeColorArray);
				explosion.func_74774_a("Type", type);
				explosion.func_74757_a("Trail", trail);
				explosion.func_74757_a("Flicker", flicker);
				
			}
			else
			{
				explosion.func_82580_o("Colors");
				explosion.func_82580_o("FadeColors");
				explosion.func_82580_o("Type");
				explosion.func_82580_o("Trail");
				explosion.func_82580_o("Flicker");
			}
			// Parsed only to refresh formatError; any exception, including one from the tag
			// writes, prints a stack trace and sets the flag.
			Integer.parseInt(this.color.func_73781_b(), 16);
			formatError = false;
		} catch(Exception e)
		{
			e.printStackTrace();
			formatError = true;
		}
	}
	
	/**
	 * Called by the Save button before the parent screen is shown; the tag has already been
	 * updated in place by updateExplosion.
	 */
	private void save()
	{
	}
}
