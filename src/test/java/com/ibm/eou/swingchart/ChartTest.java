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
    JPanel parent = new JPanel(null);
    parent.setSize(width, height);
    parent.add(chart);
    chart.setBounds(0, 0, width, height);
    chart.setShowYAxisValues(false);
    chart.setShowGridLines(false);
    chart.setLabels(new String[0]);
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    chart.paintComponent(g);
    g.dispose();
    return image;
  }

  static void assertColor(Color expected, BufferedImage image, int x, int y) {
    assertEquals("pixel " + x + "," + y, expected.getRGB() & 0xFFFFFF, image.getRGB(x, y) & 0xFFFFFF);
  }

  @Test
  public void j9ManualYScaleRescalesAndRepaintsAtOnce() {
    final int[] repaints = {0};
    StackChart chart = new StackChart() {
      public void repaint() { repaints[0]++; }
    };
    chart.setValues(new double[][] {{5}});
    BufferedImage auto = paint(chart, 110, 220);
    assertColor(chart.getColors(0), auto, 55, 15);

    repaints[0] = 0;
    chart.setYScaleAuto(false);
    chart.setYScaleMaximum(10);
    chart.setYScaleMinimum(0);
    chart.setLabelInterval(2);
    assertEquals(4, repaints[0]);
    BufferedImage manual = paint(chart, 110, 220);
    assertColor(chart.getBackground(), manual, 55, 105);
    assertColor(chart.getColors(0), manual, 55, 115);
  }

  @Test
  public void j10FormatRoundsWithCarry() {
    assertEquals("10.00", Chart.format(9.996, 2));
    assertEquals("0.20", Chart.format(0.199, 2));
    assertEquals("-0.20", Chart.format(-0.199, 2));
    assertEquals("0.100", Chart.format(0.0996, 2));
    assertEquals("2.35", Chart.format(2.345, 2));
    assertEquals("1234.57", Chart.format(1234.5678, 2));
    assertEquals("12.5", Chart.format(12.5, 2));
    assertEquals("7", Chart.format(7.0, 2));
    assertEquals("-2", Chart.format(-2.0, 2));
  }
}
