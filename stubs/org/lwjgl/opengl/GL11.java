/* Stand-in of LWJGL 2 input and GL for building and running the mod outside the game; not LWJGL's code. */
package org.lwjgl.opengl;

/** Draws nothing. */
public class GL11
{
	public static final int GL_LIGHTING = 2896;
	public static final int GL_DEPTH_TEST = 2929;

	public static void glColor4f(float r, float g, float b, float a)
	{
	}

	public static void glScaled(double x, double y, double z)
	{
	}

	public static void glScalef(float x, float y, float z)
	{
	}

	public static void glEnable(int cap)
	{
	}

	public static void glDisable(int cap)
	{
	}
}
