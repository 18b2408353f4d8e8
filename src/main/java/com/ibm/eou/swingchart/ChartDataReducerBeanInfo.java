package com.ibm.eou.swingchart;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;

/**
 * BeanInfo for ChartDataReducer. It declares one event set, no methods, and six properties, two of
 * them with custom editors.
 */
public class ChartDataReducerBeanInfo extends java.beans.SimpleBeanInfo {

  //----- private fields

	private static final Class beanClass = ChartDataReducer.class;


  //----- public static methods

  public static String copyright()
  {  return "\n\n(c) Copyright Sample Works 1998,1999.\n\n"; }


	//----- public methods


	public java.beans.EventSetDescriptor[] getEventSetDescriptors() {
		java.beans.EventSetDescriptor thisEsd1 = null;
		try {
			// The only event set is property change. If building the descriptor throws, the
			// returned array holds a single null element.
			thisEsd1 = new java.beans.EventSetDescriptor(beanClass,
				"propertyChange",
				java.beans.PropertyChangeListener.class,
				"propertyChange");
			// Marked preferred so builder tools list this event set first.
			thisEsd1.setValue("preferred", Boolean.TRUE);
		} catch(Exception e) {
			System.out.println("StringBuilderBeanInfo.getEventSetDescriptors "+e);
		}
		return new java.beans.EventSetDescriptor[] { thisEsd1 };
	}

	/**
	 * Any kind other than the four BeanInfo icon constants yields null.
	 */
	public Image getIcon(int kind) {
		Image retVal = null;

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
		// An empty array, not null, so introspection exposes no methods. Null would make the
		// Introspector fall back to reflection.
		return new java.beans.MethodDescriptor[0];
	}

	public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
		try {
			PropertyDescriptor pd0 = new java.beans.PropertyDescriptor("valueGrid", beanClass, "getValueGrid", "setValueGrid" );
			pd0.setPropertyEditorClass(DoubleGridEditor.class);
			pd0.setDisplayName( "Input values grid");
			PropertyDescriptor pd1 = new java.beans.PropertyDescriptor("values", beanClass, "getValues", "setValues" );
			pd1.setDisplayName( "Input values array");
			pd1.setValue("preferred", Boolean.TRUE);
			pd1.setValue("ivjDesignTimeProperty", Boolean.FALSE);
			// A null setter name makes the property read-only.
			PropertyDescriptor pd2 = new java.beans.PropertyDescriptor("outputValueGrid", beanClass, "getOutputValueGrid", null );
			pd2.setDisplayName("Output values grid");
			pd2.setBound(true);
			PropertyDescriptor pd3 = new java.beans.PropertyDescriptor("outputValues", beanClass, "getOutputValues", null );
			pd3.setDisplayName("output values array");
			pd3.setValue("preferred", Boolean.TRUE);
			pd3.setValue("ivjDesignTimeProperty", Boolean.FALSE);
			pd3.setBound(true);

			PropertyDescriptor pd4 = new java.beans.PropertyDescriptor("maxOutputColumns", beanClass, "getMaxOutputColumns", "setMaxOutputColumns" );
			pd4.setDisplayName("No. Output cols");
			PropertyDescriptor pd5 = new java.beans.PropertyDescriptor("reducingRule", beanClass, "getReducingRule", "setReducingRule" );
			pd5.setPropertyEditorClass(ChartDataReducerMethodEditor.class);
			pd5.setDisplayName("Reducing Method");

			// The order of this array is the order in which tools list the properties.
			return new java.beans.PropertyDescriptor[] { pd0, pd1, pd2, pd3, pd4, pd5 };
		} catch(java.beans.IntrospectionException ie) {
			// Fall back to the default descriptors
			return super.getPropertyDescriptors();
		}
	}

}
