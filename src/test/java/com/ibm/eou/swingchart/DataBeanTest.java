/*
 * Tests the beans that prepare data for the charts: the aggregator building and rolling its grid,
 * the reducer shrinking columns by each rule, DoubleGrid growth and trimming, and the roll-after
 * fallback. A Counter listener counts property change events, so each test can check how many
 * events its setters fire.
 */
package com.ibm.eou.swingchart;

import static org.junit.Assert.*;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import org.junit.Test;

public class DataBeanTest {

  /**
   * Counts every property change event, whatever the property; EditorTest reuses it.
   */
  static class Counter implements PropertyChangeListener {
    int count;
    public void propertyChange(PropertyChangeEvent e) { count++; }
  }

  @Test
  public void aggregatorBuildsRollsAndNotifies() {
    ChartDataAggregator aggregator = new ChartDataAggregator();
    Counter listener = new Counter();
    aggregator.addPropertyChangeListener(listener);
    aggregator.setRollActive(true);
    aggregator.setRollAfter(3);
    for (int group = 0; group < 5; group++) {
      aggregator.addGroupAndValue(group);
      aggregator.addValue(10 + group);
    }
    // With a roll after 3, five groups keep only the last three columns, groups 2 to 4;
    // addGroupAndValue starts a column in row 0 and addValue fills row 1.
    assertArrayEquals(new double[][] {{2, 3, 4}, {12, 13, 14}}, aggregator.getValues());
    // setValue replaces the value added last, row 1 of the newest column, with 99.
    aggregator.setValue(99);
    aggregator.setValues(0, 0, 5);
    assertArrayEquals(new double[][] {{5, 3, 4}, {12, 13, 99}}, aggregator.getValues());
    aggregator.setValues(new double[][] {{1}});
    // Ten add calls plus setValue and the two setValues calls make 13, so setRollActive and
    // setRollAfter fire no event here.
    assertEquals(13, listener.count);
    // A row shorter than another is grown, by cell and by the add methods, keeping the longer rows.
    aggregator.setValues(new double[][] {{1, 2, 3}, {4}});
    aggregator.setValues(1, 2, 7);
    assertArrayEquals(new double[][] {{1, 2, 3}, {4, 0, 7}}, aggregator.getValues());
    aggregator.setValues(new double[][] {{1, 2, 3}, {4}});
    aggregator.addValue(8);
    // addValue puts 8 into a new third row at column 2, the last column, and pads the short row to
    // three columns.
    assertArrayEquals(new double[][] {{1, 2, 3}, {4, 0, 0}, {0, 0, 8}}, aggregator.getValues());
  }

  @Test
  public void reducerReducesByEachRule() {
    double[][] input = new double[2][25];
    for (int col = 0; col < 25; col++) {
      input[0][col] = col;
      input[1][col] = 100;
    }
    ChartDataReducer reducer = new ChartDataReducer();
    Counter listener = new Counter();
    reducer.addPropertyChangeListener(listener);
    reducer.setValueGrid(new DoubleGrid(input));
    reducer.setValues(1, 0, 100);
    // setValueGrid and the single-cell setValues fire one event each.
    assertEquals(2, listener.count);
    reducer.setMaxOutputColumns(10);
    // MIDDLE keeps columns 7 to 16, around the centre; FILTER's 1, 4, 6, 9 are the last column of
    // each 2.5-column share; SMOOTH's 1 and 3.5 are the means of columns 0 to 2 and 3 to 4.
    double[][] expected = {
      {0, 1, 2, 3, 4, 5, 6, 7, 8, 9},
      {7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
      {15, 16, 17, 18, 19, 20, 21, 22, 23, 24},
      {1, 4, 6, 9, 11, 14, 16, 19, 21, 24},
      {1, 3.5, 6, 8.5, 11, 13.5, 16, 18.5, 21, 23.5}};
    int[] rules = {ChartDataReducer.FIRST, ChartDataReducer.MIDDLE, ChartDataReducer.LAST,
        ChartDataReducer.FILTER, ChartDataReducer.SMOOTH};
    for (int r = 0; r < rules.length; r++) {
      reducer.setReducingRule(rules[r]);
      double[][] output = reducer.getOutputValueGrid().getValues();
      assertArrayEquals("rule " + rules[r], expected[r], output[0], 0);
      assertEquals(100, output[1][9], 0);
    }
    reducer.setMaxOutputColumns(25);
    // When the limit equals the 25 input columns, no reduction happens and the output is the same
    // array object as the input.
    assertSame(reducer.getValues(), reducer.getOutputValues());
    reducer.setValues(new double[][] {{1, 2, 3}, {4}});
    reducer.setValues(1, 2, 7);
    assertArrayEquals(new double[][] {{1, 2, 3}, {4, 0, 7}}, reducer.getValues());
  }

  @Test
  public void doubleGridGrowsAndTrimsColumns() {
    DoubleGrid grid = new DoubleGrid(new double[][] {{1, 2, 3}, {4, 5, 6}});
    grid.setValues(2, 1, 9);
    // Writing cell (2, 1) adds a third row as long as the others, padded with zeros.
    assertArrayEquals(new double[][] {{1, 2, 3}, {4, 5, 6}, {0, 9, 0}}, grid.getValues());
    // The oldest column rolls off and the last one is left free for the next group.
    grid.trimColumns(3);
    assertArrayEquals(new double[][] {{2, 3, 0}, {5, 6, 0}, {9, 0, 0}}, grid.getValues());
  }

  @Test
  public void rollAfterBelowOneFallsBackToTen() {
    ChartDataAggregator aggregator = new ChartDataAggregator();
    aggregator.setRollAfter(0);
    // A roll after below one is replaced by 10.
    assertEquals(10, aggregator.getRollAfter());
  }
}
