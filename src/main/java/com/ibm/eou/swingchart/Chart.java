package com.ibm.eou.swingchart;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

public abstract class Chart extends javax.swing.JComponent implements java.awt.event.MouseMotionListener
{
  public static final int STACK = 0;
  public static final int SCATTER = 1;
  public static final int PLOT = 2;
  public static final int SURFACE = 3;
  public static final int PIE = 4;
  public static final int PARALLEL = 5;

  // ToolTip variable keys
  String RANGE = "Range";
  String VALUE = "Value";

  String HINT = "Point to a chart item for more information";

  // Misc

  private static final int INSET = 5;
  private static final int VALUES_GAP = 3;
  private static final int LEGEND_GAP = 3;
  private static final int LEGEND_LEFTGAP = 5;
  private static final int LEGEND_COLORBLOBWIDTH = 10;
  private static final int LEGEND_BORDERWIDTH = 1;

  private final String[] DEFAULT_LEGENDS = {"","","","","","","","","",""};
  // Default values
  private final double[][] DEFAULT_VALUES = {{0.0}};
  // Default labels
  private final String[] DEFAULT_LABELS = {"","","","","","","","","",""};

  // Color palette to be cycled through
  private Color iColors[] = {new Color(138,18,0), new Color(0,146,46), new Color(129,147,0),
    new Color(77,0,148), new Color(240,40,0), new Color(54,145,147), new Color(224,255,0),
    new Color(195,211,244), new Color(101,253,255)};

  private DoubleGrid iValueGrid = new DoubleGrid(DEFAULT_VALUES);
  private StringList iLegendList = new StringList(DEFAULT_LEGENDS);
  private StringList iLabelList = new StringList(DEFAULT_LABELS);
  private int iChartType;
  private boolean iShowYAxisValues = true;
  private boolean iShowGridLines = true;
  private int iLabelInterval = 1;
  private transient int iLegendLength;
  private int iLegendCount = 1;

  // ToolTip
  private transient ChartData iChartData;
  private transient java.awt.Font iFont;
  private transient java.awt.FontMetrics iMetrics;
  private double iYMax = 10;
  private double iYMin = 0;
  private boolean iYScaleAuto = true;
  private boolean iStaggerLabels = false;
  private transient ChartMetrics iChartMetrics;

  /** Constructor
   */
  public Chart()
  {
    if (hasAxes())
    {
      setToolTipText(HINT);
      addMouseMotionListener(this);
    }
  }

  /** Use the given data sample to define the chart format
   */
  private boolean calculateResults()
  {
    // Identify the total number of range and data values
    int ranges = 0;

    // Every row of the grid becomes one range, and the longest row sets how many value slots each
    // range gets in ChartData.
    double[][] values = iValueGrid.getValues();
    for (int r=0; r<values.length; r++)
      ranges = Math.max(ranges, values[r].length);

      // Allocate sizeable ChartData class
      iChartData = new ChartData(values.length, ranges);

      // Define colors to be cycled through
      iChartData.setColorCount(iColors.length);
      for (int c=0; c<iChartData.getColorCount(); c++)
        iChartData.setColor(c, iColors[c]);

      // Transfer results into ChartData indices
      iChartData.ranges = values.length;
      // count is the length of the longest row; the slots that a shorter row leaves stay 0.
      iChartData.count = ranges;
      for (int r=0; r<values.length; r++)
      {
        double[] rangeData = values[r];
        for (int v=0; v<rangeData.length; v++)
        {
          double value = rangeData[v];

          // Assign value to the ChartData
          iChartData.values[iChartData.index(r,v)] = value;

          // Save High and Low values for scale determination
          if (r == 0 && v == 0)
            iChartData.low = iChartData.high = value;
          else
          {
            iChartData.high = Math.max(value, iChartData.high);
            iChartData.low = Math.min(value, iChartData.low);
          }
        }
      }

      // Determine cumulative values - add uphill and downhill groups separately
      for (int v=0; v<iChartData.count; v++)
      {
        // Positive and negative values are summed apart for each column, so a stack can grow
        // upward and downward from zero. For example, the values 3, -2 and 4 give high 7 and low
        // -2.
        double high = 0, low = 0;
        for (int r=0; r<values.length; r++)
        {
          double value =
            iChartData.values[iChartData.index(r,v)];
          if (value >= 0)
            high += value;
          else
            low += value;
        }
        if (v == 0)
        {
          iChartData.cumHigh = high;
          iChartData.cumLow = low;
        }
        else
        {
          iChartData.cumHigh = Math.max(high,iChartData.cumHigh);
          iChartData.cumLow = Math.min(low, iChartData.cumLow);
        }
      }

      // Set labels
      iChartData.iLabels = iLabelList.getValues();
    return true;
  }

