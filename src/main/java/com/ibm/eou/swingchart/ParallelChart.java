package com.ibm.eou.swingchart;

import java.awt.Graphics;

/**
 * ParallelChart is a specific Chart subclass that knows how to paint
 * itself in the parallel bar format.
 */
public class ParallelChart
  extends Chart {


  //----- public static methods

  public static String copyright()
  {  return "\n\n(c) Copyright Sample Works 1998,1999.\n\n"; }


  //----- protected methods

  protected void paintChart( Graphics aGraphics, ChartData aData,
    ChartMetrics aMetrics )
  {
    // valueCount is one past the index of the last value. The integer division happens before the
    // 1.5 factor: an axis of 300 with valueCount 12 gives 25 * 1.5, so 38, capped at half an item
    // width.
    int valueCount = aData.index(aData.ranges - 1, aData.count - 1) + 1;
    int theColumnWidth = (int) Math.round( (aMetrics.iXAxisLength/valueCount)*1.5);
    if (theColumnWidth > aMetrics.iXItemSize/2 )
      theColumnWidth = (aMetrics.iXItemSize/2);
    // Width of each range's bar. The bars for one item sit side by side. Integer division runs
    // before Math.round: (50 - 25) / 2 gives 12.
    int spacing = Math.round((aMetrics.iXItemSize - theColumnWidth) /aData.ranges);

    for (int k = 0; k < aData.count; ++k)
    {
      int x =
        aMetrics.iClientRectangle.x + aMetrics.iInset +
          aMetrics.iXItemSize*k + theColumnWidth/2;

      for ( int l = 0; l < aData.ranges; ++l)
      {
        int theVertex =
          (int) Math.round( (aData.values[aData.index(l, k)] -
            aMetrics.iAdjustmentToValues) * aMetrics.iVerticalFactor);

        // A single range is coloured per item; several ranges are coloured per range.
        if (aData.ranges==1)
          aGraphics.setColor(aData.getColor(k % aData.getColorCount()));
        else
          aGraphics.setColor(aData.getColor(l % aData.getColorCount()));

        // Negative values draw downward from the baseline with height |theVertex|.
        if ( theVertex < 0 )
        {
          aGraphics.fillRect(x, aMetrics.iBaseLine, spacing, Math.abs(theVertex));
          aGraphics.setColor(getForeground());
          aGraphics.drawRect(x, aMetrics.iBaseLine, spacing, Math.abs(theVertex));
        }
        else
        {
          aGraphics.fillRect(x,  aMetrics.iBaseLine - theVertex, spacing, theVertex);
          aGraphics.setColor(getForeground());
          aGraphics.drawRect(x,  aMetrics.iBaseLine - theVertex, spacing, theVertex);
        }
        x+= spacing;
      }
    }
  }
}
