/*
 * Bundles the layout numbers a Chart subclass needs in paintChart, which reads the package-private
 * fields directly; the constructor only stores its arguments.
 */
package com.ibm.eou.swingchart;

import java.awt.FontMetrics;
import java.awt.Rectangle;

/**
 * ChartMetrics is a helper class for the Chart class that groups the
 * metrics relevant to rendering the data.
 */
class ChartMetrics {

  Rectangle iClientRectangle;
  /**
   * Pixels per value unit: PlotChart and ScatterChart draw value v at iBaseLine - (v -
   * iAdjustmentToValues) * iVerticalFactor.
   */
  double iVerticalFactor;
  /**
   * Horizontal pixels for each item; item k starts at iClientRectangle.x + iInset + iXItemSize*k.
   */
  int iXItemSize;
  int iXAxisLength;
  int iBaseLine;
  int iYAxisMargin;
  double iAdjustmentToValues;
  int iInset;
  FontMetrics iFontMetrics;


  public static String copyright()
  { return "\n\n(c) Copyright Sample Works 1998,1999.\n\n"; }


  ChartMetrics( Rectangle aClientRectangle,
    double aVerticalFactor,
    int aXItemSize,
    int aXAxisLength,
    int aBaseLine,
    int aYAxisMargin,
    double aAdjustmentToValues,
    int aInset,
    FontMetrics aFontMetrics )
  {
    super();

    iClientRectangle = aClientRectangle;
    iVerticalFactor= aVerticalFactor;
    iXItemSize = aXItemSize;
    iXAxisLength = aXAxisLength;
    iBaseLine = aBaseLine;
    iYAxisMargin = aYAxisMargin;
    iAdjustmentToValues = aAdjustmentToValues;
    iInset = aInset;
    iFontMetrics = aFontMetrics;

  }
}
