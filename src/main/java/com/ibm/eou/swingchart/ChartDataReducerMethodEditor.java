package com.ibm.eou.swingchart;

/**
 * Provides a property editor for ReducingTypes so that
 * textual inputs (in bean box) can be mapped to integer
 * constants that are actually set as propertys of
 * the Chart data reducer bean
 */
public class ChartDataReducerMethodEditor
  extends java.beans.PropertyEditorSupport {


  //----- private constants

  private static String[] cReducingMethodNames =
  {"First","Middle","Last","Filter","Smooth"};

  /**
   * Parallel to cReducingMethodNames: entry k of each array belongs to the same method. Keep both
   * arrays the same length and order.
   */
  private static int[] cReducingTypes = {ChartDataReducer.FIRST, ChartDataReducer.MIDDLE,
    ChartDataReducer.LAST, ChartDataReducer.FILTER, ChartDataReducer.SMOOTH};

  // The actual Java expressions for the constants
  private static String[] cReducingTypeConstants = {"ChartDataReducer.FIRST",
    "ChartDataReducer.MIDDLE",
    "ChartDataReducer.LAST",
    "ChartDataReducer.FILTER",
    "ChartDataReducer.SMOOTH"
  };


  //----- private fields

  private int iReducingType;


  //----- public static methods

  public static String copyright()
  {  return "\n\n(c) Copyright Sample Works 1998,1999.\n\n"; }


  //----- public methods

  public String getAsText()
  {

    int methodType = -1;
    int len = cReducingTypes.length;
    String methodName = "";

    for (int k =0; k < len; k++){

      // The value must be a non-null Integer. A value with no matching entry gives "".
      methodType = ((Integer)this.getValue()).intValue();
      if (cReducingTypes[k] == methodType){
        methodName = cReducingMethodNames[k];
        break;
      }
    }

    return  methodName;
  }

  /**
   * Emits the raw int, not the symbolic constant.
   */
  public String getJavaInitializationString()
  { return String.valueOf(((Integer)this.getValue()).intValue()); }

  public String[] getTags()
  {  return cReducingMethodNames; }

  public void setAsText( String aTextReducingMethod )
  {
    int len = cReducingMethodNames.length;

    // Unknown text is ignored: the value stays as it was and no exception is thrown.
    for (int k = 0; k < len; k++){
      if (aTextReducingMethod.equals(cReducingMethodNames[k])){
        iReducingType = cReducingTypes[k];
        setValue(new Integer(cReducingTypes[k]));
        break;
      }
    }
  }
}
