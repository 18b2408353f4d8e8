/*
 * A chart whose drawing is chosen by chart type: it holds one concrete chart of the selected kind
 * and delegates painting to it, passing on its own colours, font and bounds first. setChartType
 * replaces the delegate and repaints, and hasAxes, isCumulative and isLinear answer from the same
 * type field.
 */
package com.ibm.eou.swingchart;

import java.awt.Graphics;

public class UniversalChart extends Chart {

    private int iChartType = STACK;

    /**
     * Starts as a stack chart to match the default type; a type not handled by the switch keeps
     * the previous delegate while iChartType still changes.
     */
    Chart iChart = new StackChart();

    public static String copyright() {
	return "\n\n(c) Copyright Northwind Graphics 1998,1999.\n\n";
    }

    public UniversalChart() {}

    public int getChartType() {
        return iChartType;
    }

    /**
     * Only the pie chart has no axes.
     */
    boolean hasAxes() {
        if (iChartType == PIE) {
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * The stack and surface charts count as cumulative. The plot and surface charts count as
     * linear.
     */
    boolean isCumulative() {
        if (iChartType == STACK || iChartType == SURFACE) {
            return true;
        }
        else {
            return false;
        }
    }

    boolean isLinear() {
        if (iChartType == PLOT || iChartType == SURFACE) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Copies colours, font and bounds on every paint, so later changes to this chart reach the
     * delegate.
     */
    protected void paintChart(Graphics aG, ChartData aData, ChartMetrics aMetrics) {
        iChart.setForeground(getForeground());
        iChart.setBackground(getBackground());
        iChart.setFont(getFont());
        iChart.setBounds(getBounds());
        iChart.paintChart(aG,aData,aMetrics);
    }

    public void setChartType(int aChartType) {
        iChartType = aChartType;
        switch(iChartType) {
          case STACK:
            iChart = new StackChart();
            break;
          case SCATTER:
            iChart = new ScatterChart();
            break;
          case PLOT:
            iChart = new PlotChart();
            break;
          case SURFACE:
            iChart = new SurfaceChart();
            break;
          case PIE:
            iChart = new PieChart();
            break;
          case PARALLEL:
            iChart = new ParallelChart();
            break;
        }
        repaint();
    }
}