  /** Gets the copyright
   */
  public static String copyright()
  {
    return ("\n\n(c) Copyright Example Corporation 1998,1999.\n\n");
  }

  /** Render the bar chart
   */
  private void drawChart(Graphics g)
  {
    // ToolTip variables
    String[] legends = iLegendList.getValues();
    double yOffset = 0;

    // Drawing variables
    Rectangle clientRectangle;
    int chartWidth, chartHeight;
    int plotWidth;
    int xItemSize;
    double cumLow, cumHigh;
    int baseLine;
    double scale;

    // Access Graphics environment
    iFont = this.getFont();
    iMetrics = getParent().getFontMetrics(iFont);
    g.setFont(iFont);

    // Initial drawing dimensions
    int yAxisWidth = 0;
    int legendWidth = 0;
    int labelHeight = 0;

    // Calculate minimum and maximum vertical values
    if (isCumulative())
    {
      cumHigh = iChartData.cumHigh;
      cumLow = iChartData.cumLow;
    }
    else
    {
      cumHigh = iChartData.high;
      cumLow = iChartData.low;
    }
    // If no value is negative, the scale is anchored at zero rather than at the smallest value,
    // and if no value is positive, at zero rather than at the largest value.
    if (iChartData.low >= 0)
      cumLow = 0;
    if (iChartData.high < 0)
      cumHigh = 0;

    // A manual Y scale can only widen the range computed from the data; it never narrows it.
    if (hasAxes() && !iYScaleAuto)
    {
      if (isCumulative())
      {
        if (iYMin < cumLow)
          cumLow = iYMin;
      }
      else
      {
        if (iYMin < iChartData.low) {
          // When both the data and the requested minimum are positive, the baseline is shifted by
          // that minimum so that bars start at it instead of at zero.
          if (iChartData.low > 0  &&  iYMin > 0) yOffset = iYMin;
          cumLow = iYMin;
        }
      }

      if (iYMax > cumHigh)
        cumHigh = iYMax;
    }

    String cumHighStr = format(cumHigh, 2);
    String cumLowStr = format(cumLow, 2);

    // Calculate space needed for left yAxis if displayed
    if (hasAxes() && iShowYAxisValues)
      yAxisWidth += Math.max(iMetrics.stringWidth(cumHighStr), iMetrics.stringWidth(cumLowStr)) + VALUES_GAP * 2;

    // Calculate space needed for Legend
    iLegendLength = 0;
    if (legends != null)
      for (int i=0; i<legends.length; i++)
        iLegendLength = Math.max(iLegendLength, iMetrics.stringWidth(legends[i]));
    if (iLegendLength > 0)
      legendWidth = iLegendLength + LEGEND_LEFTGAP + LEGEND_GAP * 4 + LEGEND_BORDERWIDTH * 2 + LEGEND_COLORBLOBWIDTH;

    // Calculate width of chart representation
    chartWidth = getBounds().width -  legendWidth - yAxisWidth;

    // Calculate remaining values for chart
    plotWidth = chartWidth - (INSET*2);
    // This is the width of one data column. With 2 ranges of 5 values and a plot 200 pixels wide,
    // each column is 40 pixels. A count of zero gives a division by zero in float arithmetic, and
    // the cast to int yields Integer.MAX_VALUE rather than an exception.
    xItemSize = (int)((float)plotWidth/iChartData.count);

    // Calculate the space needed for Labels
    if (hasAxes())
      labelHeight = getLabelMargin(xItemSize, iChartData);

    chartHeight = (getBounds().height - (INSET*2) - labelHeight);

    // Define the chart rectangle
    clientRectangle = new Rectangle(yAxisWidth, INSET, chartWidth, chartHeight);

    // Clear the background
    g.setColor(this.getBackground());
    g.fillRect(0, 0, getBounds().width, getBounds().height);

    int yHeight = clientRectangle.height - INSET*2;

    // Determine baseLine for primary axes
    int yLowMargin = INSET;
    baseLine = (clientRectangle.y + clientRectangle.height);
    double verticalRange = (cumHigh - cumLow);
    // When values go below zero, the baseline is raised by the share of the height that the
    // negative part of the range takes up. For example, with a range of -5 to 15 and a height of
    // 100, it is raised by 25 plus the inset.
    if (cumLow >= 0)
      baseLine -=yLowMargin;
    else
      baseLine -=(yLowMargin + (int)(Math.abs(cumLow)/verticalRange * yHeight));

    // Define a scale to convert value to pixels
    scale = (yHeight)/verticalRange;

    if (hasAxes() && iShowGridLines)
    {
      g.setColor(Color.gray);
      for (int i=0; i<iChartData.count; i++)
        g.drawLine(clientRectangle.x+INSET+xItemSize*i+xItemSize/2,clientRectangle.y+clientRectangle.height-INSET,clientRectangle.x+INSET+xItemSize*i+xItemSize/2,clientRectangle.y+INSET);
    }

    // These metrics are kept so that mouseMoved can hit-test the columns of the last painted
    // frame.
    iChartMetrics = new ChartMetrics(clientRectangle, scale, xItemSize, plotWidth, baseLine, yAxisWidth, yOffset, INSET, iMetrics);

    // Draw if data is available
    if (iChartData.count != 0)
      paintChart(g, iChartData, iChartMetrics);

    if (hasAxes())
    {
      // Draw Axes
      paintAxes (g, iChartMetrics, cumHighStr, cumLowStr);

      // Draw the labels
      paintLabels(g, iChartData, iChartMetrics);
    }

    // Draw the legend if legend is defined
    if (iLegendLength > 0)
    {

      // Outline Legend
      int legendX = getBounds().width - legendWidth + LEGEND_LEFTGAP - INSET;
      int legendY = INSET + LEGEND_GAP;

      // Top edge of the legend box
      g.setColor(this.getForeground());
      g.fillRect(legendX, legendY,
                 legendWidth-LEGEND_LEFTGAP - LEGEND_BORDERWIDTH, LEGEND_BORDERWIDTH);

      int colorX=legendX+LEGEND_BORDERWIDTH + LEGEND_GAP;
      int colorY=legendY+LEGEND_BORDERWIDTH + LEGEND_GAP;

      int colorHeight = iMetrics.getAscent() + iMetrics.getDescent();
      // Gap between entries equals leading unless this gap is less than LEGEND_GAP
      int legendEntriesGap = Math.max(LEGEND_GAP, iMetrics.getLeading());
      // Entries with an empty legend are skipped and take up no vertical space, so the colors stay
      // matched to range indexes and not to visible rows.
      for (int i=0; i<legends.length; i++)
      {
        if (!legends[i].equals(""))
        {
          // Legend Colors
          g.setColor(iColors[i%iChartData.getColorCount()]);
          g.fill3DRect(colorX, colorY, LEGEND_COLORBLOBWIDTH, colorHeight, true);

          // Legend Text
          g.setColor(this.getForeground());
          int textY = colorY + iMetrics.getAscent();
          g.drawString(legends[i], colorX + LEGEND_COLORBLOBWIDTH + LEGEND_GAP, textY);
          colorY = textY + iMetrics.getDescent() + legendEntriesGap;
        }
      }

      // Draw a box around the legend
      g.setColor(this.getForeground());
      // The gap added after the last entry is removed so that the bottom edge sits tight under the
      // text.
      int legendBottom = colorY - legendEntriesGap;
      // Left, bottom and right edges
      g.fillRect(legendX, legendY, LEGEND_BORDERWIDTH, legendBottom + LEGEND_BORDERWIDTH - LEGEND_GAP*2);
      g.fillRect(legendX, legendY + legendBottom + LEGEND_BORDERWIDTH - LEGEND_GAP*2, legendWidth-LEGEND_LEFTGAP - LEGEND_BORDERWIDTH, LEGEND_BORDERWIDTH);
      g.fillRect(legendX + legendWidth - LEGEND_LEFTGAP - LEGEND_BORDERWIDTH, legendY, LEGEND_BORDERWIDTH, legendBottom + LEGEND_BORDERWIDTH - LEGEND_GAP*2 + 1);
    }
  }

