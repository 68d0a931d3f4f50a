/* Stand-in of Forge Mod Loader (FML) for building and running the mod outside the game; not FML's code. */
package cpw.mods.fml.client.registry;

import cpw.mods.fml.common.TickType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

/** Key handlers, ticked from the keyboard state once a client tick. */
public class KeyBindingRegistry
{
	public static final List<KeyHandler> keyHandlers = new ArrayList<KeyHandler>();

	public static void registerKeyBinding(KeyHandler handler)
	{
		keyHandlers.add(handler);
	}

	public static void tickKeys()
	{
		for(KeyHandler handler : keyHandlers)
			handler.keyTick(handler.ticks(), false);
	}

	public static abstract class KeyHandler
	{
		protected KeyBinding[] keyBindings;
		protected boolean[] repeatings;
		private boolean[] keyDown;

		public KeyHandler(KeyBinding[] keyBindings, boolean[] repeatings)
		{
			this.keyBindings = keyBindings;
			this.repeatings = repeatings;
			this.keyDown = new boolean[keyBindings.length];
		}

		/** keyDown when a binding's key goes down (again each tick while held, if it repeats), keyUp when it goes up. */
		public void keyTick(EnumSet<TickType> type, boolean tickEnd)
		{
			for(int i = 0; i < keyBindings.length; i++)
			{
				boolean state = Keyboard.isKeyDown(keyBindings[i].field_74512_d);
				if(state && (!keyDown[i] || repeatings[i]))
					keyDown(type, keyBindings[i], tickEnd, keyDown[i]);
				else if(!state && keyDown[i])
					keyUp(type, keyBindings[i], tickEnd);
				keyDown[i] = state;
			}
		}

		public abstract String getLabel();

		public abstract void keyDown(EnumSet<TickType> types, KeyBinding kb, boolean tickEnd, boolean isRepeat);

		public abstract void keyUp(EnumSet<TickType> types, KeyBinding kb, boolean tickEnd);

		public abstract EnumSet<TickType> ticks();
	}
}
