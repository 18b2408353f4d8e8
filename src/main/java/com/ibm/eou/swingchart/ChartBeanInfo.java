/*
 * Describes the Chart bean to JavaBeans introspection. It supplies an icon for each of the four
 * standard icon kinds, an empty method list, and a fixed list of property descriptors with display
 * names and custom editors. The descriptors are rebuilt on every call to getPropertyDescriptors.
 * An IntrospectionException from any one descriptor aborts the whole list.
 */
package com.ibm.eou.swingchart;

import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class ChartBeanInfo extends SimpleBeanInfo {
	/**
	 * Every descriptor below looks up its accessors on this class by name, so renaming a getter or
	 * setter in Chart makes the matching constructor throw IntrospectionException.
	 */
	private static final Class beanClass = Chart.class;

	public static String copyright() {
		return "\n\n(c) Copyright Sample Vendor 1998,1999.\n\n";
	}

	/**
	 * Each of the four BeanInfo icon constants maps to its own image resource, which loadImage
	 * finds relative to this class. Any other icon kind falls through the switch and returns null.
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
	 * Returns an empty array rather than null, so introspection exposes no methods of the bean
	 * instead of falling back to reflection.
	 */
	public MethodDescriptor getMethodDescriptors()[] {
		MethodDescriptor[] methodDescriptors = {};
		return methodDescriptors;
	}

	public PropertyDescriptor[] getPropertyDescriptors() {
		PropertyDescriptor[] propertyDescriptors = null;
		try {
			// valueGrid
			PropertyDescriptor valueGrid = new PropertyDescriptor("valueGrid", beanClass, "getValueGrid", "setValueGrid");
			// The grid form of the data uses DoubleGridEditor. The plain values array below has no
			// editor, but carries the "preferred" attribute set to TRUE and
			// "ivjDesignTimeProperty" set to FALSE; labels and legends follow the same pairing.
			valueGrid.setPropertyEditorClass(DoubleGridEditor.class);
			valueGrid.setDisplayName("Data values grid");
			// values
			PropertyDescriptor values = new PropertyDescriptor("values", beanClass, "getValues", "setValues");			
			values.setDisplayName("Data values array");
			values.setValue("preferred", Boolean.TRUE);
			values.setValue("ivjDesignTimeProperty", Boolean.FALSE);
			// showYAxisValues
			PropertyDescriptor showYAxisValues = new PropertyDescriptor("showYAxisValues", beanClass);
			showYAxisValues.setDisplayName("Show Y axis values");
			// showGridLines
			PropertyDescriptor showGridLines = new PropertyDescriptor("showGridLines", beanClass);
			showGridLines.setDisplayName("Show grid lines");
			// labelList
			PropertyDescriptor labelList = new PropertyDescriptor("labelList", beanClass, "getLabelList", "setLabelList");
			labelList.setPropertyEditorClass(StringListEditor.class);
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
			legendList.setPropertyEditorClass(StringListEditor.class);
			legendList.setDisplayName("Legends list");
			// legends
			PropertyDescriptor legends = new PropertyDescriptor("legends", beanClass, "getLegends", "setLegends");
			legends.setDisplayName("Legends array");
			legends.setValue("preferred", Boolean.TRUE);
			legends.setValue("ivjDesignTimeProperty", Boolean.FALSE);
			// background
			PropertyDescriptor background = new PropertyDescriptor("background", java.awt.Component.class, "getBackground", "setBackground");
			// foreground
			PropertyDescriptor foreground = new PropertyDescriptor("foreground", java.awt.Component.class, "getForeground", "setForeground");
			// font
			PropertyDescriptor font = new PropertyDescriptor("font", java.awt.Component.class, "getFont", "setFont");

            // YScaleMaximum
			PropertyDescriptor yScaleMaximum = new PropertyDescriptor("YScaleMaximum", beanClass, "getYScaleMaximum", "setYScaleMaximum");
			// The property names start with an upper-case letter, so the accessor names are passed
			// explicitly instead of being derived from the name.
			yScaleMaximum.setDisplayName("Y scale maximum value");
            // YScaleMinimum
			PropertyDescriptor yScaleMinimum = new PropertyDescriptor("YScaleMinimum", beanClass, "getYScaleMinimum", "setYScaleMinimum");
			yScaleMinimum.setDisplayName("Y scale minimum value");
            // YScaleAuto
			PropertyDescriptor yScaleAuto = new PropertyDescriptor("YScaleAuto", beanClass, "getYScaleAuto", "setYScaleAuto");
			yScaleAuto.setDisplayName("Scale Y axis automatically");
			
					
			// background, foreground and font resolve against java.awt.Component, so inherited
			// accessors are listed alongside Chart's own.
			propertyDescriptors = new PropertyDescriptor[] { valueGrid, values, showYAxisValues, showGridLines, labelList, labels,
			        labelInterval, legendList, legends, yScaleMaximum, yScaleMinimum, yScaleAuto, background, foreground, font };
		} catch (java.beans.IntrospectionException e) {
			// Turns the checked introspection failure into an Error, so callers never receive a
			// partial or null descriptor list.
			throw new Error(e.toString());
		}
		return propertyDescriptors;
	}
}