  /** Format a double number
   */
  static String format(double value, int digits)
  {

    String temp = String.valueOf(value);
    int length = temp.length();
    if (temp.indexOf("E") > 0)
      return temp;

    // Test for no digits
    int decimal = temp.indexOf(".");
    if (decimal == -1)
      return temp;

    // Find the first significant digit
    int start = decimal + 1;
    int found = 0;
    for (int i=start; found ==0 && i<length; i++)
    {
      int digit = Integer.parseInt(temp.substring(i, i+1));
      if (digit > 0)
      {
        found = 1;
        start = i;
      }
    }
    // If no nonzero digit follows the point, the fraction is dropped, so 3.0 comes back as "3".
    if (found == 0)
      return temp.substring(0, decimal);

    // Display all decimals if between -1 and 1
    if (value <= -1 || value >=1)
      start = decimal + 1;
    if (length - start <= digits)
    {
      int tempEnd = start + digits;
      if (length - start < digits)
        tempEnd = length;
      return temp.substring(0, tempEnd);
    }

    // Format the rest of the number: the digit after the last kept one rounds it half up, and a
    // carry runs into the digits before it, so 9.996 gives "10.00".
    int end = start + digits - 1;
    return new java.math.BigDecimal(temp.substring(0, end + 2)).setScale(end - decimal, java.math.BigDecimal.ROUND_HALF_UP).toString();
  }

