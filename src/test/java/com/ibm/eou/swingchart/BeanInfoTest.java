/*
 * Checks, through java.beans introspection, that the chart and data bean classes publish the
 * expected property descriptors, editor classes, display names, event sets, method counts and
 * icons. A helper finds a property by name, and the single test compares the universal chart,
 * aggregator and reducer against fixed values before loading every icon kind for ten bean classes.
 */
package com.ibm.eou.swingchart;

import static org.junit.Assert.*;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import javax.swing.ImageIcon;
import org.junit.Test;

public class BeanInfoTest {

  /**
   * Searches the descriptors in order and throws AssertionError when no name matches, so a missing
   * property fails with its name instead of a later NullPointerException.
   */
  private static PropertyDescriptor property(BeanInfo info, String name) {
    for (PropertyDescriptor p : info.getPropertyDescriptors())
      if (p.getName().equals(name))
        return p;
    throw new AssertionError("no property " + name);
  }

  @Test
  public void introspectionGivesPropertiesEditorsAndIcons() throws Exception {
    BeanInfo universal = Introspector.getBeanInfo(UniversalChart.class);
    // The exact count of 16 means adding or removing any UniversalChart property breaks this
    // assertion.
    assertEquals(16, universal.getPropertyDescriptors().length);
    PropertyDescriptor chartType = property(universal, "chartType");
    assertEquals(ChartTypeEditor.class, chartType.getPropertyEditorClass());
    assertEquals("Chart type", chartType.getDisplayName());
    PropertyDescriptor valueGrid = property(universal, "valueGrid");
    assertEquals(DoubleGridEditor.class, valueGrid.getPropertyEditorClass());
    assertEquals("Data values grid", valueGrid.getDisplayName());
    assertEquals(StringListEditor.class, property(universal, "legendList").getPropertyEditorClass());

    BeanInfo aggregator = Introspector.getBeanInfo(ChartDataAggregator.class);
    assertEquals(5, aggregator.getMethodDescriptors().length);
    // Only the first event set is checked, so "propertyChange" must sit at index 0.
    assertEquals("propertyChange", aggregator.getEventSetDescriptors()[0].getName());
    BeanInfo reducer = Introspector.getBeanInfo(ChartDataReducer.class);
    assertEquals("propertyChange", reducer.getEventSetDescriptors()[0].getName());
    assertEquals(ChartDataReducerMethodEditor.class, property(reducer, "reducingRule").getPropertyEditorClass());

    Class[] beans = {Chart.class, StackChart.class, ScatterChart.class, PlotChart.class, SurfaceChart.class,
        PieChart.class, ParallelChart.class, UniversalChart.class, ChartDataAggregator.class, ChartDataReducer.class};
    // kinds and sizes are parallel arrays: index k pairs an icon kind with its expected width, 16
    // for the 16x16 kinds and 32 for the 32x32 ones.
    int[] kinds = {BeanInfo.ICON_COLOR_16x16, BeanInfo.ICON_COLOR_32x32, BeanInfo.ICON_MONO_16x16, BeanInfo.ICON_MONO_32x32};
    int[] sizes = {16, 32, 16, 32};
    for (Class bean : beans)
      for (int k = 0; k < kinds.length; k++) {
        java.awt.Image icon = Introspector.getBeanInfo(bean).getIcon(kinds[k]);
        assertNotNull(bean.getName() + " icon " + kinds[k], icon);
        // ImageIcon loads the image fully, so getIconWidth gives its real pixel width rather than
        // -1 for an image still loading.
        assertEquals(sizes[k], new ImageIcon(icon).getIconWidth());
      }
  }
}
