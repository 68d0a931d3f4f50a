/*
 * A scrolling list of numElements rows, each elementHeight high, inside a box of xWidth by
 * yHeight with a 20-pixel scroll bar on its right. The owner keeps the elements: it draws each
 * row in drawElement and reorders them in moveElement, and matches each change of its list with
 * add or remove. A click on a row selects it; holding the button and letting go over another row
 * moves the row there. A click on the scroll bar scrolls to that height.
 */
package net.minecraft.alluwant.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.Gui;

import org.lwjgl.input.Mouse;

@SideOnly(Side.CLIENT)
public abstract class GuiScrollBox extends Gui
{
	public int xPosition;
	public int yPosition;
	public int xWidth;
	public int yHeight;
	public int numElements;
	/**
	 * Height of the scroll bar's handle.
	 */
	public int barHeight;
	public int elementHeight;
	public int selected;
	/**
	 * Index of the first row shown.
	 */
	public int scroll;
	/**
	 * Row held since the last click, or -1.
	 */
	private int dragged = -1;

	public GuiScrollBox(int x, int y, int width, int height, int numElements, int barHeight, int elementHeight)
	{
		this.xPosition = x;
		this.yPosition = y;
		this.xWidth = width;
		this.yHeight = height;
		this.numElements = numElements;
		this.barHeight = barHeight;
		this.elementHeight = elementHeight;
	}

	/**
	 * Draws row element with its top-left corner at (sX + xPosition, sY + yPosition).
	 */
	public abstract void drawElement(int element, int sX, int sY);

	public abstract void moveElement(int pos, int newPos);

	private int visibleRows()
	{
		return yHeight / elementHeight;
	}

	private int maxScroll()
	{
		return Math.max(0, numElements - visibleRows());
	}

	/**
	 * The row under y, or -1 outside the rows.
	 */
	private int rowAt(int x, int y)
	{
		if(x < xPosition || x >= xPosition + xWidth - 20 || y < yPosition || y >= yPosition + visibleRows() * elementHeight)
			return -1;
		int row = scroll + (y - yPosition) / elementHeight;
		return row < numElements ? row : -1;
	}

	public void add()
	{
		numElements++;
	}

	/**
	 * One row fewer; the selection and the scroll stay on existing rows.
	 */
	public void remove()
	{
		numElements = Math.max(0, numElements - 1);
		selected = Math.max(0, Math.min(selected, numElements - 1));
		scroll = Math.min(scroll, maxScroll());
	}

	public void mouseClick(int x, int y)
	{
		int row = rowAt(x, y);
		if(row != -1)
		{
			selected = row;
			dragged = row;
		}
		else if(x >= xPosition + xWidth - 20 && x < xPosition + xWidth && y >= yPosition && y < yPosition + yHeight)
		{
			scroll = (y - yPosition) * (maxScroll() + 1) / yHeight;
		}
	}

	/**
	 * Ends a drag once the button is up: a row let go over another row moves there.
	 */
	public void update(int x, int y)
	{
		if(dragged == -1 || Mouse.isButtonDown(0))
			return;
		int row = rowAt(x, y);
		if(row != -1 && row != dragged)
		{
			moveElement(dragged, row);
			selected = row;
		}
		dragged = -1;
	}

	public void draw(int x, int y)
	{
		func_73734_a(xPosition, yPosition, xPosition + xWidth, yPosition + yHeight, 0xFF000000);
		for(int row = scroll; row < numElements && row < scroll + visibleRows(); row++)
		{
			if(row == selected)
				func_73734_a(xPosition, yPosition + (row - scroll) * elementHeight - 1, xPosition + xWidth - 20, yPosition + (row - scroll + 1) * elementHeight + 1, 0xFFFFFFFF);
			drawElement(row, 0, (row - scroll) * elementHeight);
		}
		int barY = yPosition + (yHeight - barHeight) * scroll / Math.max(1, maxScroll());
		func_73734_a(xPosition + xWidth - 20, barY, xPosition + xWidth, barY + barHeight, 0xFF808080);
	}
}