  /** Getter for Colors member
   */
  public Color[] getColors()
  {
    return iColors;
  }

  /** Getter for Colors member
   */
  public Color getColors(int index)
  {
    return iColors[index];
  }

  /** Gets the display interval for labels
   */
  public int getLabelInterval()
  {
    return iLabelInterval;
  }

  /** Getter for LabelList member
   */
  public StringList getLabelList()
  {
    // Writes the current labels back into the list before returning it.
    iLabelList.setValues(getLabels());
    return iLabelList;
  }

  /** Calculates the Label margin size
   */
  private int getLabelMargin(int xItemSize, ChartData chartData)
  {

    // Labels are staggered onto two rows as soon as any shown label, padded with a space, is as
    // wide as the space its interval gives it.
    iStaggerLabels = false;
    boolean haveLabels = false;
    // Find Label intervals too small to display one or more labels
    for (int i=0; i<chartData.iValueCount; i++)
    {
      // Display at Label intervals
      if ((i % iLabelInterval) == 0)
      {
        String label = "";
        if (i < chartData.iLabels.length &&
            chartData.iLabels[i] != null)
        {
          label = chartData.iLabels[i];
          haveLabels = true;
        }
        label = label + " ";
        if (iMetrics.stringWidth(label) >= xItemSize * iLabelInterval)
        {
          iStaggerLabels = true;
          break;
        }
      }
    }

    // Return height needed for Labels
    int labelMargin = 0;
    // The margin is zero when no label is present, one text line when labels fit, and two lines
    // when they are staggered.
    if (haveLabels)
      labelMargin = iMetrics.getHeight();
    if (iStaggerLabels)
      labelMargin *= 2;
    return (labelMargin);
  }

  /** Getter for Labels member
   */
  public String[] getLabels()
  {
    return iLabelList.getValues();
  }

  /** Getter for Labels member
   */
  public String getLabels(int index)
  {
    return iLabelList.getValues()[index];
  }

  /** Getter for LegendList member
   */
  public StringList getLegendList()
  {
    iLegendList.setValues(getLegends());
    return iLegendList;
  }

  /** Getter for Legends member
   */
  public String[] getLegends()
  {
    return iLegendList.getValues();
  }

