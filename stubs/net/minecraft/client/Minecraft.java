/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.client;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.audio.SoundManager;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.NetClientHandler;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.ReloadableResourceManager;
import net.minecraft.client.resources.ResourceManager;
import net.minecraft.client.resources.ResourceManagerReloadListener;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;

/**
 * The client: its player, the screen shown, and a connection whose other end is the player on
 * the server side in the same process. Screens are shown at half the display size. A new
 * instance is a new start of the game and empties FML's key and channel registries.
 */
public class Minecraft
{
	private static Minecraft theMinecraft;
	public final int field_71443_c;
	public final int field_71440_d;
	public final File field_71412_D;
	public GameSettings field_71474_y = new GameSettings();
	public EntityPlayer field_71439_g = new EntityPlayer();
	/** The same player as the server side holds it. */
	public final EntityPlayer serverPlayer = new EntityPlayer();
	public GuiScreen field_71462_r;
	public SoundManager field_71416_A = new SoundManager();
	private final TextureManager textureManager = new TextureManager();
	private final List<ResourceManagerReloadListener> reloadListeners = new ArrayList<ResourceManagerReloadListener>();
	private final ReloadableResourceManager resourceManager = listener -> reloadListeners.add(listener);
	public FontRenderer field_71466_p;
	private final NetClientHandler netHandler = new NetClientHandler(serverPlayer);

	public Minecraft(int displayWidth, int displayHeight, File gameDir)
	{
		this.field_71443_c = displayWidth;
		this.field_71440_d = displayHeight;
		this.field_71412_D = gameDir;
		gameDir.mkdirs();
		theMinecraft = this;
		KeyBindingRegistry.keyHandlers.clear();
		NetworkRegistry.instance().clear();
		field_71466_p = new FontRenderer(field_71474_y, new ResourceLocation("textures/font/ascii.png"), textureManager, false);
		resourceManager.func_110542_a(field_71466_p);
	}

	public static Minecraft func_71410_x()
	{
		return theMinecraft;
	}

	public TextureManager func_110434_K()
	{
		return textureManager;
	}

	public ResourceManager func_110442_L()
	{
		return resourceManager;
	}

	public NetClientHandler func_71391_r()
	{
		return netHandler;
	}

	/** Closes the old screen and sets up the new one at the scaled size. */
	public void func_71373_a(GuiScreen screen)
	{
		if(field_71462_r != null)
			field_71462_r.func_73874_b();
		field_71462_r = screen;
		if(screen != null)
			screen.func_73872_a(this, field_71443_c / 2, field_71440_d / 2);
	}

	/** One frame: the key handlers' tick, the screen's input, its tick, then its drawing. */
	public void func_71411_J()
	{
		KeyBindingRegistry.tickKeys();
		if(field_71462_r != null)
			field_71462_r.func_73862_m();
		if(field_71462_r != null)
		{
			int width = field_71443_c / 2;
			int height = field_71440_d / 2;
			field_71462_r.func_73876_c();
			field_71462_r.func_73863_a(Mouse.getX() * width / field_71443_c, height - Mouse.getY() * height / field_71440_d - 1, 1.0F);
		}
	}
}
