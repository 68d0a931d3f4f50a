/*
 * A font that shows formatting codes as typed: each section sign is drawn and measured on its
 * own, where the game's font cannot read it as the start of a code, and the character after it
 * is drawn as plain text.
 */
package net.minecraft.alluwant.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class FontRendererNoColor extends FontRenderer
{
	public FontRendererNoColor(GameSettings settings, ResourceLocation font, TextureManager textures, boolean unicode)
	{
		super(settings, font, textures, unicode);
	}

	/**
	 * Example: "a§cb" is split into "a", "§" and "cb".
	 */
	private static String[] pieces(String text)
	{
		return text.split("(?=\u00A7)|(?<=\u00A7)");
	}

	@Override
	public int func_78256_a(String text)
	{
		int width = 0;
		for(String piece : pieces(text))
			width += super.func_78256_a(piece);
		return width;
	}

	@Override
	public int func_78261_a(String text, int x, int y, int color)
	{
		for(String piece : pieces(text))
			x = super.func_78261_a(piece, x, y, color);
		return x;
	}

	@Override
	public int func_78276_b(String text, int x, int y, int color)
	{
		for(String piece : pieces(text))
			x = super.func_78276_b(piece, x, y, color);
		return x;
	}
}
