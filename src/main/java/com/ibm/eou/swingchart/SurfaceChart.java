/*
 * Paints a stacked surface chart in which each range becomes a filled polygon. Its top edge joins
 * that range's cumulative value at the centre of every category column and is closed down to the
 * base line. Points for all ranges are computed first, with positives stacking upward and
 * negatives downward per column. The polygons are then filled and outlined from the last range to
 * the first.
 */
package com.ibm.eou.swingchart;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * A surface chart class.
 *
 * @see com.ibm.eou.swingchart.Chart
 * @see com.ibm.eou.swingchart.SurfaceChartBeanInfo
 */
public class SurfaceChart extends Chart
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

	boolean isCumulative()
	{
		return true;
	}

	boolean isLinear()
	{
		return true;
	}

	protected void paintChart (Graphics g, ChartData d, ChartMetrics m)
	{
		Rectangle clientRectangle = m.iClientRectangle;
		int xItemSize = m.iXItemSize;
		double verticalFactor = m.iVerticalFactor;
		int baseLine = m.iBaseLine;

		// Arrays.
		int nHighs[] = new int[d.count];
		int nLows[] = new int[d.count];
		for (int nCount = 0; nCount < d.count; nCount ++)
		{
			nHighs[nCount] = baseLine;
			nLows[nCount] = baseLine;
		}
		Point points[][] = new Point[d.ranges][d.count];
		for (int nRange = 0; nRange < d.ranges; nRange ++)
		{
			for (int nCount = 0; nCount < d.count; nCount ++)
			{
				// Plot current value.
				double dValue = d.values[d.index (nRange, nCount)];
				// A zero value takes the lows branch but moves nothing, since its pixel offset is
				// zero.
				int nY2 = (dValue > 0.0) ? nHighs[nCount] : nLows[nCount];
				int nY = nY2 - ((int)(dValue * verticalFactor));
				if (dValue > 0.0)
					nHighs[nCount] = nY;
				else
					nLows[nCount] = nY;
				// Points sit at the column centre. With client x 10, inset 5 and item size 40,
				// column 2 gives 10 + 5 + 80 + 20 = 115.
				int nX = clientRectangle.x + m.iInset + (xItemSize * nCount) + (xItemSize / 2);
				points[nRange][nCount] = new Point (nX, nY);
			}
		}
		// The two extra vertices drop from the last point and then the first point to the base
		// line, closing the area. d.count must be at least 1, or the index d.count - 1 fails.
		int nPoints = d.count + 2;
		int nXs[] = new int[nPoints];
		int nYs[] = new int[nPoints];
		// Later ranges stack higher and their polygons reach down to the base line, so they are
		// drawn first and the earlier ranges are painted over their lower part, leaving visible
		// bands.
		for (int nRange = d.ranges - 1; nRange >= 0; nRange --)
		{
			for (int nCount = 0; nCount < d.count; nCount ++)
			{
				nXs[nCount] = points[nRange][nCount].x;
				nYs[nCount] = points[nRange][nCount].y;
			}
			// Close the surface down to the base line.
			nXs[d.count] = points[nRange][d.count - 1].x;
			nYs[d.count] = baseLine;
			nXs[d.count + 1] = points[nRange][0].x;
			nYs[d.count + 1] = baseLine;
			// Each range keeps one colour, wrapping through the colour list by modulo.
			g.setColor (d.getColor (nRange % d.getColorCount()));
			g.fillPolygon (nXs, nYs, nPoints);
			g.setColor (getForeground ());
			g.drawPolygon (nXs, nYs, nPoints);
		}
	}
}
