package com.ibm.eou.swingchart;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyEditorSupport;

/**
 * An editor for StringLists.
 *
 * <P>
 * This allows us to edit a bean property in the form of a StringList.
 *
 * @see com.ibm.eou.swingchart.StringList
 */
public class StringListEditor extends PropertyEditorSupport
{
	private String iValue[];
	private TextGrid iGrid;

	//-----------------------------
	// methods
	//-----------------------------
	private String arrayToInitializer (String[] sValues)
	{
		// Builds Java source of the form new StringList(new String[] {"a","b"}); an empty array
		// still yields one empty string literal.
		String sInitializer = " new com.ibm.eou.swingchart.StringList ( new String [] {\"";
		for (int i = 0; i < sValues.length; i ++)
		{
			if (i > 0)
				sInitializer += "\",\"";
			// Escape the value so it stays inside the generated string literal.
			String sValue = sValues[i];
			if (sValue != null)
				sValue = sValue.replace ("\\", "\\\\").replace ("\"", "\\\"");
			sInitializer += sValue;
		}
		sInitializer += "\"} )";
		return sInitializer;
	}

	public static String copyright()
	{
		String s = new String ();
		s += "\n\n";
		s += "(c) Copyright Sample Vendor 1998,1999.";
		s += "\n\n";

		return s;
	}

	public void firePropertyChange()
	{
		// Pulls the grid's current contents into iValue before listeners read it through getValue.
		if (iGrid != null)
			iValue = iGrid.getStringValuesAs1D();
		super.firePropertyChange ();
	}

	public Component getCustomEditor()
	{
		// A new grid is made on each call and replaces the one firePropertyChange reads from.
		iGrid = new TextGrid();
		iGrid.setEditor (this);
		iGrid.enableResizeColumns (false);
		iGrid.enableResizeRows (true);
		iGrid.setStringValuesAs1D (iValue);
		iGrid.setRowCountTitle ("Count");

		return iGrid;
	}

	public String getJavaInitializationString()
	{
		return arrayToInitializer (iValue);
	}

	public Object getValue()
	{
		// Wraps iValue directly, so the returned list shares its array with this editor.
		StringList list = new StringList();
		list.setValues (iValue);
		return list;
	}

	public boolean isPaintable()
	{
		return true;
	}

	public void paintValue (Graphics g, Rectangle rectangle)
	{
		g.setClip (rectangle);
		g.setColor (Color.white);
		g.fillRect (rectangle.x, rectangle.y, rectangle.width, rectangle.height);
		g.setColor (Color.black);
		g.drawString ("Customize ...", 10, 12);
	}

	public void setAsText (String sAsText)
									throws IllegalArgumentException
	{
		// Text editing is refused so that the value can only be changed through the custom grid
		// editor.
		throw new IllegalArgumentException();
	}

	public void setValue (Object object)
	{
		// Stores a copy so edits in the grid never alter the caller's StringList, and shows it in
		// the grid, if there is one, which firePropertyChange reads back.
		StringList clone = (StringList)((StringList)object).clone();
		iValue = clone.getValues ();
		if (iGrid != null)
			iGrid.setStringValuesAs1D (iValue);

		firePropertyChange();
	}

	public boolean supportsCustomEditor()
	{
		return true;
	}
}
