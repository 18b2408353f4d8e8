/*
 * Holds a possibly ragged double[][] as a serializable bean. The array getter and setter hand over
 * the array itself, clone copies every row, setValues(row, col, value) grows the array when
 * needed, and trimColumns rebuilds it with fewer columns.
 */
package com.ibm.eou.swingchart;

//----- public class DoubleGrid

/**
 * Serializable bean that can contain a grid of data.
 */
public class DoubleGrid
  implements java.io.Serializable, Cloneable {


  //----- fields

  double[][] iDoubles;


  //----- public constructors

  public DoubleGrid() { iDoubles = new double[1][1]; }

  /**
   * The array is kept as given, not copied, so later changes by the caller show through.
   */
  public DoubleGrid( double[][] aDoubles )
  { iDoubles = aDoubles; }


  //----- public methods

  // Deep copy of every row.
  public Object clone()
  {
    int d1 = iDoubles.length;
    double[][] doubles = new double [d1][];

    for ( int i = 0; i < d1; i++)
    {
      int d2 = iDoubles[i].length;

      doubles[i] = new double [d2];

      for ( int j = 0; j < d2; j++)
        doubles[i][j] = iDoubles[i][j];
     }

    return new DoubleGrid ( doubles);
  }

  public static String copyright()
  {  return "\n\n(c) Copyright Sample Works 1998,1999.\n\n"; }

  public double[][] getValues()
  {  return iDoubles; }

  public double getValues( int aRow, int aCol )
  { return iDoubles[aRow][aCol];   }

  public void setValues( double[][] aDoubles )
  { iDoubles = aDoubles; }

  public void setValues( int aRow, int aCol, double aValue )
  {
    // The grid width is taken from its longest row.
    int theLengthD1 = iDoubles.length;
    int theLengthD2 = 0;
    for ( int i = 0; i < theLengthD1; ++i )
      theLengthD2 = Math.max(theLengthD2, iDoubles[i].length);
    // The || short-circuits, so iDoubles[aRow] is read only when aRow is in range. A short row
    // also triggers growth: a 2-row grid with rows of 3 and 1 cells, written at (1, 2), becomes a
    // rectangular 2x3 grid.
    if ( (aRow >= theLengthD1) || (aCol >= iDoubles[aRow].length) )
    {
      // For example, on a 2x3 grid setValues(4, 1, v) makes a 5x3 array, copies the old cells and
      // writes v at (4, 1); new cells are 0.
      double[][] theNewDoubles = new double
        [Math.max(aRow + 1, theLengthD1 )][Math.max(aCol + 1, theLengthD2)];
      for ( int i = 0; i < theLengthD1; ++i )
        for ( int j = 0; j < iDoubles[i].length; ++j )
          theNewDoubles[i][j] = iDoubles[i][j];
      iDoubles = theNewDoubles;
    }
    iDoubles[aRow][aCol] = aValue;
  }

  public void trimColumns(int toLength){
    int numRows = iDoubles.length;
    // Width is read from row 0 only, and toLength is capped at it, so the new grid is numRows by
    // toLength.
    int numCols = iDoubles[0].length;
    if(toLength > numCols) toLength = numCols;
    int offset = numCols - toLength + 1;
    double[][] theNewDoubles = new double[numRows][toLength];
    for(int row = 0; row < numRows; row++)
      for(int col = numCols -1; col > numCols - toLength; col--){
        theNewDoubles[row][col - offset] = iDoubles[row][col];
      }
    iDoubles = theNewDoubles;
  }
}
