package com.ibm.eou.swingchart;

import java.awt.Image;
import java.beans.BeanInfo;

/**
 * A scatter chart bean info class.
 *
 * @see com.ibm.eou.swingchart.Chart
 * @see com.ibm.eou.swingchart.ScatterChart
 */
public class ScatterChartBeanInfo extends ChartBeanInfo
{
	//-----------------------------
	// methods
	//-----------------------------

	public static String copyright()
	{
		String s = new String ();
		s += "\n\n";
		s += "(c) Copyright Sample Vendor 1998,1999.";
		s += "\n\n";

		return s;
	}

	//-----------------------------
	// bean methods
	//-----------------------------

	public java.awt.Image getIcon (int iType)
	{
		Image image = null;

		// Any icon kind other than the four BeanInfo constants matches no case, so null is
		// returned, which bean introspection reads as no icon available.
		switch (iType)
		{
			case BeanInfo.ICON_COLOR_16x16:
				image = loadImage ("scatter16.gif");
				break;
			case BeanInfo.ICON_COLOR_32x32:
				image = loadImage ("scatter32.gif");
				break;
			case BeanInfo.ICON_MONO_16x16:
				image = loadImage ("scatter16bw.gif");
				break;
			case BeanInfo.ICON_MONO_32x32:
				image = loadImage ("scatter32bw.gif");
				break;
		}

		return image;
	}
}