  /** Getter for Legends member
   */
  public String getLegends(int index)
  {
    return iLegendList.getValues()[index];
  }

  /** Getter for MinimumSize member
   */
  public Dimension getMinimumSize()
  {
   return new Dimension(20,20);
  }

  /** Getter for PreferredSize member
   */
  public Dimension getPreferredSize()
  {
    return new Dimension(200, 200);
  }

  /** Getter for ShowGridLines member
   */
  public boolean getShowGridLines()
  {
    return iShowGridLines;
  }

  /** Getter for ShowYAxisValues member
   */
  public boolean getShowYAxisValues()
  {
    return iShowYAxisValues;
  }

  /** Getter for DoubleGrid member
   */
  public DoubleGrid getValueGrid()
  {
    return iValueGrid;
  }

  /** Getter for ValueGrid member
   */
  public double[][] getValues()
  {
    return iValueGrid.getValues();
  }

  /** Getter for ValueGrid member
   */
  public double getValues(int row, int col)
  {
    return iValueGrid.getValues()[row][col];
  }

  /** Getter for whether Y Axis range is set based on
   * the maximum and minimum Y values
   */
  public boolean getYScaleAuto()
  {
    return iYScaleAuto;
  }

  /** Getter for YAxis maximum value
   */
  public double getYScaleMaximum()
  {
    return iYMax;
  }

  /** Getter for YAxis minimum value
   */
  public double getYScaleMinimum()
  {
    return iYMin;
  }

  /** Tests if the specified Chart type
   * has Y and X axes.
   */
  boolean hasAxes()
  {
    // Subclasses override these three flags to choose the axes, stacking and color behavior.
    return true;
  }

  /** Test if the specified Chart type is cumulative
   */
  boolean isCumulative()
  {
    return false;
  }

  /** Test if the specified Chart type is linear
   * horizontally
   */
  boolean isLinear()
  {
    return false;
  }

  /** MouseDragged event for doToolTip
   */
  public void mouseDragged(java.awt.event.MouseEvent e){}

  /** MouseMoved event to test for location in order to
   * display a tool tip
   */
  public void mouseMoved(java.awt.event.MouseEvent e)
  {
    // Calculate bounds of label rectangle
    if (iChartMetrics == null)
      return;

    // Test for point only if mouse moved
    String text = HINT;
    int mX=e.getX();
    int dataX1 = iChartMetrics.iClientRectangle.x + iChartMetrics.iInset;
    int dataX2 = dataX1 + iChartMetrics.iXItemSize;
    // The mouse X is matched against successive column slots, each iXItemSize wide, starting at
    // the left inset of the plot.
    for (int i=0; i<iChartData.iValueCount; i++) {
      if ((mX >= dataX1) && (mX < dataX2)) {
        // Setup the tip text
        if (i < iLabelList.getValues().length && iLabelList.getValues()[i] != null && !iLabelList.getValues()[i].equals(""))
          text = iLabelList.getValues()[i];
        else
          text = VALUE + " " + (i + 1);

        // Append the range values
        for (int r=0; r<iChartData.ranges; r++) {
          if (r < iLegendList.getValues().length && iLegendList.getValues()[r] != null && !iLegendList.getValues()[r].equals(""))
            text = text + " " + iLegendList.getValues()[r];
          else
            text = text + " " + RANGE + (r + 1);
          // Append the value
          double value = iChartData.values[iChartData.index(r, i)];
          text = text + "=" + format(value, 2);

        }
        break;
      }
      // Increment X for next value
      dataX1 = dataX1 + iChartMetrics.iXItemSize;
      dataX2 = dataX2 + iChartMetrics.iXItemSize;
    }

    if (text == null) text = "";
    setToolTipText(text);

    return;
  }

