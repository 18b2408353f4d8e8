/*
 * Paints a stacked bar chart in which each category column gets one bar segment per range.
 * Positive values stack upward from the base line and negative values stack downward, so segments
 * of the same sign in a column sit end to end. isCumulative reports true.
 */
package com.ibm.eou.swingchart;

import java.awt.Graphics;

/**
 * A stacked bar chart class.
 *
 * @see com.ibm.eou.swingchart.Chart
 * @see com.ibm.eou.swingchart.StackChartBeanInfo
 */
public class StackChart extends Chart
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

	protected void paintChart (Graphics g, ChartData d, ChartMetrics m)
	{
		// Arrays.
		int nHighs[] = new int[d.count];
		// nHighs and nLows hold, per column, the pixel top of the positive stack and the bottom of
		// the negative stack. Both start at the base line.
		int nLows[] = new int[d.count];
		for (int nCount = 0; nCount < d.count; nCount ++)
		{
			nHighs[nCount] = m.iBaseLine;
			nLows[nCount] = m.iBaseLine;
		}
		for (int nRange = 0; nRange < d.ranges; nRange ++)
		{
			for (int nCount = 0; nCount < d.count; nCount ++)
			{
				// Plot current value.
				double dValue = d.values[d.index (nRange, nCount)];
				// A zero value draws nothing and leaves both stack edges unchanged.
				if (dValue == 0.0) continue;
				int nX = m.iClientRectangle.x + m.iInset + (m.iXItemSize * nCount);
				int nX2 = nX + m.iXItemSize;
				int nY2 = (dValue > 0.0) ? nHighs[nCount] : nLows[nCount];
				int nY = nY2 - ((int)(dValue * m.iVerticalFactor));
				// Fill bar.
				if (d.ranges > 1)
				{
					// With several ranges each series keeps one colour across columns; with a
					// single range each column gets its own colour. The modulo wraps the colour
					// list.
					g.setColor (d.getColor (nRange % d.getColorCount()));
				}
				else
				{
					g.setColor (d.getColor (nCount % d.getColorCount()));
				}
				if (dValue > 0.0)
				{
					nHighs[nCount] = nY;
					// fillRect takes a top edge and a non-negative height, so positive segments
					// fill from nY down to nY2.
					g.fillRect (nX, nY, m.iXItemSize, nY2 - nY);
				}
				else
				{
					nLows[nCount] = nY;
					g.fillRect (nX, nY2, m.iXItemSize, nY - nY2);
				}
				// Draw the outline.
				g.setColor (getForeground ());
				// The end cap is skipped when the segment still ends on the base line, as when the
				// value scales to under one pixel.
				if ((dValue > 0.0) && (nY != m.iBaseLine))
					g.drawLine (nX, nY, nX2, nY);
				else if ((dValue < 0.0) && (nY != m.iBaseLine))
					g.drawLine (nX, nY, nX2, nY);
				g.drawLine (nX, nY, nX, nY2);
				g.drawLine (nX2, nY, nX2, nY2);
			}
		}
	}
}
