package com.ibm.eou.swingchart;

import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class ChartBeanInfo extends SimpleBeanInfo {
	/**
	 * chartClass has no initializer, so the class stored into it while beanClass is initialized is
	 * kept. It is still null at this point, so the chart class is always looked up here once.
	 * Giving chartClass an initializer would overwrite the cached value afterwards.
	 */
	private static final Class beanClass = (ChartBeanInfo.chartClass != null) ? ChartBeanInfo.chartClass
            : (ChartBeanInfo.chartClass = loadClass("com.ibm.eou.swingchart.Chart"));

	/**
	 * Cached class objects. Each is looked up by name through loadClass on first use and reused
	 * after that.
	 */
	static Class chartClass;
    static Class doubleGridEditorClass;
    static Class stringListEditorClass;
    static Class componentClass;	

	public static String copyright() {
		return "\n\n(c) Copyright Sample Vendor 1998,1999.\n\n";
	}

	/**
	 * Any icon type other than the four handled here returns null, which builder tools take to
	 * mean no icon.
	 */
	public java.awt.Image getIcon(int iconType) {
		java.awt.Image image = null;
		switch (iconType) {
			case BeanInfo.ICON_COLOR_16x16 :
				image = loadImage("pie16.gif");
				break;
			case BeanInfo.ICON_COLOR_32x32 :
				image = loadImage("pie32.gif");
				break;
			case BeanInfo.ICON_MONO_16x16 :
				image = loadImage("pie16bw.gif");
				break;
			case BeanInfo.ICON_MONO_32x32 :
				image = loadImage("pie32bw.gif");
		}
		return image;
	}

	/**
	 * An empty array exposes no methods at all. Returning null instead would let the Introspector
	 * fall back to reflection.
	 */
	public MethodDescriptor getMethodDescriptors()[] {
		MethodDescriptor[] methodDescriptors = {};
		return methodDescriptors;
	}

	public PropertyDescriptor[] getPropertyDescriptors() {
		PropertyDescriptor[] propertyDescriptors = null;
		// A missing accessor raises IntrospectionException, which is rethrown as an Error, so this
		// method never returns null.
		try {
			// valueGrid
			PropertyDescriptor valueGrid = new PropertyDescriptor("valueGrid", beanClass, "getValueGrid", "setValueGrid");
			valueGrid.setPropertyEditorClass((doubleGridEditorClass != null) ? doubleGridEditorClass
	                    : (doubleGridEditorClass = loadClass("com.ibm.eou.swingchart.DoubleGridEditor")));	            
			valueGrid.setDisplayName("Data values grid");
			// values
			PropertyDescriptor values = new PropertyDescriptor("values", beanClass, "getValues", "setValues");			
			values.setDisplayName("Data values array");
			values.setValue("preferred", Boolean.TRUE);
			values.setValue("ivjDesignTimeProperty", Boolean.FALSE);
			// showYAxisValues
			PropertyDescriptor showYAxisValues = new PropertyDescriptor("showYAxisValues", beanClass);
			// The two-argument constructor derives the accessor names from the property name: is
			// or get for reading, and set for writing.
			showYAxisValues.setDisplayName("Show Y axis values");
			// showGridLines
			PropertyDescriptor showGridLines = new PropertyDescriptor("showGridLines", beanClass);
			showGridLines.setDisplayName("Show grid lines");
			// labelList
			PropertyDescriptor labelList = new PropertyDescriptor("labelList", beanClass, "getLabelList", "setLabelList");
			labelList.setPropertyEditorClass((stringListEditorClass != null) ? stringListEditorClass : (stringListEditorClass =
	                    loadClass("com.ibm.eou.swingchart.StringListEditor")));  		
			labelList.setDisplayName("X labels");
			// labels
			PropertyDescriptor labels = new PropertyDescriptor("labels", beanClass, "getLabels", "setLabels");			
			labels.setDisplayName("X labels array");
			labels.setValue("preferred", Boolean.TRUE);
			labels.setValue("ivjDesignTimeProperty", Boolean.FALSE);
			// labelInterval
			PropertyDescriptor labelInterval = new PropertyDescriptor("labelInterval", beanClass);
			labelInterval.setDisplayName("X labels interval");
			// legendList
			PropertyDescriptor legendList = new PropertyDescriptor("legendList", beanClass, "getLegendList", "setLegendList");
			legendList.setPropertyEditorClass((stringListEditorClass != null) ? stringListEditorClass : (stringListEditorClass =
	                    loadClass("com.ibm.eou.swingchart.StringListEditor")));  		
			legendList.setDisplayName("Legends list");
			// legends
			PropertyDescriptor legends = new PropertyDescriptor("legends", beanClass, "getLegends", "setLegends");
			legends.setDisplayName("Legends array");
			legends.setValue("preferred", Boolean.TRUE);
			legends.setValue("ivjDesignTimeProperty", Boolean.FALSE);
			// background
			PropertyDescriptor background = new PropertyDescriptor("background", (componentClass != null) ? componentClass
                    : (componentClass = loadClass("java.awt.Component")), "getBackground", "setBackground");
			// foreground
			PropertyDescriptor foreground = new PropertyDescriptor("foreground", (componentClass != null) ? componentClass
                    : (componentClass = loadClass("java.awt.Component")), "getForeground", "setForeground");
			// font
			PropertyDescriptor font = new PropertyDescriptor("font", (componentClass != null) ? componentClass
                    : (componentClass = loadClass("java.awt.Component")), "getFont", "setFont");

            // YScaleMaximum
			PropertyDescriptor yScaleMaximum = new PropertyDescriptor("YScaleMaximum", beanClass, "getYScaleMaximum", "setYScaleMaximum");
			yScaleMaximum.setDisplayName("Y scale maximum value");
            // YScaleMinimum
			PropertyDescriptor yScaleMinimum = new PropertyDescriptor("YScaleMinimum", beanClass, "getYScaleMinimum", "setYScaleMinimum");
			yScaleMinimum.setDisplayName("Y scale minimum value");
            // YScaleAuto
			PropertyDescriptor yScaleAuto = new PropertyDescriptor("YScaleAuto", beanClass, "getYScaleAuto", "setYScaleAuto");
			yScaleAuto.setDisplayName("Scale Y axis automatically");
			
					
			// background, foreground and font are resolved against the accessors of
			// java.awt.Component, not against beanClass.
			propertyDescriptors = new PropertyDescriptor[] { valueGrid, values, showYAxisValues, showGridLines, labelList, labels,
			        labelInterval, legendList, legends, yScaleMaximum, yScaleMinimum, yScaleAuto, background, foreground, font };
		} catch (java.beans.IntrospectionException e) {
			throw new Error(e.toString());
		}
		return propertyDescriptors;
	}

	/**
	 * Turns the checked lookup failure into NoClassDefFoundError, so field initializers and
	 * descriptor code need no try block.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
