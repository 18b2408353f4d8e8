package com.ibm.eou.swingchart;

/**    
 * This class performs the data reduction needed in order to display
 * all the values of a wide set of data into a chart which has less
 * columns.
 */
public class ChartDataReducer implements java.io.Serializable {

	private com.ibm.eou.swingchart.DoubleGrid iValueGrid;
	//Input number of values to be plotted.
    // Max values are plotted. A method to partition
    // or to smooth the number of values to the max has to be provided.
    private int iMaxOutputColumns;
    // Final set of values to be plotted to the chart.
    private double[][] iOutputValues;
    //This is the rule to be used to reduce the data
    private int iReducingRule;
    /**
     * reduceData fills these before each reduction. noInputRows counts the grid rows, and
     * noInputColumns is the length of row 0.
     */
    private int noInputColumns;
    private int noInputRows;
    
    private java.util.Vector iListeners;
    /**
     * Reducing rules for setReducingRule. FIRST, MIDDLE and LAST copy a contiguous block of
     * columns, FILTER picks one column from each partition, and SMOOTH averages each partition.
     */
    public static final int FIRST=0;
    public static final int MIDDLE=1;
    public static final int LAST=2;
    public static final int FILTER=3;
    public static final int SMOOTH=4;   

public ChartDataReducer() {
	super();
    iValueGrid = new DoubleGrid();
    // Until the first reduction, the output is a single empty row.
    iOutputValues=new double[][] {new double[] {}};
    iMaxOutputColumns=10;
    // Default reducing rule will be the regular smoothing
    iReducingRule=SMOOTH;
    iListeners = new java.util.Vector(5);
}

public void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
    iListeners.addElement(listener);
}

public static String copyright() {
	return "\n\n(c) Copyright Sample Vendor 1998,1999.\n\n";
}
/**
  * FirstFiltering
  * Obtain the values for the output list
  * using the first group of values
  */
private void doFirstFiltering() {
    // Copies columns 0 to iMaxOutputColumns - 1 unchanged.
    for (int j=0; j < iMaxOutputColumns; ++j){
        for (int i=0; i < noInputRows; ++i){
            iOutputValues[i][j]=iValueGrid.getValues(i, j);
        }
    }
}
/**
  * LastFiltering Obtain the values for the output list using the last group
  * of values
  */
private void doLastFiltering() {
    // Copies the rightmost iMaxOutputColumns columns. For example, with 25 input and 10 output
    // columns, input columns 15 to 24 land in output columns 0 to 9.
    for (int j=(noInputColumns-iMaxOutputColumns); j < noInputColumns; ++j){
        for (int i=0; i < noInputRows; ++i){
            iOutputValues[i][j-noInputColumns+iMaxOutputColumns]=iValueGrid.getValues(i, j);
        }
    }
}
/**
 * doMiddleFiltering
 * Obtain the values from the input list using middle group
 */
private void doMiddleFiltering() {
    // Starting group
    int startColumn=(noInputColumns - iMaxOutputColumns)/2;
    // startColumn uses integer division, so an odd surplus leaves the extra column unused on the
    // right.
    // For example, 25 input and 10 output columns copy columns 7 to 16.
    int endColumn=startColumn+iMaxOutputColumns;
    for (int j=startColumn ; j < endColumn; ++j){
        for (int i=0; i < noInputRows; ++i){
            iOutputValues[i][j-startColumn]=iValueGrid.getValues(i, j);
        }
    }	
}
/**
 * Obtain the values for the output list
 * Makes a partitioning the set of columns and applying
 * different filters. Then an index of the group is picked 
 * up in a regular basis.
 */
private void doRegularFiltering() {
    // Max values are plotted. A method to partition
    // or to smooth the number of values to the max has to be provided.
    int outputColumnsLeft=iMaxOutputColumns;
    int middleColumn=0;
    int groupLength=0;
    int outColumn=0;
    int srcColumn=0;
    // Each pass spreads the remaining input columns evenly over the remaining outputs, so rounding
    // is absorbed by later partitions and the last one takes exactly what is left. Because the
    // input is wider than the output, every partition has at least one column. For 25 columns into
    // 10, the lengths are 3,2,3,2,3,2,3,2,3,2.
    do {
        // Obtain the length of the partition 
        groupLength =(int)Math.round((double)(noInputColumns-srcColumn)/outputColumnsLeft);
        // Obtain the median index
        middleColumn=(int)Math.round((double)(srcColumn+srcColumn+groupLength-1)/2);
        // Assign the value to the output grid
        for (int i =0; i < noInputRows; ++i){
            // middleColumn is the middle column of the partition, rounded up for even lengths.
            // Start 3 with length 2 gives (3+3+1)/2 = 3.5, so column 4.
            iOutputValues[i][outColumn]=iValueGrid.getValues(i, middleColumn);
        }
        outColumn++;
        srcColumn+=groupLength;
    }while ( --outputColumnsLeft > 0);	
}
/**
 * Obtain the values for the output list Makes a partitioning the set of
 * columns and applying different filters. The average is picked.
 */
