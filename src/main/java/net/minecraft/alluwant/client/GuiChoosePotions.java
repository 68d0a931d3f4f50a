/*
 * Edits the custom potion effects list ({Id: byte, Amplifier: byte, Duration: int}) under its key
 * of the holder, in place, as GuiChooseEnchantment edits an enchantment list.
 */
package net.minecraft.alluwant.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;

@SideOnly(Side.CLIENT)
public class GuiChoosePotions extends GuiChooseEnchantment
{
	static final String[] EFFECT_NAMES = {"Id", "Amplifier", "Duration"};
	static final byte[] EFFECT_TYPES = {1, 1, 3};

	public GuiChoosePotions(NBTTagCompound holder, String key, GuiScreen parent)
	{
		super(holder, parent, key, EFFECT_NAMES, EFFECT_TYPES);
	}
}
