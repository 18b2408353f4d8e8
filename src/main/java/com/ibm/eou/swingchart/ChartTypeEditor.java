package com.ibm.eou.swingchart;

/**
 * Provides a property editor for chart types so that
 * textual inputs (in bean box) can be mapped to integer
 * constants that are actually set as propertys of
 * the Chart bean
 */
public class ChartTypeEditor
  extends java.beans.PropertyEditorSupport {


  //----- private constants

  private static String[] cChartTypeNames =
  {"Parallel bar chart","Pie chart","Plot chart","Scatter chart",
    "Stack Chart", "Surface chart"};

  /**
   * Not in name order. Entry k maps cChartTypeNames[k] to its int, e.g. "Pie chart" to Chart.PIE.
   * Keep both arrays aligned.
   */
  private static int[] cChartTypes = {Chart.PARALLEL, Chart.PIE, Chart.PLOT, Chart.SCATTER,
    Chart.STACK, Chart.SURFACE};

  // The actual Java expressions for the constants
  private static String[] cChartTypeConstants = {"Chart.PARALLEL",
    "Chart.PIE",
    "Chart.PLOT",
    "Chart.SCATTER",
    "Chart.STACK",
    "Chart.SURFACE"
  };


  //----- private fields

  private int iChartType;


  //----- public static methods

  public static String copyright()
  {  return "\n\n(c) Copyright Sample Works 1998,1999.\n\n"; }


  //----- public methods

  public String getAsText()
  {

    int chartType = -1;
    int len = cChartTypes.length;
    String chartName = "";

    for (int k =0; k < len; k++){

      // The value must be a non-null Integer. A value with no matching entry gives "".
      chartType = ((Integer)this.getValue()).intValue();
      if (cChartTypes[k] == chartType){
        chartName = cChartTypeNames[k];
        break;
      }
    }

    return  chartName;
  }

  /**
   * Emits the raw int, not the symbolic constant.
   */
  public String getJavaInitializationString()
  { return String.valueOf(((Integer)this.getValue()).intValue()); }

  public String[] getTags()
  {  return cChartTypeNames; }

  public void setAsText( String aTextChartType )
  {
    int len = cChartTypeNames.length;

    // Unknown text is ignored: the value stays as it was.
    for (int k = 0; k < len; k++){
      if (aTextChartType.equals(cChartTypeNames[k])){
        iChartType = cChartTypes[k];
        setValue(new Integer(cChartTypes[k]));
        break;
      }
    }
  }
}
