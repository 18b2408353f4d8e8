/*
 * Describes ChartDataAggregator to JavaBeans introspection. It exposes one propertyChange event
 * set, icons, five callable methods and four properties. valueGrid and values are marked bound.
 * Failures are handled in two ways: the event and method lookups print the exception and return
 * arrays that contain null entries, while a property failure throws an Error.
 */
package com.ibm.eou.swingchart;

import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class ChartDataAggregatorBeanInfo extends SimpleBeanInfo {

	private static final Class beanClass = ChartDataAggregator.class;

	public static String copyright() {
		return "\n\n(c) Copyright Sample Vendor 1998,1999.\n\n";
	}

    /**
     * The four-argument constructor derives addPropertyChangeListener and
     * removePropertyChangeListener from the listener type's name. If it fails, the catch prints
     * the error and the method still returns a one-element array that holds null.
     */
    public java.beans.EventSetDescriptor[] getEventSetDescriptors() {
        EventSetDescriptor eventSetDescriptor = null;
        try {
            eventSetDescriptor = new EventSetDescriptor(beanClass, "propertyChange",
                    java.beans.PropertyChangeListener.class,
                    "propertyChange");
            eventSetDescriptor.setValue("preferred", Boolean.TRUE);
        } catch (Exception e) {
            System.out.println("ChartDataAggregatorBeanInfo.getEventSetDescriptors " + e);
        }
        return new EventSetDescriptor[] { eventSetDescriptor };
    }

	public java.awt.Image getIcon(int iconType) {
		java.awt.Image image = null;
		switch (iconType) {
			case BeanInfo.ICON_COLOR_16x16 :
				image = loadImage("chartaggregator16.gif");
				break;
			case BeanInfo.ICON_COLOR_32x32 :
				image = loadImage("chartaggregator32.gif");
				break;
			case BeanInfo.ICON_MONO_16x16 :
				image = loadImage("chartaggregator16bw.gif");
				break;
			case BeanInfo.ICON_MONO_32x32 :
				image = loadImage("chartaggregator32bw.gif");
		}
		return image;
	}

	/**
	 * Each method is found by its name and exact primitive parameter type. All five lookups share
	 * one try block, so the first failure leaves that descriptor and every later one null in the
	 * five-slot array.
	 */
	public MethodDescriptor getMethodDescriptors()[] {
		MethodDescriptor setGroupIndexMD = null;
		MethodDescriptor setValueIndexMD = null;
		MethodDescriptor setValueMD = null;
		MethodDescriptor addValueMD = null;
		MethodDescriptor addGroupAndValueMD = null;
		try {
			// setGroupIndexMethod
			Method setGroupIndexMethod = beanClass.getMethod("setGroupIndex", new Class[] { Integer.TYPE });
			setGroupIndexMD = new MethodDescriptor(setGroupIndexMethod);
			// setValueIndexMethod
			Method setValueIndexMethod = beanClass.getMethod("setValueIndex", new Class[] { Integer.TYPE });
			setValueIndexMD = new MethodDescriptor(setValueIndexMethod);
			// setValueMethod
			Method setValueMethod = beanClass.getMethod("setValue", new Class[] { Double.TYPE });
			setValueMD = new MethodDescriptor(setValueMethod);
			// addValueMethod
			Method addValueMethod = beanClass.getMethod("addValue", new Class[] { Double.TYPE });
			addValueMD = new MethodDescriptor(addValueMethod);
			// Only the two add methods carry the "preferred" attribute: addValue moves to the next
			// value index, and addGroupAndValue starts a new group.
			addValueMD.setValue("preferred", Boolean.TRUE);
			// addGroupAndValueMethod
			Method addGroupAndValueMethod = beanClass.getMethod("addGroupAndValue", new Class[] { Double.TYPE });
			addGroupAndValueMD = new MethodDescriptor(addGroupAndValueMethod);
			addGroupAndValueMD.setValue("preferred", Boolean.TRUE);
		} catch (Exception e) {
			System.out.println("can't create method " + e);
		}
		MethodDescriptor[] methodDescriptors = {setGroupIndexMD, setValueIndexMD, setValueMD, addValueMD, addGroupAndValueMD};
		return methodDescriptors;
	}

	public PropertyDescriptor[] getPropertyDescriptors() {
		PropertyDescriptor[] propertyDescriptors = null;
		try {
			// valueGrid
			PropertyDescriptor valueGrid = new PropertyDescriptor("valueGrid", beanClass, "getValueGrid", "setValueGrid");
			valueGrid.setPropertyEditorClass(DoubleGridEditor.class);
			valueGrid.setDisplayName("Data values grid");
            // Marks the property as bound, matching the "valueGrid" events the aggregator fires on
            // each value change.
            valueGrid.setBound(true);
			// values
			PropertyDescriptor values = new PropertyDescriptor("values", beanClass, "getValues", "setValues");			
			values.setDisplayName("Data values array");
			values.setValue("preferred", Boolean.TRUE);
			values.setValue("ivjDesignTimeProperty", Boolean.FALSE);
            values.setBound(true);
            // rollActive
            PropertyDescriptor rollActive = new PropertyDescriptor("rollActive", beanClass, "getRollActive", "setRollActive");
            rollActive.setDisplayName("Activate rolling");
            // rollAfter
            PropertyDescriptor rollAfter = new PropertyDescriptor("rollAfter", beanClass, "getRollAfter", "setRollAfter");
            rollAfter.setDisplayName("Roll after");
            					
			propertyDescriptors = new PropertyDescriptor[] { valueGrid, values, rollActive, rollAfter};
		} catch (java.beans.IntrospectionException e) {
			// Rethrows the checked exception as an Error, so a missing accessor fails loudly
			// instead of returning null.
			throw new Error(e.toString());
		}
		return propertyDescriptors;
	}
}
