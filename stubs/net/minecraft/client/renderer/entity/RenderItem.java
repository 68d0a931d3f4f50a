/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

/** Draws nothing. */
public class RenderItem
{
	public float field_77023_b;

	public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y)
	{
	}

	public void func_94148_a(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y, String text)
	{
	}
}
