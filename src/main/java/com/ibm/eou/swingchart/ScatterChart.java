package com.ibm.eou.swingchart;

import java.awt.Graphics;
import java.awt.Point;

/**
 * ScatterChart is a specific Chart subclass rendering a scatter point
 * chart for the data in  the model.
 * <br><br>
 */
public class ScatterChart
  extends Chart {


  //----- public static methods

  public static String copyright()
  {  return "\n\n(c) Copyright Sample Works 1998,1999.\n\n"; }


  //----- protected methods

  protected void paintChart( Graphics aGraphics, ChartData aData,
    ChartMetrics aMetrics )
  {
    for (int l = 0; l < aData.ranges; ++l)
      for (int k = 0; k< aData.count; ++k)
      {
        // Same vertex arithmetic as PlotChart, so markers line up with plot points.
        double d = aData.values[aData.index(l, k)] -
          aMetrics.iAdjustmentToValues;
        Point vertex = new Point(
          aMetrics.iClientRectangle.x + aMetrics.iInset + aMetrics.iXItemSize*k +
            aMetrics.iXItemSize/2,
          aMetrics.iBaseLine - (int)(d*aMetrics.iVerticalFactor));

        // Top-left corner of the 6x6 marker centred on the vertex
        int x = vertex.x - 3;
        int y = vertex.y - 3;

        // Several ranges are coloured per range; a single range is coloured per item.
        if ( aData.ranges > 1)
          aGraphics.setColor(aData.getColor(l % aData.getColorCount()));
        else
          aGraphics.setColor(aData.getColor(k % aData.getColorCount()));

        aGraphics.fillRect(x, y, 6, 6);
        aGraphics.setColor(getForeground());
        // drawRect covers width+1 pixels, so the outline extends one pixel past the fill on the
        // right and bottom.
        aGraphics.drawRect(x, y, 6, 6);
      }
  }
}
