/*
 * Draws a pie with one slice per series when there are several series, else one per item, then
 * radius lines and an outline, and reports no axes. Each slice is filled as an arc from its start
 * angle round to the top, so later, overlapping arcs cover all but its own share.
 */
package com.ibm.eou.swingchart;

import java.awt.Graphics;
import java.awt.Point;

/**
 * PieChart is a specific Chart subclass rendering pie charts
 * from multiple data series.
 */
public class PieChart
  extends Chart {


  //----- public static methods

  public static String copyright()
  {  return "\n\n(c) Copyright Sample Works 1998,1999.\n\n"; }


  //----- methods

  boolean hasAxes()
  {  return false; }

  protected void paintChart( Graphics aGraphics, ChartData aData,
    ChartMetrics aMetrics )
  {
    int snugFit = 30;
    // Diameter is the shorter side less 30; a 200x150 area gives 120, placed (200-120)/2 = 40 and
    // (150-120)/2 = 15 in from the area's edges.
    int diameter = aMetrics.iClientRectangle.height - snugFit;
    if ( aMetrics.iClientRectangle.width < aMetrics.iClientRectangle.height )
      diameter = aMetrics.iClientRectangle.width - snugFit;
    int xstart= aMetrics.iClientRectangle.x  +
      (aMetrics.iClientRectangle.width - diameter)/2;
    int ystart= aMetrics.iClientRectangle.y +
      (aMetrics.iClientRectangle.height - diameter)/2;

    int radius = diameter/2;
    int centerX = xstart + radius;
    int centerY = ystart + radius;

    int iterations;
    if ( aData.ranges > 1 )
      iterations = aData.ranges;
    else
      iterations = aData.count;

    Point[] outstandingVertices = new Point[iterations];

    double sum = 0d;
    // k is the index of the last value, so sum covers every value of every series.
    int k = aData.index(aData.ranges - 1, aData.count -1);
    int l = 0;

    for (l = 0; l <= k; ++l)
      sum += aData.values[l];

    int totalA = 0;
    int vertexIx = 0;

    // Slices are drawn from the last series or item down to the first, counterclockwise from the
    // top.
    for ( l = iterations - 1; l >= 0; --l)
    {
      double sliceValue = 0d;
      int o = -1;

      if (aData.ranges > 1)
      {
        for ( o = 0; o < aData.count; ++o)
          sliceValue+= aData.values[aData.index(l, o)];
      }
      else
        sliceValue = aData.values[l];

      if ( sliceValue != 0 )
      {
        int colorOffset = l % aData.getColorCount();
        int adj = 0;

        // With 5 slices and 4 colors, slice l = 4, drawn first, would share color 0 with slice l =
        // 0, which ends next to it at the top; adj moves it to color 1.
        if ( (iterations % aData.getColorCount()) == 1 &&
            l == (iterations - 1) &&
            l > 0 )
          adj = 1;

        aGraphics.setColor( aData.getColor(colorOffset + adj));
        aGraphics.fillArc( xstart, ystart, diameter+1, diameter, totalA+90, 360 - totalA);

        // With y growing downward, 3π/2 points to the top, and subtracting totalA in radians turns
        // counterclockwise as fillArc does: totalA = 90 gives π, the leftmost point.
        double theta = 3*(Math.PI)/2 - totalA*((Math.PI)/180d);

        int x2 = (int)Math.round(centerX + radius*Math.cos(theta));
        int y2 = (int)Math.round(centerY + radius*Math.sin(theta));

        outstandingVertices[vertexIx] = new Point(x2, y2);
        // Each slice is rounded to whole degrees; values 1, 1, 1 give 120 each.
        totalA+= (int)Math.round( (sliceValue/sum)*360);
        ++vertexIx;
      }
    }

    aGraphics.setColor( getForeground() );

    for ( int i = 0; i < iterations; ++i)
    {
      // Zero-valued slices leave their entries null, so they get no line.
      if ( outstandingVertices[i] != null )
        aGraphics.drawLine(centerX, centerY, outstandingVertices[i].x,
          outstandingVertices[i].y );
    }

    aGraphics.setColor( getForeground() );
    aGraphics.drawOval( xstart, ystart, diameter, diameter);
  }
}
