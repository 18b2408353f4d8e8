/*
 * Paints each chart kind into an off-screen image and checks chosen pixels, which pins down the
 * layout arithmetic: column widths, base line and pixels per unit. Other tests cover tooltip text,
 * index setters that grow their lists, repaints from manual scale setters, number formatting,
 * single-range colouring, null fallbacks and ChartData indexing. Every pixel test relies on paint
 * fixing margins so that coordinates follow from the formulas in its comment.
 */
package com.ibm.eou.swingchart;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import javax.swing.JPanel;
import org.junit.Test;

public class ChartTest {

  /**
   * Paints the chart, placed in a panel as a window would hold it, into an image. Without Y axis
   * values and labels the plot starts at x = 5, its columns are (width - 10) / count wide, and a
   * scale that starts at zero has its base line at y = height - 10 and its top at y = 10.
   */
  static BufferedImage paint(Chart chart, int width, int height) {
    // A parent with no layout manager keeps the bounds set below, so the chart is exactly the
    // image size.
    JPanel parent = new JPanel(null);
    parent.setSize(width, height);
    parent.add(chart);
    chart.setBounds(0, 0, width, height);
    // Hiding Y axis values, grid lines and labels removes the margins and lines that would move
    // the plot and cover sampled pixels.
    chart.setShowYAxisValues(false);
    chart.setShowGridLines(false);
    chart.setLabels(new String[0]);
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    // Calling paintComponent directly paints at once into the image, without a visible window or
    // the event queue.
    chart.paintComponent(g);
    g.dispose();
    return image;
  }

  static void assertColor(Color expected, BufferedImage image, int x, int y) {
    // Both sides are masked to the low 24 bits so that only red, green and blue are compared,
    // leaving out the alpha byte.
    assertEquals("pixel " + x + "," + y, expected.getRGB() & 0xFFFFFF, image.getRGB(x, y) & 0xFFFFFF);
  }

  @Test
  public void stackChartStacksUpAndDownFromTheBaseLine() {
    StackChart chart = new StackChart();
    // Column sums 8 and -4 set the scale: base line at y 144, 16.67 pixels a unit.
    chart.setValues(new double[][] {{4, 4}, {4, -4}});
    BufferedImage image = paint(chart, 210, 220);
    Color[] colors = chart.getColors();
    // Columns are (210 - 10) / 2 = 100 wide from x 5, so x 55 and 155 are the column centres.
    // Column 0 stacks range 0 from 144 up to about 77, then range 1 up to 10, which covers y 111
    // and 20. Column 1 stacks range 1 down from 144 to 210, so y 200 is colour 1, and y 45 lies
    // above everything.
    assertColor(colors[0], image, 55, 111);
    assertColor(colors[1], image, 55, 20);
    assertColor(colors[0], image, 155, 111);
    assertColor(colors[1], image, 155, 200);
    assertColor(chart.getBackground(), image, 155, 45);
    // A first row longer than the last: its third column is stacked too, up from the base line.
    chart.setValues(new double[][] {{2, 2, 4}, {4}});
    image = paint(chart, 310, 220);
    // At width 310 the third column is centred at x 255; with column sums 6, 2 and 4 the scale
    // runs 0 to 6, so the value 4 fills from y 210 up to about y 77, covering y 100.
    assertColor(colors[0], image, 255, 100);
  }

  @Test
  public void scatterChartMarksEachValueInItsRangeColour() {
    ScatterChart chart = new ScatterChart();
    chart.setValues(new double[][] {{2, 6}, {4, 4}});
    BufferedImage image = paint(chart, 210, 220);
    Color[] colors = chart.getColors();
    // The largest value, 6, sets the scale at 200 / 6 = 33.3 pixels a unit: 2 lands at y 210 -
    // 66.7, about 144, 6 at y 10 and 4 at about y 77.
    assertColor(colors[0], image, 55, 144);
    assertColor(colors[0], image, 155, 10);
    assertColor(colors[1], image, 55, 77);
    assertColor(chart.getBackground(), image, 55, 40);
  }

  @Test
  public void plotChartDrawsALinePerRangeThroughTheColumnCentres() {
    PlotChart chart = new PlotChart();
    chart.setValues(new double[][] {{2, 2, 2}, {6, 6, 6}});
    BufferedImage image = paint(chart, 310, 220);
    Color[] colors = chart.getColors();
    // Column centres are x 55, 155 and 255, so x 105 and 205 lie on the line segments; x 30 is
    // left of the first centre, where no line is drawn, and y 77 lies between the two lines.
    assertColor(colors[0], image, 105, 144);
    assertColor(colors[1], image, 205, 10);
    assertColor(chart.getBackground(), image, 30, 144);
    assertColor(chart.getBackground(), image, 105, 77);
  }

