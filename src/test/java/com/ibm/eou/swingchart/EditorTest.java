/*
 * Drives the property editors and their TextGrid custom editor with synthetic focus, key and
 * scroll events instead of a visible window. Helpers find a cell's TextField by its component
 * index, commit a cell by firing focus lost, and send key presses, returning the event so tests
 * can see whether the grid consumed it. The tests check editor values, change event counts,
 * generated Java initialization strings, scrolling of a grid wider than the window, and the
 * text-to-code mapping of the choice editors.
 */
package com.ibm.eou.swingchart;

import static org.junit.Assert.*;

import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.AdjustmentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import org.junit.Test;

public class EditorTest {

  /** The text field of window cell (row, col): TextGrid adds 18 components, then 13 a row. */
  static TextField cell(TextGrid grid, int row, int col) {
    // Row 0, column 0 sits at index 19, one past the 18 leading components; tests reach columns 0
    // to 11 of a row.
    return (TextField) grid.getComponent(19 + row * 13 + col);
  }

  static void edit(TextGrid grid, TextField field, String text) {
    field.setText(text);
    // The grid reads a cell back only when it loses focus, so setText alone leaves the value
    // unchanged.
    grid.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
  }

  static KeyEvent press(TextGrid grid, TextField field, int keyCode, char keyChar) {
    KeyEvent event = new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, keyCode, keyChar);
    grid.keyPressed(event);
    return event;
  }

  @Test
  public void gridEditorEditsTheGrid() {
    DoubleGridEditor editor = new DoubleGridEditor();
    DataBeanTest.Counter listener = new DataBeanTest.Counter();
    editor.addPropertyChangeListener(listener);
    editor.setValue(new DoubleGrid(new double[][] {{1, 2}, {3, 4}}));
    assertArrayEquals(new double[][] {{1, 2}, {3, 4}}, ((DoubleGrid) editor.getValue()).getValues());

    TextGrid grid = (TextGrid) editor.getCustomEditor();
    assertEquals("2", cell(grid, 0, 1).getText());
    edit(grid, cell(grid, 0, 1), "7.5");
    // Letters are consumed on both key press and key typed, while digits pass through to the
    // field.
    assertTrue(press(grid, cell(grid, 1, 0), KeyEvent.VK_A, 'a').isConsumed());
    assertFalse(press(grid, cell(grid, 1, 0), KeyEvent.VK_5, '5').isConsumed());
    KeyEvent typed = new KeyEvent(cell(grid, 1, 0), KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'a');
    grid.keyTyped(typed);
    assertTrue(typed.isConsumed());
    typed = new KeyEvent(cell(grid, 1, 0), KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '5');
    grid.keyTyped(typed);
    assertFalse(typed.isConsumed());
    // Component 1 is the row count field; Enter applies it, and the grid grows by a row of zeros.
    TextField rowCount = (TextField) grid.getComponent(1);
    rowCount.setText("3");
    press(grid, rowCount, KeyEvent.VK_ENTER, '\n');
    assertArrayEquals(new double[][] {{1, 7.5}, {3, 4}, {0, 0}}, ((DoubleGrid) editor.getValue()).getValues());
    // Three events: setValue, the cell edit and the row count change.
    assertEquals(3, listener.count);
    // Each value is written as a double literal, so 1 becomes 1.0.
    assertEquals("new com.ibm.eou.swingchart.DoubleGrid ( new double[][] {{ 1.0, 7.5},{ 3.0, 4.0},{ 0.0, 0.0} } )",
        editor.getJavaInitializationString());
    try {
      // A grid has no text form, so setAsText throws IllegalArgumentException.
      editor.setAsText("1");
      fail("text entry accepted");
    } catch (IllegalArgumentException expected) {
    }
    // A value set while the grid is open shows in it and is what the editor gives back.
    editor.setValue(new DoubleGrid(new double[][] {{9}}));
    assertEquals("9", cell(grid, 0, 0).getText());
    assertArrayEquals(new double[][] {{9}}, ((DoubleGrid) editor.getValue()).getValues());
  }

  @Test
  public void gridLargerThanTheWindowScrollsToItsLastColumn() {
    double[][] values = new double[3][20];
    for (int col = 0; col < 20; col++)
      values[0][col] = col + 1;
    DoubleGridEditor editor = new DoubleGridEditor();
    editor.setValue(new DoubleGrid(values));
    TextGrid grid = (TextGrid) editor.getCustomEditor();
    Scrollbar rows = (Scrollbar) grid.getComponent(4);
    Scrollbar cols = (Scrollbar) grid.getComponent(5);
    // Three rows fit, so the row scrollbar stays hidden; 20 columns in a 12-column window leave 20
    // - 12 = 8 as the last scroll position.
    assertFalse(rows.isVisible());
    assertTrue(cols.isVisible());
    assertEquals(8, cols.getMaximum() - cols.getVisibleAmount());

    cols.setValue(8);
    // Scrollbar.setValue fires no AdjustmentEvent, so the event is passed to the grid by hand.
    grid.adjustmentValueChanged(new AdjustmentEvent(cols, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 8));
    // Scrolled to 8, the first cell shows column 8, value 9, and the twelfth shows column 19,
    // value 20.
    assertEquals("9", cell(grid, 0, 0).getText());
    assertEquals("20", cell(grid, 0, 11).getText());
    assertEquals("20", ((java.awt.Label) grid.getComponent(17)).getText());
  }

  @Test
  public void listEditorEditsTheList() {
    StringListEditor editor = new StringListEditor();
    editor.setValue(new StringList(new String[] {"a\"b", "c\\d"}));
    // Quotes and backslashes in the strings are escaped in the generated literal.
    assertEquals(" new com.ibm.eou.swingchart.StringList ( new String [] {\"a\\\"b\",\"c\\\\d\"} )",
        editor.getJavaInitializationString());
    TextGrid grid = (TextGrid) editor.getCustomEditor();
    // A list shows one value per row, so row 1 column 0 edits the second entry.
    edit(grid, cell(grid, 1, 0), "East");
    TextField count = (TextField) grid.getComponent(1);
    count.setText("3");
    press(grid, count, KeyEvent.VK_ENTER, '\n');
    // Raising the count to 3 appends an empty string.
    assertArrayEquals(new String[] {"a\"b", "East", ""}, ((StringList) editor.getValue()).getValues());
    editor.setValue(new StringList(new String[] {"West"}));
    assertArrayEquals(new String[] {"West"}, ((StringList) editor.getValue()).getValues());

    // A grid that held integers takes strings, and a raised count adds empty strings.
    TextGrid numbers = new TextGrid();
    numbers.setIntegerValuesAs1D(new int[] {1});
    numbers.setStringValuesAs1D(new String[] {"a"});
    count = (TextField) numbers.getComponent(1);
    count.setText("2");
    press(numbers, count, KeyEvent.VK_ENTER, '\n');
    assertArrayEquals(new String[] {"a", ""}, numbers.getStringValuesAs1D());
  }

  @Test
  public void choiceEditorsMapTextAndCode() {
    ChartTypeEditor type = new ChartTypeEditor();
    // Six chart types are offered as tags.
    assertEquals(6, type.getTags().length);
    type.setAsText("Pie chart");
    assertEquals(Chart.PIE, type.getValue());
    type.setValue(Chart.PARALLEL);
    assertEquals("Parallel bar chart", type.getAsText());
    // The initialization string is the numeric type code, 5 for the parallel bar chart.
    assertEquals("5", type.getJavaInitializationString());
    type.setAsText("Bubble chart");
    // Text matching no tag is ignored, so the value stays PARALLEL.
    assertEquals(Chart.PARALLEL, type.getValue());

    ChartDataReducerMethodEditor method = new ChartDataReducerMethodEditor();
    assertArrayEquals(new String[] {"First", "Middle", "Last", "Filter", "Smooth"}, method.getTags());
    method.setAsText("Filter");
    assertEquals(ChartDataReducer.FILTER, method.getValue());
    method.setValue(ChartDataReducer.SMOOTH);
    assertEquals("Smooth", method.getAsText());
    // The reducing rule is likewise written as its numeric code, 4 for SMOOTH.
    assertEquals("4", method.getJavaInitializationString());
  }
}