  /** Draw the Y axis helpers
   */
  private void paintAxes(Graphics g, ChartMetrics metrics, String cumHighStr, String cumLowStr)
  {

    // Drawing variables
    int yOffset;

    // Draw Axes
    g.setColor(this.getForeground());

    g.drawLine(metrics.iClientRectangle.x+INSET, metrics.iBaseLine, metrics.iClientRectangle.x+metrics.iClientRectangle.width-INSET, metrics.iBaseLine);
    g.drawLine(metrics.iClientRectangle.x+INSET, metrics.iClientRectangle.y+ metrics.iClientRectangle.height-INSET, metrics.iClientRectangle.x+INSET, metrics.iClientRectangle.y+INSET);

    // Draw values
    if (iShowYAxisValues)
    {
      // Draw Y Axis values (Maximum)
      yOffset = metrics.iClientRectangle.y + INSET + iMetrics.getLeading() + iMetrics.getAscent();
      g.drawString(cumHighStr, metrics.iClientRectangle.x + INSET + VALUES_GAP - metrics.iYAxisMargin, yOffset);

      // Draw Y Axis values (Minimum)
      yOffset = metrics.iClientRectangle.y+metrics.iClientRectangle.height-INSET;
      g.drawString(cumLowStr, metrics.iClientRectangle.x+INSET+VALUES_GAP - metrics.iYAxisMargin, yOffset);
    }
  }

  /** Chart specific function to draw the data
   */
  protected void paintChart (Graphics g, ChartData chartData, ChartMetrics metrics)
  {
  }

  /** Paint the Chart.
   */
  public void paintComponent(Graphics g)
  {
    if (!calculateResults())
      return;
    drawChart(g);
  }

  /** Draw the labels
   */
  void paintLabels(Graphics g, ChartData chartData, ChartMetrics metrics)
  {
    int yOffset;
    int xOffset;
    int labelWidth;
    String label;

    // Draw the labels
    g.setColor(this.getForeground());
    boolean drawAtLowerHeight = true;
    for (int i=0; i<chartData.iValueCount; i++)
    {
      // Display at Label intervals
      if ((i % iLabelInterval) == 0)
      {
        // Center label under the chart symbol
        if (i < chartData.iLabels.length && chartData.iLabels[i] != null)
          label = chartData.iLabels[i];
        else
          label = "";
        labelWidth =metrics.iFontMetrics.stringWidth(label);
        xOffset=metrics.iInset + metrics.iYAxisMargin + metrics.iXItemSize*i+(metrics.iXItemSize/2-labelWidth/2);
        yOffset=metrics.iClientRectangle.height + metrics.iInset + metrics.iFontMetrics.getAscent();

        // Stagger text to support close together labels
        if (iStaggerLabels && drawAtLowerHeight == false)
        {
          yOffset += metrics.iFontMetrics.getHeight();
          drawAtLowerHeight = true;
        }
        else
        {
          drawAtLowerHeight = false;
        }
        g.drawString(label, xOffset, yOffset);
      }
    }
  }

  /** Setter for Colors member
   */
  public void setColors(Color[] value)
  {
    if (value == null)
    {
      // A null palette is replaced by a single gray color, so the modulo over the color count
      // never divides by zero.
      iColors = new Color[]{Color.gray};
      System.out.println("Chart.setColors: null value");
    } else
    {
      iColors = value;
    }
    repaint();
  }

  /** Setter for Colors member
   */
  public void setColors(int index, Color value)
  {
    // The palette grows to index + 1 entries. Any gap is filled with gray, and earlier colors are
    // kept.
    if (index >= iColors.length)
    {
      Color[] newColors = new Color[index + 1];
      for (int i=0; i<index; i++)
        if (i < iColors.length)
         newColors[i] = iColors[i];
        else
         newColors[i] = Color.gray;
      iColors = newColors;
    }
    if (value == null)
    {
      iColors[index] = Color.gray;
      System.out.println("Chart.setColors: null value");
    } else
    {
      iColors[index] = value;
    }

    repaint();
  }

  /** Sets the display interval for labels
   */
  public void setLabelInterval(int value)
  {
    iLabelInterval = value;
    repaint();
  }

  /** Setter for LabelList member
   */
  public void setLabelList(StringList value)
  {
    iLabelList = value;
    // The new list is loaded with its own values again, which also triggers a repaint.
    setLabels(value.getValues());
  }

  /** Setter for Labels member
   */
  public void setLabels(String[] value)
  {
    if (value == null)
    {
      iLabelList.setValues(DEFAULT_LABELS);
      System.out.println("Chart.setLabels  Null argument defaulted to blank");
    } else
    {
      iLabelList.setValues(value);
    }

    repaint();
  }

