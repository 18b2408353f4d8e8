/*
 * A panel of AWT text fields that shows and edits a table of values, at most 10 rows by 12 columns
 * at a time, with scrollbars to page through larger tables. Values live in iValuesHash, keyed by
 * Point(row, column) of the whole table rather than of the visible window. setupGrid copies the
 * window starting at iStartRow/iStartCol into the fields, and focusLost parses an edited field
 * back into the hash and notifies the attached editor. A set...Values call is needed before use:
 * it picks the value class, edit rule and layout, then positions and fills the grid. Two count
 * fields let the user resize the table, and the get...Values methods read the hash back into
 * arrays sized to the current counts.
 */
package com.ibm.eou.swingchart;

import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyEditorSupport;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Listens to its own child components: key and focus events from every cell and both count fields,
 * and adjustment events from both scrollbars. The event source decides which branch each handler
 * takes.
 */
class TextGrid extends Panel implements
                                KeyListener,FocusListener, AdjustmentListener {
                                                
    /**
     * Characters accepted in numeric cells; a char not in this string makes indexOf return -1.
     * Editing and navigation keys are checked separately by key code in isNumeric.
     */
    private static final String NUMERIC_CHARS = "0123456789.+-";

    /**
     * Size of the visible window; a larger table scrolls rather than adding fields.
     */
    private static final int iMaxRows = 10;
    private static final int iMaxCols = 12;
    /**
     * Pixel height shared by every cell, label and count field.
     */
    private static final int iRowHeight = 20;
    /**
     * Indexed by the layout rule: LAYOUT_SINGLE gives 200-pixel columns, LAYOUT_MULTI gives 50.
     * The LAYOUT_MULTI width is also the width of the row-label column.
     */
    private static final int[] iColWidth = {200,50};
    /**
     * Top pixel of the column-label row; cell row i sits at GRIDY+(i+1)*iRowHeight, so row 0 is at
     * 80 and row 9 at 260.
     */
    private static final int GRIDY = 60;

    private static final int EDIT_DOUBLE = 0;
    private static final int EDIT_INTEGER = 1;
    private static final int EDIT_STRING = 2;

    private static final int LAYOUT_SINGLE = 0;
    private static final int LAYOUT_MULTI = 1;

    /**
     * Logical table size, which may exceed the window maximums; it starts at 10 by 12 until a
     * set...Values call or a count field changes it.
     */
    private int iRowCount = iMaxRows;
    private int iColCount = iMaxCols;
    /**
     * Table row and column shown in the top-left cell; the scrollbars set them and every resize
     * resets them to 0.
     */
    private int iStartRow;
    private int iStartCol;

    /**
     * Window indexes of the focused cell, X the column and Y the row; they index iEntryFields, not
     * table positions.
     */
    private int iCursorX;
    private int iCursorY;

    private int iEditRule; // EDIT_DOUBLE | EDIT_INTEGER | EDIT_STRING
    private int iLayoutRule; // LAYOUT_SINGLE | LAYOUT_MULTI

    /**
     * Whole-table values; Point defines equals and hashCode on x and y, so a new Point with the
     * same row and column finds the stored entry. Entries beyond the counts can remain after a
     * shrink and are filtered out when read.
     */
    private Hashtable iValuesHash = new Hashtable(iMaxRows*iMaxCols);

    private TextField iRowCountField;
    private TextField iColCountField;

    private Label iRowCountLabel;
    private Label iColCountLabel;

    private Label[] iRowLabels;
    private Label[] iColLabels;
    private TextField[][] iEntryFields;

    private Scrollbar iRowScroll;
    private Scrollbar iColScroll;

    /**
     * Told of every committed edit or resize; when null nothing is notified.
     */
    private PropertyEditorSupport iEditor;

    /**
     * Defaults for cells with no stored value, chosen by iValueClass or by the edit rule.
     */
    private String iDefaultStringValue = "";
    private Integer iDefaultIntegerValue = new Integer(0);
    private Double iDefaultDoubleValue = new Double(0);
    private Class iValueClass = String.class;
	
    public static String copyright() {
		return "\n\n(c) Copyright Northwind Graphics 1998,1999.\n\n";
    }

    /**
     * Creates every component once, for the maximum window, and adds it to this panel, registering
     * the panel as listener on each field and scrollbar. Nothing is positioned until a
     * set...Values call runs positionComponents, and both scrollbars start hidden.
     */
    TextGrid() {

        iRowCountLabel = new Label();
        add(iRowCountLabel);
        iRowCountField = new TextField(String.valueOf(iRowCount));
        iRowCountField.addKeyListener(this);
        iRowCountField.addFocusListener(this);
        add(iRowCountField);

        iColCountLabel = new Label();
        add(iColCountLabel);
        iColCountField = new TextField(String.valueOf(iColCount));
        iColCountField.addKeyListener(this);
        iColCountField.addFocusListener(this);
        add(iColCountField);

        iRowLabels = new Label[iMaxRows];
        iColLabels = new Label[iMaxCols];
        iEntryFields = new TextField[iMaxRows][iMaxCols];

        iRowScroll = new Scrollbar();
        iRowScroll.setVisible(false);
        iRowScroll.addAdjustmentListener(this);
        add(iRowScroll);

        iColScroll = new Scrollbar();
        iColScroll.setVisible(false);
        iColScroll.setOrientation(Scrollbar.HORIZONTAL);
        iColScroll.addAdjustmentListener(this);
        add(iColScroll);

        for ( int i=0; i<iMaxCols; i++ ) {
            iColLabels[i] = new Label("");
            add(iColLabels[i]);
        }//for

        for ( int j=0; j<iMaxRows; j++ ) {
            iRowLabels[j] = new Label("");
            add(iRowLabels[j]);
            for ( int k=0; k<iMaxCols; k++ ) {
                iEntryFields[j][k] = new TextField();
                add(iEntryFields[j][k]);
                iEntryFields[j][k].addKeyListener(this);
                iEntryFields[j][k].addFocusListener(this);
            }//for
        }//for
    }

    /**
     * Scrolling only moves the window origin and redraws; the hash is untouched. A row scrollbar
     * value of 5 makes the first visible row show table row 5, labelled 6.
     */
    public void adjustmentValueChanged(AdjustmentEvent e) {
        if ( e.getSource() == iRowScroll ) {
            iStartRow = iRowScroll.getValue();
            setupGrid();
        }
        else if ( e.getSource() == iColScroll ) {
            iStartCol = iColScroll.getValue();
            setupGrid();
        }
    }

    /**
     * Gives each table cell inside the current counts that has no entry the default for
     * iValueClass, leaving existing entries alone, so growing the table keeps earlier values.
     */
    private void createMissingValues() {
        Object value = null;
        if ( iValueClass == String.class ) {
            value = iDefaultStringValue;
        }
        else if ( iValueClass == Integer.class ) {
            value = iDefaultIntegerValue;
        }
        else if ( iValueClass == Double.class ) {
            value = iDefaultDoubleValue;
        }
        for ( int i=0; i<iRowCount; i++ ) {
            for ( int j=0; j<iColCount; j++ ) {
                Point point = new Point(i,j);
                if ( !iValuesHash.containsKey(point) ) {
                    iValuesHash.put(point,value);
                }
            }
        }
    }

    /**
     * Shows or hides only the field; its label stays visible.
     */
    void enableResizeColumns(boolean aEnable) {
        iColCountField.setVisible(aEnable);
    }

    void enableResizeRows(boolean aEnable) {
        iRowCountField.setVisible(aEnable);
    }

    /**
     * Finds the focused cell by identity across the whole window; a count field matches no cell
     * and leaves the cursor unchanged.
     */
    public void focusGained(FocusEvent fe) {
        TextField textField = (TextField)fe.getSource();
        for ( int i=0; i<iMaxRows; i++ ) {
            for ( int j=0; j<iMaxCols; j++ ) {
                if ( textField  == iEntryFields[i][j] ) {
                    iCursorX = j;
                    iCursorY = i;
                    textField.setCaretPosition(0);
                    return;
                }
            }
        }
    }

    /**
     * Commits on focus loss: a count field re-reads the table size, while a cell is parsed by the
     * edit rule and stored under its table position.
     */
    public void focusLost(FocusEvent fe) {
        Object source = fe.getSource();
        if ( source == iRowCountField ) {
            setupRowCount();
            return;
        }
        else if ( source == iColCountField ) {
            setupColCount();
            return;
        }

        Object value = null;
        // Only drawn cells are searched, since hidden ones cannot take focus.
        int drawnRows = Math.min(iMaxRows,iRowCount);
        int drawnCols = Math.min(iMaxCols,iColCount);
        for ( int i=0; i<drawnRows; i++ ) {
            for ( int j=0; j<drawnCols; j++ ) {
                if ( source == iEntryFields[i][j] ) {
                    // Adds the scroll offset so the value lands at its table position, e.g.
                    // visible cell (2,3) with iStartRow 10 and iStartCol 0 stores at (12,3).
                    Point point = new Point(iStartRow+i,iStartCol+j);
                    if ( iEditRule == EDIT_DOUBLE ) {
                        try {
                            value = new Double(iEntryFields[i][j].getText());
                        }
                        catch (Exception excpt) {
                            value = new Double(0);
                            iEntryFields[i][j].setText("0");
                        }
                    }
                    else if ( iEditRule == EDIT_INTEGER ) {
                        try {
                            value = new Integer(iEntryFields[i][j].getText());
                        }
                        catch (Exception excpt) {
                            value = new Integer(0);
                            iEntryFields[i][j].setText("0");
                        }
                    }
                    else if ( iEditRule == EDIT_STRING ) {
                        value = iEntryFields[i][j].getText();
                    }
                    // Stored and announced on every focus loss, even when the text did not change.
                    iValuesHash.put(point,value);
                    if ( iEditor != null ) {
                        iEditor.firePropertyChange();
                    }
                    return;
                }
            } // for j
        } // for i
    }

    /**
     * Returns a counts-sized array with zero wherever no key exists, copying only keys inside the
     * current counts so entries left from a larger table are skipped. Each stored value is cast to
     * Double, matching what EDIT_DOUBLE stores.
     */
    double[][] getDoubleValues() {
        double[][] returnValues = new double[iRowCount][iColCount];

        Enumeration keys = iValuesHash.keys();
        while ( keys.hasMoreElements() ) {
            Point point = (Point) keys.nextElement();
            Double value = (Double) iValuesHash.get(point);
            int x = point.x;
            int y = point.y;
            if ( x < iRowCount && y < iColCount ) {
                returnValues[x][y] = value.doubleValue();
            }
        }
        return returnValues;
    }


    /**
     * Same as getDoubleValues, with each stored value cast to Integer.
     */
    int[][] getIntegerValues() {
        int[][] returnValues = new int[iRowCount][iColCount];
        Enumeration keys = iValuesHash.keys();
        while ( keys.hasMoreElements() ) {
            Point point = (Point) keys.nextElement();
            Integer value = (Integer) iValuesHash.get(point);
            int x = point.x;
            int y = point.y;
            if ( x < iRowCount && y < iColCount ) {
                returnValues[x][y] = value.intValue();
            }
        }
        return returnValues;
    }

    /**
     * Takes column 0 of each row, the only column that setIntegerValuesAs1D fills.
     */
    int[] getIntegerValuesAs1D() {
        int[][] temp = getIntegerValues();
        int[] returnValues = new int[iRowCount];
        for ( int i=0; i<iRowCount; i++ ) {
            returnValues[i] = temp[i][0];
        }
        return returnValues;
    }

    /**
     * Every cell starts as an empty string, so cells without a key come back as "" rather than
     * null; stored strings are trimmed.
     */
    String[][] getStringValues() {
        String[][] returnValues = new String[iRowCount][iColCount];
        for ( int i=0; i<iRowCount; i++ ) {
            for ( int j=0; j<iColCount; j++ ) {
                returnValues[i][j] = "";
            }
        }
        Enumeration keys = iValuesHash.keys();
        while ( keys.hasMoreElements() ) {
            Point point = (Point) keys.nextElement();
            String value = (String) iValuesHash.get(point);
            int x = point.x;
            int y = point.y;
            if ( x < iRowCount && y < iColCount ) {
                returnValues[x][y] = value.trim();
            }
        }
        return returnValues;
    }

    /**
     * Column 0 of each row, the one column that setStringValuesAs1D fills.
     */
    String[] getStringValuesAs1D() {
        String[][] temp = getStringValues();
        String[] returnValues = new String[iRowCount];
        for ( int i=0; i<iRowCount; i++ ) {
            returnValues[i] = temp[i][0].trim();
        }
        return returnValues;
    }

    /**
     * Numeric minus the decimal point, so '+', '-' and the editing keys still pass.
     */
    private boolean isInteger(int c, int keyCode) {
        if ( isNumeric(c,keyCode) && c != '.' ) {
            return true;
        }
        else {
            return false;
        }
    }


    /**
     * Editing and navigation keys and Shift are always allowed. Otherwise only digits, '.', '+'
     * and '-' are accepted.
     */
    private boolean isNumeric(int c, int keyCode) {
        if ( keyCode == KeyEvent.VK_DELETE || keyCode == KeyEvent.VK_LEFT
             || keyCode == KeyEvent.VK_RIGHT|| keyCode == KeyEvent.VK_INSERT
             || keyCode == KeyEvent.VK_BACK_SPACE
             || keyCode == KeyEvent.VK_TAB
             || keyCode == KeyEvent.VK_SHIFT
             || NUMERIC_CHARS.indexOf(c) > -1 ) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Count fields act only on Enter, which applies the typed size at once. In cells, Home, End,
     * Up and Down move the cursor and then focus the new cell; accepted keys return before any
     * move, and refused ones are consumed with a beep.
     */
    public void keyPressed(KeyEvent ke) {

        char c = ke.getKeyChar();
        int keyCode = ke.getKeyCode();
        if ( ke.getSource() == iRowCountField ) {
            if ( keyCode == KeyEvent.VK_ENTER ) {
                setupRowCount();
            }
            return;
        }
        else if ( ke.getSource() == iColCountField ) {
            if ( keyCode == KeyEvent.VK_ENTER ) {
                setupColCount();
            }
            return;
        }
        if ( keyCode == KeyEvent.VK_HOME ) {
            iCursorX = 0;
            iCursorY = 0;
        }
        else if ( keyCode == KeyEvent.VK_END ) {
            // Last visible cell, e.g. a 3 by 20 table gives column 11 and row 2.
            iCursorX = Math.min(iMaxCols-1,iColCount-1);
            iCursorY = Math.min(iMaxRows-1,iRowCount-1);
        }
        else if ( keyCode == KeyEvent.VK_UP ) {
            iCursorY = iCursorY-1;
        }
        else if ( keyCode == KeyEvent.VK_DOWN ) {
            iCursorY = iCursorY+1;
        }
        else if ( (isNumeric(c,keyCode) && iEditRule == EDIT_DOUBLE)
                  || (isInteger(c,keyCode) && iEditRule == EDIT_INTEGER)
                  || iEditRule == EDIT_STRING ) {
            return;
        }
        else {
            // Consuming the press stops the key's action; keyTyped stops the character itself.
            ke.consume();
            getToolkit().beep();
            return;
        }
        // Keeps the row within the window, 0 to 9, so Up on row 0 stays on row 0; the column
        // changes only with Home and End.
        iCursorY = Math.max(iCursorY,0);
        iCursorY = Math.min(iCursorY,iMaxRows-1);
        // Moving focus fires focusLost on the old cell, committing its edit, and then focusGained
        // on the new one.
        iEntryFields[iCursorY][iCursorX].requestFocus();
    }

    public void keyReleased(KeyEvent ke) {}

    /**
     * Consumes a typed character that keyPressed refuses in a cell, since a consumed KEY_PRESSED
     * does not stop the character on every platform. Control characters and count fields pass.
     */
    public void keyTyped(KeyEvent ke) {
        char c = ke.getKeyChar();
        if ( ke.getSource() == iRowCountField || ke.getSource() == iColCountField
             || Character.isISOControl(c) ) {
            return;
        }
        // String cells accept every character.
        if ( (iEditRule == EDIT_DOUBLE && !isNumeric(c,ke.getKeyCode()))
             || (iEditRule == EDIT_INTEGER && !isInteger(c,ke.getKeyCode())) ) {
            ke.consume();
        }
    }

    /**
     * Absolute layout on a fixed 700 by 400 panel: count rows at y 10 and 30, column labels at
     * GRIDY, and cells below with the first 50 pixels left for row labels. Column j starts at x
     * 50+50j in LAYOUT_MULTI and at 50+200j in LAYOUT_SINGLE.
     */
    private void positionComponents() {
        setLayout(null);
        setSize(700,400);
        iRowCountLabel.setBounds(0,10,110,iRowHeight);
        iRowCountField.setBounds(120,10,50,iRowHeight);

        iColCountLabel.setBounds(0,30,110,iRowHeight);
        iColCountField.setBounds(120,30,50,iRowHeight);

        for (int i=0; i<iMaxCols; i++ ) {
            iColLabels[i].setBounds(
                            iColWidth[LAYOUT_MULTI] + i*iColWidth[iLayoutRule]
                            ,GRIDY
                            ,iColWidth[iLayoutRule]
                            ,iRowHeight);
        }
        for (int i=0; i<iMaxRows; i++ ) {
            iRowLabels[i].setBounds(0
                                    ,GRIDY+(i+1)*iRowHeight
                                    ,iColWidth[LAYOUT_MULTI] // first column
                                    ,iRowHeight);
            for (int j=0; j<iMaxCols; j++ ) {
                iEntryFields[i][j].setBounds(
                                    iColWidth[LAYOUT_MULTI]+j*iColWidth[iLayoutRule]
                                    ,GRIDY + (i+1) * iRowHeight
                                    ,iColWidth[iLayoutRule]
                                    ,iRowHeight);
            }
        }
    }


    void setColCountTitle(String aTitle) {
        iColCountLabel.setText(aTitle);
    }

    /**
     * Adopts a rectangular table: the counts come from the array, with row lengths taken from row
     * 0, old values are cleared, and each cell is stored boxed. The edit and layout rules are set
     * before positioning and filling, since both steps read them.
     */
    void setDoubleValues(double[][] aValues) {
        iValueClass = Double.class;
        // A null array keeps the 10 by 12 maximum with an empty hash, so setupGrid shows default
        // zeros.
        setupBounds(((aValues == null) ? iMaxRows : aValues.length)
                    ,((aValues == null || aValues[0] == null) ? iMaxCols
                      : aValues[0].length));
        iValuesHash.clear();
        for ( int i=0; aValues != null && i<aValues.length; i++ ) {
            for ( int j=0; j<aValues[0].length; j++ ) {
                Point point = new Point(i,j);
                iValuesHash.put(point, new Double(aValues[i][j]));
            }
        }
        iEditRule = EDIT_DOUBLE;
        iLayoutRule = LAYOUT_MULTI;
        positionComponents();
        setupGrid();
    }

    void setEditor(PropertyEditorSupport aEditor) {
        iEditor = aEditor;
    }

    /**
     * Single-column integer list shown in 200-pixel cells; a null array gives 10 rows showing the
     * default 0.
     */
    void setIntegerValuesAs1D(int[]aValues) {
        iValueClass = Integer.class;
        setupBounds((aValues == null) ? iMaxRows : aValues.length,1);
        iValuesHash.clear();
        for ( int i=0; aValues != null && i<aValues.length; i++ ) {
            Point point = new Point(i,0);
            iValuesHash.put(point, new Integer(aValues[i]));
        }
        iLayoutRule = LAYOUT_SINGLE;
        iEditRule = EDIT_INTEGER;
        positionComponents();
        setupGrid();
    }

    void setRowCountTitle(String aTitle) {
        iRowCountLabel.setText(aTitle);
    }

    /**
     * Two-dimensional strings shown in 50-pixel columns with column numbers, sized as in
     * setDoubleValues.
     */
    void setStringValues(String[][] aValues) {
        iValueClass = String.class;
        setupBounds(((aValues == null) ? iMaxRows : aValues.length)
                    ,((aValues == null || aValues[0] == null) ? iMaxCols
                      : aValues[0].length));
        iValuesHash.clear();
        for ( int i=0; aValues != null && i<aValues.length; i++ ) {
            for ( int j=0; j<aValues[0].length; j++ ) {
                Point point = new Point(i,j);
                iValuesHash.put(point, aValues[i][j]);
            }
        }
        iLayoutRule = LAYOUT_MULTI;
        iEditRule = EDIT_STRING;
        positionComponents();
        setupGrid();
    }

    /**
     * Single-column strings in 200-pixel cells, with no column labels.
     */
    void setStringValuesAs1D(String[]aValues) {
        iValueClass = String.class;
        setupBounds(((aValues == null) ? iMaxRows : aValues.length),1);
        iValuesHash.clear();
        for ( int i=0; aValues != null && i<aValues.length; i++ ) {
            Point point = new Point(i,0);
            iValuesHash.put(point, aValues[i]);
        }
        iLayoutRule = LAYOUT_SINGLE;
        iEditRule = EDIT_STRING;
        positionComponents();
        setupGrid();
    }

    /**
     * Resets the scroll origin and writes the new counts into the count fields; the caller clears
     * and refills the hash afterwards.
     */
    private void setupBounds(int aRowCount, int aColCount) {
        iColCount = aColCount;
        iRowCount = aRowCount;
        iStartRow = 0;
        iStartCol = 0;
        iRowCountField.setText(String.valueOf(iRowCount));
        iColCountField.setText(String.valueOf(iColCount));
        setupScrollers();
    }

    /**
     * Applies the typed column count: text that is not an integer keeps the old count, and the
     * result is written back to the field. The editor is notified before createMissingValues adds
     * defaults for new cells.
     */
    private void setupColCount() {
        try {
            iColCount = (new Integer(iColCountField.getText())).intValue();
            // A negative entry such as "-5" becomes 5.
            iColCount = Math.abs(iColCount);
        }
        catch (NumberFormatException e) {}
        iColCountField.setText(String.valueOf(iColCount));
        iStartCol = 0;
        setupScrollers();
        setupGrid();
        if ( iEditor != null ) {
            iEditor.firePropertyChange();
        }
        createMissingValues();
    }

    /**
     * Copies the window starting at iStartRow/iStartCol into the fields: labels show 1-based table
     * indexes, cells inside the counts become visible with their stored value or the default, and
     * cells outside are hidden and blanked. The scrollbars are then placed right of and below the
     * drawn cells.
     */
    private void setupGrid() {

        for ( int i=0; i<iMaxRows; i++ ) {
            if ( i < iRowCount ) {
                iRowLabels[i].setText(String.valueOf(iStartRow+i+1));
            }
            else {
                iRowLabels[i].setText("");
            }
        }
                
                
        for ( int j=0; j<iMaxCols; j++ ) {
            // Column numbers appear only in the multi-column layout.
            if ( j < iColCount & iLayoutRule == LAYOUT_MULTI ) {
                iColLabels[j].setText(String.valueOf(iStartCol+j+1));
            }
            else {
                iColLabels[j].setText("");
            }
        }
                
        for ( int i=0; i<iMaxRows; i++ ) {
            for ( int j=0; j<iMaxCols; j++ ) {
                if ( i < iRowCount && j < iColCount ) {
                    iEntryFields[i][j].setVisible(true);
                    Point point = new Point(iStartRow+i,iStartCol+j);
                    if ( iEditRule == EDIT_DOUBLE ) {
                        Double value;
                        if ( iValuesHash.containsKey(point) ) {
                            value = (Double) iValuesHash.get(point);
                        }
                        else {
                            value = iDefaultDoubleValue;
                        }
                        String sValue = String.valueOf(value);
                        // Whole doubles drop the trailing ".0", so 3.0 shows as 3 while 2.5 stays
                        // 2.5.
                        if ( sValue.endsWith(".0") ) {
                            sValue = sValue.substring(0,sValue.length()-2);
                        }
                        iEntryFields[i][j].setText(sValue);
                    }
                    else if ( iEditRule == EDIT_INTEGER ) {
                        Integer value;
                        if ( iValuesHash.containsKey(point) ) {
                            value = (Integer) iValuesHash.get(point);
                        }
                        else {
                            value = iDefaultIntegerValue;
                        }
                        String sValue = String.valueOf(value);
                        iEntryFields[i][j].setText(sValue);
                    }
                    if ( iEditRule == EDIT_STRING ) {
                        iEntryFields[i][j].setText((String)iValuesHash.get(point));
                    }
                }
                else {
                    iEntryFields[i][j].setVisible(false);
                    iEntryFields[i][j].setText("");
                }
            }
        }
        // E.g. 4 columns in LAYOUT_MULTI put the row scrollbar at x 10+4*50+50 = 260, and 5 rows
        // put the column scrollbar at y 10+60+20+5*20 = 190.
        int scrollX = 10 + Math.min(iMaxCols,iColCount) * iColWidth[iLayoutRule]
            + iColWidth[LAYOUT_MULTI] ;
        int scrollY = 10 + GRIDY + iRowHeight + (Math.min(iMaxRows,iRowCount)) * iRowHeight ;

        iRowScroll.setBounds(scrollX,GRIDY + iRowHeight,20,((iMaxRows)*iRowHeight));
        iColScroll.setBounds(iColWidth[LAYOUT_MULTI],scrollY,iMaxCols * iColWidth[iLayoutRule],20);
    }

    /**
     * Row counterpart of setupColCount, with the same parsing, sign handling and call order.
     */
    private void setupRowCount() {
        try {
            iRowCount = (new Integer(iRowCountField.getText())).intValue();
            iRowCount = Math.abs(iRowCount);
        }
        catch (NumberFormatException e) {}
        iRowCountField.setText(String.valueOf(iRowCount));
        iStartRow = 0;
        setupScrollers();
        setupGrid();
        if ( iEditor != null ) {
            iEditor.firePropertyChange();
        }
        createMissingValues();
    }
        
    /**
     * A scrollbar shows only when its count exceeds the window. With maximum set to the count and
     * the visible amount to the window size, the value runs from 0 to count minus window, e.g. 0
     * to 15 for 25 rows.
     */
    void setupScrollers() {
        if ( iRowCount > iMaxRows ) {
            iRowScroll.setVisible(true);
            iRowScroll.setMaximum(iRowCount);
            iRowScroll.setVisibleAmount(iMaxRows);
        }
        else {
            iRowScroll.setVisible(false);
        }
        if ( iColCount > iMaxCols ) {
            iColScroll.setVisible(true);
            iColScroll.setMaximum(iColCount);
            iColScroll.setVisibleAmount(iMaxCols);
        }
        else {
            iColScroll.setVisible(false);
        }
    }
}
