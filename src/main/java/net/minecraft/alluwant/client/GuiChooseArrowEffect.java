/*
 * Edits the holder's one "ArrowEffect" compound ({Id: byte, Amplifier: byte, Duration: int}) in
 * place: Set writes the fields into it, or shows FORMAT ERROR when one does not parse; Clear
 * removes it; Save returns to the parent.
 */
package net.minecraft.alluwant.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;

@SideOnly(Side.CLIENT)
public class GuiChooseArrowEffect extends GuiWithTextBoxes
{
	private GuiScreen parent;
	private NBTTagCompound holder;
	private List<GuiNamedTextField> fields = new ArrayList<GuiNamedTextField>();
	private boolean formatError;
	private int addX;
	private int addY;

	public GuiChooseArrowEffect(NBTTagCompound holder, GuiScreen parent)
	{
		this.holder = holder;
		this.parent = parent;
	}

	@Override
	public void func_73866_w_()
	{
		textFields.clear();
		fields.clear();
		// Origin of a 320 by 240 area centered on the screen; with a height of 240, addY is 0 and
		// Save sits at y 220.
		this.addX = this.field_73880_f / 2 - 160;
		this.addY = this.field_73881_g / 2 - 120;
		// With no "ArrowEffect" yet, this gives an empty compound, so each field starts at 0.
		NBTTagCompound effect = holder.func_74775_l("ArrowEffect");
		for(int i = 0; i < GuiChoosePotions.EFFECT_NAMES.length; i++)
		{
			String name = GuiChoosePotions.EFFECT_NAMES[i];
			GuiNamedTextField field = new GuiNamedTextField(this.field_73886_k, this.addX + 100, this.addY + 40 + i * 25, 60, 10, name);
			// Type 1 (Id, Amplifier) is read as a byte and anything else as an int, so Duration is
			// shown whole.
			field.func_73782_a("" + (GuiChoosePotions.EFFECT_TYPES[i] == 1 ? effect.func_74771_c(name) : effect.func_74762_e(name)));
			fields.add(field);
			textFields.add(field);
		}
		field_73887_h.add(new GuiButton(7320, this.addX + 100, this.addY + 120, 60, 20, "Set"));
		field_73887_h.add(new GuiButton(7321, this.addX + 165, this.addY + 120, 60, 20, "Clear"));
		field_73887_h.add(new GuiButton(7322, this.addX + 180, this.field_73881_g - 20 - this.addY, 100, 20, "Save"));
	}

	@Override
	protected void func_73875_a(GuiButton button)
	{
		if(button.field_73741_f == 7322)
		{
			this.field_73882_e.func_71373_a(parent);
		}
		else if(button.field_73741_f == 7320)
		{
			try
			{
				// readEntry builds a new compound that replaces the old one. If any field fails to
				// parse, the holder is left as it was; for example, an Amplifier of 200 is out of
				// byte range.
				holder.func_74766_a("ArrowEffect", GuiChooseEnchantment.readEntry(GuiChoosePotions.EFFECT_NAMES, GuiChoosePotions.EFFECT_TYPES, fields));
				formatError = false;
			} catch(NumberFormatException e)
			{
				formatError = true;
			}
		}
		else if(button.field_73741_f == 7321)
		{
			// Only the tag goes; the fields keep their text, so Set can put the same effect back.
			holder.func_82580_o("ArrowEffect");
		}
		super.func_73875_a(button);
	}

	@Override
	public void func_73863_a(int x, int y, float partialTicks)
	{
		this.func_73873_v_();
		super.func_73863_a(x, y, partialTicks);
		// The header follows the holder, not the fields, for example "Id 1 Amplifier 0 Duration
		// 200", and shows "No Effect" after Clear.
		this.func_73731_b(this.field_73886_k, holder.func_74764_b("ArrowEffect") ? GuiChooseEnchantment.describe(GuiChoosePotions.EFFECT_NAMES, GuiChoosePotions.EFFECT_TYPES, holder.func_74775_l("ArrowEffect")) : "No Effect", this.addX + 100, this.addY + 10, 0xFFFFFF);
		if(formatError)
			this.func_73732_a(this.field_73886_k, "FORMAT ERROR", this.addX + 160, this.addY + 150, 0xFFAAAA);
	}
}
