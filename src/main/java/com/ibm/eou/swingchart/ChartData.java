package com.ibm.eou.swingchart;

import java.awt.Color;

class ChartData {
	// number of members in the group
	int iMemberCount;
	// number of values per member per group
	int iValueCount;
	// number of array slots for color objects
	private int iColorCount;
	// array of color objects
	private Color[] iColors;
	// the number of values in the array which are filled
	int count;
	// the total number of ranges for range values
	int ranges;
	// the values
	double[] values;
	// the dataset high value
	double high;
	// the dataset low value
	double low;
	// the dataset cumulative high value
	double cumHigh;
	// the dataset cumulative low value
	double cumLow;
    // the labels	
	String[] iLabels;	

	/**
	 * ChartData constructor
	 */
	ChartData(int newMemberCount, int newValueCount) {
		super();
		// Values for every member sit in one flat array of newMemberCount * newValueCount slots,
		// addressed through index.
		values = new double[newMemberCount * newValueCount];
		iMemberCount = newMemberCount;
		iValueCount = newValueCount;
		iColorCount = 9;
		iColors = new Color[iColorCount];
	}

	public static String copyright() {
		return "\n\n(c) Copyright Sample Vendor 1998,1999.\n\n";
	}

	/**
	 * getColor
	 *
	 * @return Color
	 */
	Color getColor(int x) {
		// An index at or past the color count gives gray. A slot inside the count that was never
		// set gives null.
		return x < iColorCount ? iColors[x] : Color.gray;
	}

	/**
	 * getColorCount
	 *
	 * @return int
	 */
	int getColorCount() {
		return iColorCount;
	}

	/**
	 * index The array is two dimensional but "mathematically" stored in
	 * "string of pearls" form. This method retrieves the index value for the
	 * two dimensional values.
	 */
	int index(int series, int element) {
		// For example, with iValueCount 4, series 2 and element 1 map to slot 9.
		return series * iValueCount + element;
	}

	/**
	 * setColor
	 *
	 * @param x
	 *            int
	 * @param newColor
	 *            Color
	 */
	void setColor(int x, Color newColor) {
		if (x < iColorCount)
			iColors[x] = newColor;
	}

	/**
	 * setColorCount
	 *
	 * @param newColorCount
	 *            int
	 */
	void setColorCount(int newColorCount) {
		// Existing colors keep their slots and added slots start as gray. Shrinking drops the
		// colors past the new count.
		if (newColorCount != iColorCount) {
			Color[] newColors = new Color[newColorCount];
			for (int x = 0; x < newColorCount; x++)
				if (x < iColorCount)
					newColors[x] = iColors[x];
				else
					newColors[x] = Color.gray;
			iColors = newColors;
			iColorCount = newColorCount;
		}
	}
}