  @Test
  public void surfaceChartStacksFilledAreas() {
    SurfaceChart chart = new SurfaceChart();
    chart.setValues(new double[][] {{2, 2}, {2, 2}});
    BufferedImage image = paint(chart, 210, 220);
    Color[] colors = chart.getColors();
    // Each column sums to 4, giving 50 pixels a unit: range 0 fills y 210 to 110 and range 1 fills
    // 110 to 10; x 30 is left of the first column centre, outside the area.
    assertColor(colors[0], image, 105, 160);
    assertColor(colors[1], image, 105, 60);
    assertColor(chart.getBackground(), image, 30, 160);
  }

  @Test
  public void pieChartPaintsASlicePerRange() {
    PieChart chart = new PieChart();
    // No tooltip text exists before any mouse movement.
    assertNull(chart.getToolTipText());
    // Two ranges with equal sums: the first takes the right half, the second the left half.
    chart.setValues(new double[][] {{1, 1}, {2, 0}});
    BufferedImage image = paint(chart, 230, 230);
    Color[] colors = chart.getColors();
    // In a 230 by 230 image the pie is centred near (115, 115): x 150 lies in the right half, x 80
    // in the left, and the corner at (10, 10) is outside the circle.
    assertColor(colors[0], image, 150, 115);
    assertColor(colors[1], image, 80, 115);
    assertColor(chart.getBackground(), image, 10, 10);
  }

  @Test
  public void parallelChartPutsBarsSideBySide() {
    ParallelChart chart = new ParallelChart();
    // Bars 25 pixels wide from x 30 and 130; base line at y 110, 25 pixels a unit.
    chart.setValues(new double[][] {{4, -4}, {4, 4}});
    BufferedImage image = paint(chart, 210, 220);
    Color[] colors = chart.getColors();
    // Range 0 bars take x 30 to 55 and 130 to 155, range 1 bars x 55 to 80 and 155 to 180. Column
    // 1 range 0 is -4, so it is drawn below the base line, at y 160 and not at y 60.
    assertColor(colors[0], image, 42, 60);
    assertColor(colors[1], image, 67, 60);
    assertColor(colors[0], image, 142, 160);
    assertColor(chart.getBackground(), image, 142, 60);
    assertColor(colors[1], image, 167, 60);
    // With no value above zero the scale tops out at zero, and the bars hang from the top.
    chart.setValues(new double[][] {{-2, -4}, {-4, -2}});
    image = paint(chart, 210, 220);
    // The scale runs -4 to 0 at 50 pixels a unit with its base at y 10, so range 0's -2 in column
    // 0 hangs from y 10 to 110, covering y 60 but not y 160.
    assertColor(colors[0], image, 42, 60);
    assertColor(chart.getBackground(), image, 42, 160);
  }

  @Test
  public void universalChartPaintsAsItsType() {
    UniversalChart chart = new UniversalChart();
    chart.setValues(new double[][] {{1, 1}, {1, 1}});
    Color[] colors = chart.getColors();
    chart.setChartType(Chart.STACK);
    BufferedImage stack = paint(chart, 230, 230);
    // Columns are (230 - 10) / 2 = 110 wide, centred at x 60 and 170; each column sums to 2 over
    // 200 pixels, so range 0 fills y 220 to 120 and range 1 fills y 120 to 20.
    assertColor(colors[0], stack, 60, 170);
    assertColor(colors[1], stack, 60, 60);
    chart.setChartType(Chart.PIE);
    BufferedImage pie = paint(chart, 230, 230);
    // Equal range sums split the pie into halves, range 0 on the right and range 1 on the left;
    // the corner (5, 225) lies outside the circle.
    assertColor(colors[1], pie, 60, 170);
    assertColor(colors[0], pie, 170, 115);
    assertColor(chart.getBackground(), pie, 5, 225);
  }

  @Test
  public void toolTipNamesTheColumnAndItsValues() {
    StackChart chart = new StackChart();
    chart.setValues(new double[][] {{1, 2}, {3, 4.5}});
    // paint clears the labels, so labels and legends are set after it; at width 400 the two
    // columns are (400 - 10) / 2 = 195 pixels wide from x 5, which puts x 250 in the second
    // column.
    paint(chart, 400, 220);
    chart.setLabels(new String[] {"Jan", "Feb"});
    chart.setLegends(new String[] {"Sales", "Costs"});
    java.awt.event.MouseEvent overSecond =
        new java.awt.event.MouseEvent(chart, java.awt.event.MouseEvent.MOUSE_MOVED, 0, 0, 250, 50, 0, false);
    chart.mouseMoved(overSecond);
    assertEquals("Feb Sales=2 Costs=4.5", chart.getToolTipText());
    chart.setLabels(new String[] {"Jan"});
    chart.setLegends(new String[] {"Sales"});
    chart.mouseMoved(overSecond);
    // Without enough labels or legends the text falls back to "Value" plus the 1-based column
    // number and "Range" plus the 1-based range number.
    assertEquals("Value 2 Sales=2 Range2=4.5", chart.getToolTipText());
  }

