package com.ibm.eou.swingchart;

public class AggregatorEvent extends java.util.EventObject
{

  /** Construct an event from the given source object.
   * @param source The source of this Event object.
   * @exception IllegalArgumentException if source is null.
   */
  public AggregatorEvent(java.lang.Object source)
  {
    super(source);
  }
}
