/* Stand-in of LWJGL 2 input and GL for building and running the mod outside the game; not LWJGL's code. */
package org.lwjgl.opengl;

/** The one GL 1.2 capability the screens switch. */
public class GL12
{
	public static final int GL_RESCALE_NORMAL = 32826;
}
