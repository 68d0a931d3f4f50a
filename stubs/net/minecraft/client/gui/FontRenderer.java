/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.client.gui;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.ResourceManager;
import net.minecraft.client.resources.ResourceManagerReloadListener;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;

/**
 * A font of 6 pixels a character. A section sign followed by a character is a formatting code:
 * it is applied, not shown, so it takes no width. Drawing draws nothing.
 */
public class FontRenderer implements ResourceManagerReloadListener
{
	public int field_78288_b = 9;

	public FontRenderer(GameSettings settings, ResourceLocation font, TextureManager textures, boolean unicode)
	{
	}

	public int func_78256_a(String text)
	{
		int width = 0;
		for(int i = 0; i < text.length(); i++)
		{
			if(text.charAt(i) == '\u00A7' && i + 1 < text.length())
				i++;
			else
				width += 6;
		}
		return width;
	}

	public int func_78276_b(String text, int x, int y, int color)
	{
		return x + func_78256_a(text);
	}

	public int func_78261_a(String text, int x, int y, int color)
	{
		return x + func_78256_a(text);
	}

	public void func_110549_a(ResourceManager manager)
	{
	}
}
