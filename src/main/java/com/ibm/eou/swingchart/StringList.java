package com.ibm.eou.swingchart;

import java.io.Serializable;

/**
 * A class around a list of strings.
 *
 * <P>
 * This allows us to create a bean 'property' from a list of strings. Treating it as an item rather than a series of
 * items, gives us greater control over how it is created/used/displayed.
 *
 */
public class StringList implements Serializable
{
	String iStrings[];

	//-----------------------------
	// constructors
	//-----------------------------
	public StringList()
	{
		// Starts with one empty string rather than an empty array, so a new list always has one
		// entry.
		iStrings = new String[] { "" };
	}

	public StringList (String[] sValues)
	{
		// Keeps the caller's array itself, so later changes to that array show through this list.
		iStrings = sValues;
	}

	//-----------------------------
	// methods
	//-----------------------------
	public java.lang.Object clone()
	{
		// Copies each string into a new array so the clone shares no array with this list; a null
		// entry would throw here.
		int nCount = iStrings.length;
		String sStrings[] = new String[nCount];
		for (int nIndex = 0; nIndex < nCount; nIndex ++)
			sStrings[nIndex] = new String (iStrings[nIndex]);
		return new StringList (sStrings);
	}

	public static String copyright()
	{
		String s = new String ();
		s += "\n\n";
		s += "(c) Copyright Sample Vendor 1998,1999.";
		s += "\n\n";

		return s;
	}

	public String[] getValues ()
	{
		// Returns the internal array, not a copy.
		return iStrings;
	}

	public void setValues (String[] sValues)
	{
		iStrings = sValues;
	}
}