private void doRegularSmoothing() {
    // Max values are plotted. A method to partition
    // or to smooth the number of values to the max has to be provided.
    int outputColumnsLeft=iMaxOutputColumns;
    int groupLength = 0;
    int outColumn = 0;
    int srcColumn = 0;
    double sum = 0.0d;
    // Partitions are formed as in doRegularFiltering. Each output cell is the mean of its row
    // across its partition; for 25 columns into 10, the first cell averages columns 0 to 2.
    do {
        // Obtain the length of the partition
        groupLength = (int) Math.round((double) (noInputColumns - srcColumn)
                / outputColumnsLeft);
        // Assign the average value to the output grid
        for (int i = 0; i < noInputRows; ++i) {
            // Reset for every row so that each average covers only this partition.
            sum = 0.0d;
            for (int j = srcColumn; j <= (srcColumn + groupLength - 1); ++j) {
                sum += iValueGrid.getValues(i, j);
            }
            iOutputValues[i][outColumn] = sum / groupLength;
        }
        outColumn++;
        srcColumn += groupLength;
    } while (--outputColumnsLeft > 0);
}

private void firePropertyChange() {
    // Old and new values are both null, so listeners must re-read the grid. The event is sent on
    // every set.
    java.beans.PropertyChangeEvent ev = new java.beans.PropertyChangeEvent(this, "valueGrid",null,null);
    for (int i = 0; i < iListeners.size(); i++) {
        ((java.beans.PropertyChangeListener) iListeners.elementAt(i)).propertyChange(ev);
    }
}

public int getMaxOutputColumns(){
	return iMaxOutputColumns;
}
/*****************************************************************
 * Performs the data reduction and returns the reduced values
 * wrapped in a new DoubleGrid.
 * 
 * @return - a DoubleGrid holding the reduced values
 *****************************************************************/
public com.ibm.eou.swingchart.DoubleGrid getOutputValueGrid() {
    // The reduction runs on every call, so the result reflects the current grid, width and rule.
    reduceData();
	return new DoubleGrid(iOutputValues);
}
/****************************************************************
 * Performs the data reduction and returns the reduced values.
 * 
 * @return - the two-dimensional array of reduced values
 ****************************************************************/
public double[][] getOutputValues() {
    // perform the data reduction
    reduceData();
	return iOutputValues;
}
public int getReducingRule(){
	return iReducingRule;
}
/**************************************************************************
 * This method serves as access to the doubleGrid values object           *
 *                                                                        *
 * @return - the DoubleGrid holding the input values                      *
 **************************************************************************/

public com.ibm.eou.swingchart.DoubleGrid getValueGrid() {
	return iValueGrid;
}
   	public double[][] getValues() {
		return iValueGrid.getValues();
	}


   	public double getValues(int x , int y) {
		return iValueGrid.getValues()[x][y];
	}

/**
 * Reduces the input values to at most iMaxOutputColumns columns
 * using the current reducing rule.
 */
private void reduceData() {
    // Determine if values have been set up
	if(iValueGrid!=null){
        // Obtain the number of columns and the
        // number of rows
        noInputRows=iValueGrid.getValues().length;
        double[][] gridValues =iValueGrid.getValues();
        // A grid with no rows makes gridValues[0] throw. A null first row leaves the previous
        // output in place.
        if(gridValues[0]!=null){
            noInputColumns=gridValues[0].length;
            // Determine if the loaded values is higher than
            // the amount of data that chart can display
            if(noInputColumns > iMaxOutputColumns) {
                // Initilize the matrix values
                iOutputValues=new double[noInputRows][iMaxOutputColumns];
                // An unknown rule leaves the new output all zeros, because there is no default
                // case.
                switch (iReducingRule) {
                case com.ibm.eou.swingchart.ChartDataReducer.FIRST:
                    doFirstFiltering();
                    break;
                case com.ibm.eou.swingchart.ChartDataReducer.MIDDLE:
                    doMiddleFiltering();
                    break;
                case com.ibm.eou.swingchart.ChartDataReducer.LAST:
                    doLastFiltering();
                    break;
                case com.ibm.eou.swingchart.ChartDataReducer.FILTER:
                    doRegularFiltering();
                    break;
                case com.ibm.eou.swingchart.ChartDataReducer.SMOOTH:
                    doRegularSmoothing();
                    break;
                }
            }else{
                // When the input already fits, the output is whatever the grid returns, with no
                // reduction.
                iOutputValues=iValueGrid.getValues();
            }
        }
    }
}
public void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {
    iListeners.removeElement(listener);
}
public void setMaxOutputColumns(int newMaxOutputColumns){
	iMaxOutputColumns=newMaxOutputColumns;
}
private void setOutputValues(double[][] newValues) {
    iOutputValues=newValues;
}
/* @param newReducingRule  int 
 */
public void setReducingRule(int newReducingRule){
         iReducingRule=newReducingRule;
}

/**************************************************************************
 * Sets the double values "object"                                        *
 *                                                                        *
 * @param newValueGrid - the DoubleGrid to use to hold the double values  *
 **************************************************************************/
public void setValueGrid(com.ibm.eou.swingchart.DoubleGrid newValueGrid) {
	iValueGrid=newValueGrid;
    // Re-sets the new grid's own values so listeners are notified of the replacement.
    setValues(iValueGrid.getValues());
}
public void setValues(double[][] newValues) {
	iValueGrid.setValues(newValues);
    firePropertyChange();
}
   	/**
   	 * Grows the grid to at least x + 1 rows and y + 1 columns, and to the width of its longest
   	 * row, and zero-fills the new cells; for example, a 2x3 grid given (3, 1) becomes 4x3.
   	 */
   	public void setValues(int x , int y, double newValue) {
		iValueGrid.setValues(x, y, newValue);
        firePropertyChange();
    }
}
