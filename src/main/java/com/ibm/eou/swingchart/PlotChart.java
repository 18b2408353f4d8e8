/*
 * Draws each series as a line joining its points, in a color chosen by series index. Each point
 * sits in the middle of its item slot, at the value's scaled height above the baseline. isLinear
 * returns true.
 */
package com.ibm.eou.swingchart;

import java.awt.Graphics;
import java.awt.Point;

/**
 * PlotChart is a specific Chart subclass rendering a plane series
 * chart for the data in  the model.
 * <br><br>
 */
public class PlotChart
  extends Chart {


  //----- public static methods

  public static String copyright()
  {  return "\n\n(c) Copyright Sample Works 1998,1999.\n\n"; }


  //----- methods

  boolean isLinear()
  {  return true; }

  protected void paintChart( Graphics aGraphics, ChartData aData,
    ChartMetrics aMetrics )
  {
    // One Point is reused for all series; at k = 0 it is only set, so the end of one series is
    // never joined to the start of the next.
    Point previousVertex = new Point();

    for (int l = 0; l< aData.ranges; ++l)
    {
      aGraphics.setColor(aData.getColor(l % aData.getColorCount()));

      for (int k = 0; k< aData.count; ++k)
      {
        double d = aData.values[aData.index(l, k)] -
          aMetrics.iAdjustmentToValues;
        // With x 0, inset 10 and item size 40, item 2 lands at 10 + 80 + 20 = 110; the (int) cast
        // truncates the height toward zero.
        Point newVertex = new Point(
          aMetrics.iClientRectangle.x + aMetrics.iInset + aMetrics.iXItemSize*k +
            aMetrics.iXItemSize/2,
          aMetrics.iBaseLine - (int)(d*aMetrics.iVerticalFactor));

        if ( k > 0 )
          aGraphics.drawLine(previousVertex.x, previousVertex.y, newVertex.x,
            newVertex.y);

        previousVertex.x = newVertex.x;
        previousVertex.y = newVertex.y;
      }
    }
  }
}
