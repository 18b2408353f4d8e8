package com.ibm.eou.swingchart;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Provides a property editor that can edit a two-dimensional array
 * of numeric values.
 */
public class DoubleGridEditor
  extends java.beans.PropertyEditorSupport {


  //----- private fields

  private DoubleGrid iValue;
  private TextGrid iGrid;


  //----- private methods

  private String arrayToInitializer( double[][] aDoubles )
  {
    int n = aDoubles.length;

    // Builds Java source that recreates the grid. {{1,2},{3}} gives "new
    // com.ibm.eou.swingchart.DoubleGrid ( new double[][] {{ 1.0, 2.0},{ 3.0} } )".
    String s = "new " + DoubleGrid.class.getName() + " ( new double[][] {";

    for ( int i=0; i < n; i++)
    {
      if ( i != 0 )
        s += ",";

      s += "{ ";

      for (int j=0; j < aDoubles[i].length; j++ )
      {
        if ( j != 0 )
          s += ", ";

        s += "" + aDoubles[i][j];
      }
      s += "}";
    }
    s += " } )";

    return s;
  }


  //----- public static methods

  public static String copyright()
  {  return "\n\n(c) Copyright Sample Works 1998,1999.\n\n"; }


  //----- public methods

  public java.awt.Component getCustomEditor()
  {
    // Each call creates a new TextGrid and replaces iGrid. getValue reads from the most recent
    // one.
    iGrid = new TextGrid();
    iGrid.setEditor(this);
    iGrid.enableResizeColumns(true);
    iGrid.enableResizeRows(true);
    iGrid.setDoubleValues(iValue.getValues());
    iGrid.setRowCountTitle("Row count");
    iGrid.setColCountTitle("Column count");
    return iGrid;
  }

  public String getJavaInitializationString()
  {  return arrayToInitializer(iValue.getValues()); }

  public Object getValue()
  {
    // Copies the editor's current cells into iValue once getCustomEditor has made the grid.
    if (iGrid != null)
      iValue.setValues(iGrid.getDoubleValues());
    return iValue;
  }

  public boolean isPaintable() {
    return true;
  }

  public void paintValue( Graphics aGraphics, Rectangle aRectangle )
  {
    aGraphics.setClip(aRectangle);
    aGraphics.setColor( Color.white );
    aGraphics.fillRect(aRectangle.x, aRectangle.y, aRectangle.width, aRectangle.height);
    aGraphics.setColor(Color.black);
    aGraphics.drawString("Customize...", 10, 12);
  }

  /**
   * Text entry is not supported; the grid can only be edited through the custom editor.
   */
  public void setAsText( String aTextDoubles )
    throws IllegalArgumentException
  { throw new IllegalArgumentException(); }

  public void setValue( Object aObject )
  {
    // Works on a deep copy, so edits do not change the caller's grid until it reads getValue, and
    // shows it in the grid, if there is one, which getValue reads back.
    iValue = (DoubleGrid)((DoubleGrid)aObject).clone();
    if (iGrid != null)
      iGrid.setDoubleValues(iValue.getValues());
    firePropertyChange();
  }

  public boolean supportsCustomEditor()
  { return true; }
}
