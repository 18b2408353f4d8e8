package com.ibm.eou.swingchart;

import java.awt.Graphics;

/**
 * A chart whose drawing is handed to an inner chart picked by an integer type code.
 */
public class UniversalChart extends Chart {

    private int iChartType = 0;

    Chart iChart = new StackChart();

    public static String copyright() {
	return "\n\n(c) Copyright Northwind Graphics 1998,1999.\n\n";
    }

    public UniversalChart() {}

    public int getChartType() {
        return iChartType;
    }

    /**
     * Only type 4 (the pie chart) has no axes.
     */
    boolean hasAxes() {
        if (iChartType == 4) {
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * Types 0 and 3 (the stack and surface charts) count as cumulative. Types 2 and 3 count as
     * linear.
     */
    boolean isCumulative() {
        if (iChartType == 0 || iChartType == 3) {
            return true;
        }
        else {
            return false;
        }
    }

    boolean isLinear() {
        if (iChartType == 2 || iChartType == 3) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Copies this component's colours, font and bounds onto the inner chart before painting,
     * because the inner chart is never added to a container.
     */
    protected void paintChart(Graphics aG, ChartData aData, ChartMetrics aMetrics) {
        iChart.setForeground(getForeground());
        iChart.setBackground(getBackground());
        iChart.setFont(getFont());
        iChart.setBounds(getBounds());
        iChart.paintChart(aG,aData,aMetrics);
    }

    /**
     * An unknown code is still stored as the type but keeps the previous inner chart. The axis and
     * mode queries follow the stored code.
     */
    public void setChartType(int aChartType) {
        iChartType = aChartType;
        switch(iChartType) {
          case 0:
            iChart = new StackChart();
            break;
          case 1:
            iChart = new ScatterChart();
            break;
          case 2:
            iChart = new PlotChart();
            break;
          case 3:
            iChart = new SurfaceChart();
            break;
          case 4:
            iChart = new PieChart();
            break;
          case 5:
            iChart = new ParallelChart();
            break;
        }
        repaint();
    }
}
