/* Stand-in of Forge Mod Loader (FML) for building and running the mod outside the game; not FML's code. */
package cpw.mods.fml.relauncher;

public enum Side
{
	CLIENT, SERVER
}
