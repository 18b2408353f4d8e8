package com.ibm.eou.swingchart;

import static org.junit.Assert.*;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import org.junit.Test;

public class DataBeanTest {

  static class Counter implements PropertyChangeListener {
    int count;
    public void propertyChange(PropertyChangeEvent e) { count++; }
  }

  @Test
  public void j11AggregatorBuildsRollsAndNotifies() {
    ChartDataAggregator aggregator = new ChartDataAggregator();
    Counter listener = new Counter();
    aggregator.addPropertyChangeListener(listener);
    aggregator.setRollActive(true);
    aggregator.setRollAfter(3);
    for (int group = 0; group < 5; group++) {
      aggregator.addGroupAndValue(group);
      aggregator.addValue(10 + group);
    }
    assertArrayEquals(new double[][] {{2, 3, 4}, {12, 13, 14}}, aggregator.getValues());
    aggregator.setValue(99);
    aggregator.setValues(0, 0, 5);
    assertArrayEquals(new double[][] {{5, 3, 4}, {12, 13, 99}}, aggregator.getValues());
    aggregator.setValues(new double[][] {{1}});
    assertEquals(13, listener.count);
  }
}
