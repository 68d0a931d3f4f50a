/* Stand-in of LWJGL 2 input and GL for building and running the mod outside the game; not LWJGL's code. */
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Key state and a queue of key events. The host (the example, a test) presses and releases keys
 * with queueEvent, which sets the key's state at once.
 */
public class Keyboard
{
	public static final int KEY_ESCAPE = 1;
	public static final int KEY_BACK = 14;
	public static final int KEY_LSHIFT = 42;
	public static final int KEY_RSHIFT = 54;
	public static final int KEY_F7 = 65;
	public static final int KEY_END = 207;

	private static final boolean[] keyDown = new boolean[256];
	private static final Queue<Object[]> events = new ArrayDeque<Object[]>();
	private static Object[] current = {0, '\0', false};

	public static void queueEvent(int key, char character, boolean state)
	{
		keyDown[key] = state;
		events.add(new Object[] {key, character, state});
	}

	public static boolean next()
	{
		if(events.isEmpty())
			return false;
		current = events.poll();
		return true;
	}

	public static int getEventKey()
	{
		return (Integer)current[0];
	}

	public static char getEventCharacter()
	{
		return (Character)current[1];
	}

	public static boolean getEventKeyState()
	{
		return (Boolean)current[2];
	}

	public static boolean isKeyDown(int key)
	{
		return keyDown[key];
	}

	public static void enableRepeatEvents(boolean enable)
	{
	}
}