  @Test
  public void settersByIndexGrowTheirLists() {
    StackChart chart = new StackChart();
    chart.setLabels(new String[] {"A"});
    chart.setLabels(2, "C");
    // Writing past the end pads labels with empty strings, colours with gray and values with
    // zeros.
    assertArrayEquals(new String[] {"A", "", "C"}, chart.getLabels());
    chart.setLegends(new String[] {"L"});
    chart.setLegends(1, "M");
    assertArrayEquals(new String[] {"L", "M"}, chart.getLegendList().getValues());
    chart.setColors(new Color[] {Color.red});
    chart.setColors(2, Color.blue);
    assertArrayEquals(new Color[] {Color.red, Color.gray, Color.blue}, chart.getColors());
    chart.setValues(new double[][] {{1}});
    chart.setValues(1, 2, 7);
    // Writing cell (1, 2) into {{1}} adds a second row and widens every row to 3 columns, padding
    // with zeros.
    assertArrayEquals(new double[][] {{1, 0, 0}, {0, 0, 7}}, chart.getValueGrid().getValues());
    chart.setValues(new double[][] {{1, 2, 3}, {4}});
    chart.setValues(1, 2, 7);
    assertArrayEquals(new double[][] {{1, 2, 3}, {4, 0, 7}}, chart.getValues());
    chart.setValues(new double[][] {{1}, {4, 5, 6}});
    chart.setValues(0, 2, 7);
    assertArrayEquals(new double[][] {{1, 0, 7}, {4, 5, 6}}, chart.getValues());
  }

  @Test
  public void manualYScaleRescalesAndRepaintsAtOnce() {
    // The repaint override counts calls; the four scale setters below must each repaint once.
    final int[] repaints = {0};
    StackChart chart = new StackChart() {
      public void repaint() { repaints[0]++; }
    };
    chart.setValues(new double[][] {{5}});
    BufferedImage auto = paint(chart, 110, 220);
    // With automatic scaling the single value 5 reaches the top at y 10, so y 15 is filled.
    assertColor(chart.getColors(0), auto, 55, 15);

    repaints[0] = 0;
    chart.setYScaleAuto(false);
    chart.setYScaleMaximum(10);
    chart.setYScaleMinimum(0);
    chart.setLabelInterval(2);
    assertEquals(4, repaints[0]);
    BufferedImage manual = paint(chart, 110, 220);
    // With a manual scale from 0 to 10 there are 20 pixels a unit, so 5 reaches only y 110: y 105
    // shows the background and y 115 the bar.
    assertColor(chart.getBackground(), manual, 55, 105);
    assertColor(chart.getColors(0), manual, 55, 115);
  }

  @Test
  public void formatRoundsWithCarry() {
    // Rounding carries into higher digits, turning 9.996 into 10.00 and -0.199 into -0.20.
    assertEquals("10.00", Chart.format(9.996, 2));
    assertEquals("0.20", Chart.format(0.199, 2));
    assertEquals("-0.20", Chart.format(-0.199, 2));
    assertEquals("0.100", Chart.format(0.0996, 2));
    assertEquals("2.35", Chart.format(2.345, 2));
    assertEquals("1234.57", Chart.format(1234.5678, 2));
    // Values that need no rounding come back without added zeros, as 12.5, 7 and -2 show.
    assertEquals("12.5", Chart.format(12.5, 2));
    assertEquals("7", Chart.format(7.0, 2));
    assertEquals("-2", Chart.format(-2.0, 2));
  }
  @Test
  public void oneRangeColoursEachItem() {
    Chart[] charts = {new StackChart(), new ScatterChart(), new ParallelChart(), new PieChart()};
    for (Chart chart : charts) {
      chart.setValues(new double[][] {{4, 4}});
      BufferedImage image = paint(chart, 210, 220);
      boolean pie = chart instanceof PieChart;
      // The value 4 reaches y 10 at each column centre; the pie has a right and a left half.
      assertColor(chart.getColors(0), image, pie ? 150 : 55, pie ? 110 : 12);
      assertColor(chart.getColors(1), image, pie ? 60 : 155, pie ? 110 : 12);
    }
  }

  @Test
  public void nullArgumentsFallBackToDefaults() {
    StackChart chart = new StackChart();
    // Null values fall back to the one-cell grid {{0}}, null labels to ten labels, null legends to
    // empty strings and null colours to a single gray.
    chart.setValues(null);
    assertArrayEquals(new double[][] {{0}}, chart.getValues());
    chart.setValueGrid(null);
    assertArrayEquals(new double[][] {{0}}, chart.getValues());
    chart.setLabels(null);
    assertEquals(10, chart.getLabels().length);
    chart.setLegends(null);
    assertEquals("", chart.getLegends(9));
    chart.setLabels(0, null);
    assertEquals("", chart.getLabels(0));
    chart.setColors(null);
    assertArrayEquals(new Color[] {Color.gray}, chart.getColors());
    chart.setColors(0, null);
    assertEquals(Color.gray, chart.getColors(0));
  }

  @Test
  public void chartDataIndexesRowsOfTheLongestRow() {
    ChartData data = new ChartData(3, 4);
    // The layout is row-major with a stride of 4: index(2, 1) = 2 * 4 + 1 = 9, and 3 rows of 4
    // hold 12 values.
    assertEquals(9, data.index(2, 1));
    assertEquals(12, data.values.length);
  }
}
