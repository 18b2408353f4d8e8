/*
 * Supplies plot-chart icons to builder tools; every other descriptor is inherited from
 * ChartBeanInfo.
 */
package com.ibm.eou.swingchart;

import java.awt.Image;
import java.beans.BeanInfo;

public class PlotChartBeanInfo extends ChartBeanInfo {


  //----- public static methods

  public static String copyright()
  {  return "\n\n(c) Copyright Sample Works 1998,1999.\n\n"; }


	//----- public methods

	public Image getIcon(int kind) {
		Image retVal = null;

		// Any kind other than these four constants returns null; loadImage finds each GIF relative
		// to this class.
		switch(kind) {
			case BeanInfo.ICON_COLOR_16x16:
			  retVal = loadImage("plot16.gif");
				break;
			case BeanInfo.ICON_COLOR_32x32:
			  retVal = loadImage("plot32.gif");
				break;
			case BeanInfo.ICON_MONO_16x16:
			  retVal = loadImage("plot16bw.gif");
				break;
			case BeanInfo.ICON_MONO_32x32:
			  retVal = loadImage("plot32bw.gif");
				break;
		}
		return(retVal);
	}
}
