/* Stand-in of the game (Minecraft 1.6.4) for building and running the mod outside it; not the game's code. */
package net.minecraft.client.gui;

/**
 * One line of editable text of at most 32 characters. A click focuses it when it is enabled,
 * visible and under the mouse, and unfocuses it otherwise. A focused field edits its text on
 * typed keys: printable characters other than the section sign are inserted at the cursor.
 */
public class GuiTextField extends Gui
{
	private final FontRenderer fontRenderer;
	private final int xPos;
	private final int yPos;
	private final int width;
	private final int height;
	private String text = "";
	private int maxStringLength = 32;
	private int cursorPosition;
	private int cursorCounter;
	private boolean isFocused;
	private boolean isEnabled = true;
	private boolean visible = true;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height)
	{
		this.fontRenderer = font;
		this.xPos = x;
		this.yPos = y;
		this.width = width;
		this.height = height;
	}

	public void func_73780_a()
	{
		cursorCounter++;
	}

	public void func_73782_a(String text)
	{
		this.text = text.length() > maxStringLength ? text.substring(0, maxStringLength) : text;
		this.cursorPosition = this.text.length();
	}

	public String func_73781_b()
	{
		return text;
	}

	private static boolean isAllowed(char c)
	{
		return c >= ' ' && c != 127 && c != '\u00A7';
	}

	public void func_73792_b(String typed)
	{
		StringBuilder allowed = new StringBuilder();
		for(char c : typed.toCharArray())
			if(isAllowed(c))
				allowed.append(c);
		String insert = allowed.substring(0, Math.min(allowed.length(), maxStringLength - text.length()));
		text = text.substring(0, cursorPosition) + insert + text.substring(cursorPosition);
		cursorPosition += insert.length();
	}

	public boolean func_73802_a(char c, int keyCode)
	{
		if(!isFocused)
			return false;
		switch(keyCode)
		{
		case 14:
			if(isEnabled && cursorPosition > 0)
			{
				text = text.substring(0, cursorPosition - 1) + text.substring(cursorPosition);
				cursorPosition--;
			}
			return true;
		case 211:
			if(isEnabled && cursorPosition < text.length())
				text = text.substring(0, cursorPosition) + text.substring(cursorPosition + 1);
			return true;
		case 199:
			cursorPosition = 0;
			return true;
		case 203:
			cursorPosition = Math.max(0, cursorPosition - 1);
			return true;
		case 205:
			cursorPosition = Math.min(text.length(), cursorPosition + 1);
			return true;
		case 207:
			cursorPosition = text.length();
			return true;
		default:
			if(!isAllowed(c))
				return false;
			if(isEnabled)
				func_73792_b(Character.toString(c));
			return true;
		}
	}

	public void func_73793_a(int mouseX, int mouseY, int button)
	{
		func_73805_d(isEnabled && visible && mouseX >= xPos && mouseX < xPos + width && mouseY >= yPos && mouseY < yPos + height);
	}

	public void func_73795_f()
	{
	}

	public void func_73804_f(int length)
	{
		this.maxStringLength = length;
	}

	public boolean func_73806_l()
	{
		return isFocused;
	}

	public void func_73805_d(boolean focused)
	{
		this.isFocused = focused;
	}

	public void func_82265_c(boolean enabled)
	{
		this.isEnabled = enabled;
	}

	public void func_73790_e(boolean visible)
	{
		this.visible = visible;
	}

	public boolean func_73778_q()
	{
		return visible;
	}
}
