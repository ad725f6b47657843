/* Stand-in for the charts library, which no registry serves: it keeps the options that the app sets, so that they can be read back; it draws nothing. */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

import java.util.ArrayList;

/**
 * Holds the x-axis options the app sets, but only labels and categories can be read back here,
 * unlike the library's axis class, which has a getter for every option.
 */
public class HIXAxis {
    private String type;
    private HILabels labels;
    private ArrayList<?> units;
    private HITitle title;
    private ArrayList<String> categories;
    private String tickmarkPlacement;
    private Number maxPadding;
    private Boolean showFirstLabel;
    private Boolean showLastLabel;
    private HIColor tickColor;

    public void setType(String type) { this.type = type; }
    public void setLabels(HILabels labels) { this.labels = labels; }
    public HILabels getLabels() { return labels; }
    public void setUnits(ArrayList<?> units) { this.units = units; }
    public void setTitle(HITitle title) { this.title = title; }
    public void setCategories(ArrayList<String> categories) { this.categories = categories; }
    public ArrayList<String> getCategories() { return categories; }
    public void setTickmarkPlacement(String tickmarkPlacement) { this.tickmarkPlacement = tickmarkPlacement; }
    public void setMaxPadding(Number maxPadding) { this.maxPadding = maxPadding; }
    public void setShowFirstLabel(Boolean showFirstLabel) { this.showFirstLabel = showFirstLabel; }
    public void setShowLastLabel(Boolean showLastLabel) { this.showLastLabel = showLastLabel; }
    public void setTickColor(HIColor tickColor) { this.tickColor = tickColor; }
}
