package com.ibm.eou.swingchart;

import java.awt.Image;
import java.beans.BeanInfo;

/**
 * A surface chart bean info class.
 *
 * @see com.ibm.eou.swingchart.Chart
 * @see com.ibm.eou.swingchart.SurfaceChart
 */
public class SurfaceChartBeanInfo extends ChartBeanInfo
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

		// Icon kinds outside the four BeanInfo constants fall through with image still null, which
		// bean introspection reads as no icon available.
		switch (iType)
		{
			case BeanInfo.ICON_COLOR_16x16:
				image = loadImage ("surface16.gif");
				break;
			case BeanInfo.ICON_COLOR_32x32:
				image = loadImage ("surface32.gif");
				break;
			case BeanInfo.ICON_MONO_16x16:
				image = loadImage ("surface16bw.gif");
				break;
			case BeanInfo.ICON_MONO_32x32:
				image = loadImage ("surface32bw.gif");
				break;
		}

		return image;
	}
}