  /** Setter for Labels member
   */
  public void setLabels(int index, String value)
  {
    String[] newLabels = iLabelList.getValues();
    // The labels grow to index + 1 entries, with new slots set to empty strings; a null value is
    // also stored as an empty string.
    if (index >= newLabels.length)
    {
      String[] anotherLabels = new String[index + 1];
      for (int i=0; i<index; i++)
        if (i < newLabels.length)
          anotherLabels[i] = newLabels[i];
        else
          anotherLabels[i] = "";
      newLabels = anotherLabels;
    }
    if (value == null)
    {
      newLabels[index] = new String("");
      System.out.println("Chart.setLabels  Null argument defaulted to blank");
    } else
    {
      newLabels[index] = value;

    }
    iLabelList.setValues(newLabels);
    repaint();
  }

  /** Setter for LegendList member
   */
  public void setLegendList(StringList value)
  {
   iLegendList = value;
   setLegends(value.getValues());
  }

  /** Setter for Legends member
   */
  public void setLegends(String[] value)
  {
    if (value == null)
    {
      iLegendList.setValues(DEFAULT_LEGENDS);
      System.out.println("Chart.setLegends  Null argument defaulted to blank");
    } else
    {
      iLegendList.setValues(value);
    }

    repaint();
  }

  /** Setter for Legends member
   */
  public void setLegends(int index, String value)
  {
    String[] newLegends = iLegendList.getValues();
    // The legends grow the same way as the labels, padding with empty strings so that they stay
    // matched to range indexes.
    if (index >= newLegends.length)
    {
      String[] anotherLegends = new String[index + 1];
      for (int i=0; i<index; i++)
        if (i < newLegends.length)
         anotherLegends[i] = newLegends[i];
        else
         anotherLegends[i] = "";
      newLegends = anotherLegends;
    }
    if (value == null)
    {
      newLegends[index] = new String("");
      System.out.println("Chart.setLegends  Null argument defaulted to blank");
    } else
    {
      newLegends[index] = value;

    }
    iLegendList.setValues(newLegends);
    repaint();
  }

  /** Setter for ShowGridLines member
   */
  public void setShowGridLines(boolean value)
  {
    iShowGridLines = value;
    repaint();
  }

  /** Setter for ShowYAxisValues member
   */
  public void setShowYAxisValues(boolean value)
  {
    iShowYAxisValues = value;
    repaint();
  }

  /** Setter for DoubleGrid member
   */
  public void setValueGrid(DoubleGrid value)
  {
    if (value == null)
    {
      iValueGrid = new DoubleGrid(DEFAULT_VALUES);
      System.out.println("Chart.setValueGrid - Null argument defaulted to 0");
    }
    else
    {
      iValueGrid = value;
    }
    // There is one legend per row of the grid.
    iLegendCount = iValueGrid.getValues().length;
    repaint();
  }

  /** Setter for Values member
   */
  public void setValues(double[][] values)
  {
    if (values == null)
    {
      values = DEFAULT_VALUES;
      System.out.println("Chart.setValues - Null argument defaulted to 0");
    }

    iValueGrid.setValues(values);
    iLegendCount = iValueGrid.getValues().length;
    repaint();
  }

  /** Setter for Values member
   */
  public void setValues(int row, int col, double value)
  {
    // The grid grows to cover (row, col) and to the width of its longest row, fills new cells with
    // 0.0 and keeps the existing cells.
    iValueGrid.setValues(row, col, value);
    iLegendCount = iValueGrid.getValues().length;
    repaint();
  }

  /** Setter for whether Y scale is set automatically based on
   * maximum and minimum Y values
   */
  public void setYScaleAuto(boolean value)
  {
    iYScaleAuto = value;
    repaint();
  }

  /** Setter for YScaleMax member
   */
  public void setYScaleMaximum(double value)
  {
    iYMax = value;
    repaint();
  }

  /** Setter for YAxis minimum value
   */
  public void setYScaleMinimum(double value)
  {
    iYMin = value;
    repaint();
  }
}
