/* Stand-in of LWJGL 2 input and GL for building and running the mod outside the game; not LWJGL's code. */
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The cursor in display pixels, with y counted up from the bottom, button state and a queue of
 * events. The host moves the cursor with setCursorPosition and presses, releases (button 0 to 2)
 * or turns the wheel (button -1) with queueEvent, which sets the button's state at once.
 */
public class Mouse
{
	private static int x;
	private static int y;
	private static final boolean[] buttons = new boolean[3];
	private static final Queue<int[]> events = new ArrayDeque<int[]>();
	private static int[] current = {-1, 0, 0, 0, 0};

	public static void setCursorPosition(int newX, int newY)
	{
		x = newX;
		y = newY;
	}

	public static void queueEvent(int button, boolean state, int wheel)
	{
		if(button >= 0)
			buttons[button] = state;
		events.add(new int[] {button, state ? 1 : 0, wheel, x, y});
	}

	public static boolean next()
	{
		if(events.isEmpty())
			return false;
		current = events.poll();
		return true;
	}

	public static int getEventButton()
	{
		return current[0];
	}

	public static boolean getEventButtonState()
	{
		return current[1] != 0;
	}

	public static int getEventDWheel()
	{
		return current[2];
	}

	public static int getEventX()
	{
		return current[3];
	}

	public static int getEventY()
	{
		return current[4];
	}

	public static int getX()
	{
		return x;
	}

	public static int getY()
	{
		return y;
	}

	public static boolean isButtonDown(int button)
	{
		return buttons[button];
	}
}
