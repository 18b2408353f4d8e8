/*
 * Bean description for the universal chart: it appends a chartType property, edited through
 * ChartTypeEditor, to the parent's descriptors and supplies color and mono icons at 16 and 32
 * pixels.
 */
package com.ibm.eou.swingchart;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;

public class UniversalChartBeanInfo extends ChartBeanInfo  {

    private final static Class beanClass = UniversalChart.class;

    public static String copyright() {
	return "\n\n(c) Copyright Northwind Graphics 1998,1999.\n\n";
    }

    public UniversalChartBeanInfo() {}

    /**
     * An icon type not matched below returns null.
     */
    public Image getIcon(int iconType) {
        Image image = null;
        switch (iconType) {
            case BeanInfo.ICON_COLOR_16x16:
                image = loadImage("universal16.gif");
                break;
            case BeanInfo.ICON_COLOR_32x32:
                image = loadImage("universal32.gif");
                break;
            case BeanInfo.ICON_MONO_16x16:
                image = loadImage("universal16bw.gif");
                break;
            case BeanInfo.ICON_MONO_32x32:
                image = loadImage("universal32bw.gif");
                break;
        }
        return image;

    }

    /**
     * Copies the parent descriptors into an array one longer and puts chartType in the last slot.
     * If building that descriptor throws, the slot stays null and the array is still returned.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {

        PropertyDescriptor[] parent = super.getPropertyDescriptors();
        PropertyDescriptor[] desc = new PropertyDescriptor[parent.length+1];
        for (int i=0; i<parent.length; i++) {
            desc[i] = parent[i];
        }
        // insert new properties
        try {
            // Property chartType
            PropertyDescriptor prop = new PropertyDescriptor("chartType"
                                                             , beanClass
                                                             , "getChartType"
                                                             , "setChartType");
            // Bean builders edit this property with ChartTypeEditor, under the display name set
            // next.
            prop.setPropertyEditorClass(ChartTypeEditor.class);
            prop.setDisplayName("Chart type");
            desc[desc.length-1] = prop;
        }
        catch (Exception ex) {
            System.out.println("!");
        }
        return desc;
    }
}
