package com.ibm.eou.swingchart;

import java.util.Vector;

/**
 * This Class provides a facility to aggregate incremental
 * data as it arrives to a matrix that keeps the values
 * in order (first value arrived is displayed the more 
 * to the left of the chart). 
 */
public class ChartDataAggregator implements java.io.Serializable {

	private DoubleGrid iValueGrid;
    // Maximum number of groups before rolling
	private int iTrimCount;
	// No value has been added yet
	private boolean iFirstAdd = true;
	// Current value index
    private int iValueIndex;
    // Index to move groups
    private int iGroupIndex;
    // value to be added
    private double iValue;
    private boolean iRollActive;
    private Vector iListeners;

	public ChartDataAggregator() {
        super();
        iValueGrid = new DoubleGrid();
        iListeners = new Vector(5);
        iTrimCount=10;
        iRollActive=false;
	}

    public void addGroupAndValue(double newValue) {
		// The very first value from either add method goes to row 0 of group 0.
		if (iFirstAdd) {
			iFirstAdd = false;
            iValueIndex=0;  
            iGroupIndex=0;
		} else {
            // Without rolling, each call opens the next group. With rolling on, once iTrimCount
            // groups exist the grid is passed to trimColumns and the index stays at iTrimCount -
            // 1. For example, with rollAfter 10, every call after the tenth group writes into
            // group 9.
            if (!iRollActive || iGroupIndex+1 < iTrimCount) {
                iGroupIndex++;
            } else {
                iGroupIndex=iTrimCount-1;
                iValueGrid.trimColumns(iTrimCount);
           }
		}
        // Each new group starts again at row 0.
        iValueIndex=0;
        // The old array is read before the write so listeners receive both the old and the new
        // values.
        double[][] oldValue = iValueGrid.getValues();
        iValueGrid.setValues(iValueIndex, iGroupIndex, newValue);
        firePropertyChange("valueGrid", oldValue, iValueGrid.getValues());	
    }

    public void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
        iListeners.addElement(listener);
    }

	public void addValue(double newValue) {
		if (iFirstAdd) {
			iFirstAdd = false;
            iValueIndex=0;  
            iGroupIndex=0;
		} else {
            // Moves to the next row of the current group and leaves the group index unchanged.
            iValueIndex++;
		}
        double[][] oldValue = iValueGrid.getValues();
        iValueGrid.setValues(iValueIndex, iGroupIndex, newValue);
        firePropertyChange("valueGrid", oldValue, iValueGrid.getValues());
	}

	public static String copyright() {
		return "\n\n(c) Copyright Sample Vendor 1998,1999.\n\n";
	}

    private void firePropertyChange(String propertyName, double[][] oldValue, double[][] newValue) {
        java.beans.PropertyChangeEvent ev = new java.beans.PropertyChangeEvent(this, propertyName, oldValue, newValue);
        // Listeners are called in registration order, on the calling thread, even when the old and
        // new arrays are equal.
        for (int i = 0; i < iListeners.size(); i++) {
            ((java.beans.PropertyChangeListener) iListeners.elementAt(i)).propertyChange(ev);
        }
    }

	public int getGroupIndex() {
		return iGroupIndex;
	}

    public boolean getRollActive() {
        return iRollActive;
    }

    public int getRollAfter() {
        return iTrimCount;
    }

	public DoubleGrid getValueGrid() {
		return iValueGrid;
	}

	public int getValueIndex() {
		return iValueIndex;
	}

	public double[][] getValues() {
		return iValueGrid.getValues();
	}

   	public double getValues(int x , int y) {
		return iValueGrid.getValues()[x][y];
	}

	public void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {
		iListeners.removeElement(listener);
	}

	public void setGroupIndex(int newValue) {
		iGroupIndex = newValue;
	}

    public void setRollActive(boolean newValue) {
        iRollActive=newValue;
    }

    /**
     * A count below 1 prints a console message and is replaced by 10.
     */
    public void setRollAfter(int newValue) {
        if (newValue < 1) {
            System.out.println("ChartDataAggregator: Invalid roll groups count");
            newValue = 10;
        }
        iTrimCount = newValue;
	}

    /**
     * Writes at the current value and group indices, which are set by the add methods or by the
     * index setters.
     */
    public void setValue(double newValue) {
        double[][] oldValue = iValueGrid.getValues();
        iValueGrid.setValues(iValueIndex, iGroupIndex, newValue);
        firePropertyChange("valueGrid", oldValue, iValueGrid.getValues());
    }

    /**
     * Re-sets the new grid's own values so listeners are notified of the replacement. The
     * first-add flag is not reset.
     */
    public void setValueGrid(DoubleGrid newValueGrid) {
        iValueGrid = newValueGrid;
        setValues(iValueGrid.getValues());
    }

	public void setValueIndex(int newValue) {
		iValueIndex = newValue;
	}

   	public void setValues(double[][] newValues) {
		double[][] oldValue = iValueGrid.getValues();	
		iValueGrid.setValues(newValues);
		firePropertyChange("valueGrid", oldValue, iValueGrid.getValues());
    }

   	/**
   	 * Grows the grid to at least x + 1 rows and y + 1 columns, and to the width of its longest
   	 * row, and zero-fills the new cells; for example, a 2x3 grid given (3, 1) becomes 4x3.
   	 */
   	public void setValues(int x, int y, double newValue) {
		double[][] oldValue = iValueGrid.getValues();
        iValueGrid.setValues(x, y, newValue);
        firePropertyChange("valueGrid", oldValue, iValueGrid.getValues());
    }
}
