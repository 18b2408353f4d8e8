/*
 * Describes the ChartDataReducer bean to builder tools: one property-change event set, no exposed
 * methods, six properties with display names and editors, and an icon for each of four kinds.
 * Introspectors call these methods, and each builds a new descriptor array against the shared
 * beanClass.
 */
package com.ibm.eou.swingchart;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;

public class ChartDataReducerBeanInfo extends java.beans.SimpleBeanInfo {

  //----- private fields

	private static final Class beanClass = ChartDataReducer.class;


  //----- public static methods

  public static String copyright()
  {  return "\n\n(c) Copyright Sample Works 1998,1999.\n\n"; }


	//----- public methods


	public java.beans.EventSetDescriptor[] getEventSetDescriptors() {
		// If the descriptor cannot be built, the exception is only printed, and the returned array
		// still has one element, which is then null.
		java.beans.EventSetDescriptor eventSetDescriptor = null;
		try {
			eventSetDescriptor = new java.beans.EventSetDescriptor(beanClass,
				"propertyChange",
				java.beans.PropertyChangeListener.class,
				"propertyChange");
			// Stores the "preferred" key as a named attribute on the descriptor, where tools that
			// look it up can find it.
			eventSetDescriptor.setValue("preferred", Boolean.TRUE);
		} catch(Exception e) {
			System.out.println("ChartDataReducerBeanInfo.getEventSetDescriptors "+e);
		}
		return new java.beans.EventSetDescriptor[] { eventSetDescriptor };
	}

	public Image getIcon(int kind) {
		Image retVal = null;

		// Any kind other than the four listed constants leaves retVal null; loadImage looks up the
		// GIF relative to this class.
		switch(kind) {
			case BeanInfo.ICON_COLOR_16x16:
			  retVal = loadImage("reducer16.gif");
				break;
			case BeanInfo.ICON_COLOR_32x32:
			  retVal = loadImage("reducer32.gif");
				break;
			case BeanInfo.ICON_MONO_16x16:
			  retVal = loadImage("reducer16bw.gif");
				break;
			case BeanInfo.ICON_MONO_32x32:
			  retVal = loadImage("reducer32bw.gif");
				break;
		}
		return(retVal);
	}

	public java.beans.MethodDescriptor[] getMethodDescriptors() {
		// An empty array, not null, tells the introspector there are no methods to show; null
		// would make it fall back to reflecting on the bean.
		return new java.beans.MethodDescriptor[0];
	}

	public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
		try {
			// The grid is edited in DoubleGridEditor's custom grid editor instead of as text.
			PropertyDescriptor valueGrid = new java.beans.PropertyDescriptor("valueGrid", beanClass, "getValueGrid", "setValueGrid" );
			valueGrid.setPropertyEditorClass(DoubleGridEditor.class);
			valueGrid.setDisplayName( "Input values grid");
			PropertyDescriptor values = new java.beans.PropertyDescriptor("values", beanClass, "getValues", "setValues" );
			values.setDisplayName( "Input values array");
			values.setValue("preferred", Boolean.TRUE);
			values.setValue("ivjDesignTimeProperty", Boolean.FALSE);
			// A null write method makes outputValueGrid and outputValues read-only, and
			// setBound(true) declares that the bean reports their changes to property-change
			// listeners.
			PropertyDescriptor outputValueGrid = new java.beans.PropertyDescriptor("outputValueGrid", beanClass, "getOutputValueGrid", null );
			outputValueGrid.setDisplayName("Output values grid");
			outputValueGrid.setBound(true);
			PropertyDescriptor outputValues = new java.beans.PropertyDescriptor("outputValues", beanClass, "getOutputValues", null );
			outputValues.setDisplayName("output values array");
			outputValues.setValue("preferred", Boolean.TRUE);
			outputValues.setValue("ivjDesignTimeProperty", Boolean.FALSE);
			outputValues.setBound(true);

			PropertyDescriptor maxOutputColumns = new java.beans.PropertyDescriptor("maxOutputColumns", beanClass, "getMaxOutputColumns", "setMaxOutputColumns" );
			maxOutputColumns.setDisplayName("No. Output cols");
			PropertyDescriptor reducingRule = new java.beans.PropertyDescriptor("reducingRule", beanClass, "getReducingRule", "setReducingRule" );
			// The reducing rule is an int; ChartDataReducerMethodEditor maps names such as
			// "Smooth" to ChartDataReducer.SMOOTH and back.
			reducingRule.setPropertyEditorClass(ChartDataReducerMethodEditor.class);
			reducingRule.setDisplayName("Reducing Method");

			return new java.beans.PropertyDescriptor[] { valueGrid, values, outputValueGrid, outputValues,
				maxOutputColumns, reducingRule };
		} catch(java.beans.IntrospectionException ie) {
			// Fall back to the default descriptors
			return super.getPropertyDescriptors();
		}
	}

}
