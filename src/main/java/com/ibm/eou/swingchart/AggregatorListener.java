package com.ibm.eou.swingchart;

public interface AggregatorListener extends java.util.EventListener
{
  /** This method is called when the Data for a chart is aggregated.
   * @param event The event as a result of this action.
   */
  public abstract void dataAggregated
    (AggregatorEvent event);
}
