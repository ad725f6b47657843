/*
 * Hosts a Highcharts view that draws stacked area charts of counts over time, one series per
 * status. The constructor inflates the layout and binds the chart view. Then init builds one
 * shared HIOptions object through a fixed sequence of helpers. Each public setter writes x-axis
 * categories and series onto that same object and pushes it with update, so a later call replaces
 * the series and x-axis of an earlier one, while the chart, y-axis, tooltip and legend settings
 * from init stay. For the "day" duration, labels are read as HH:mm times and shifted into the
 * device time zone before display.
 */
package com.honeywell.dashboard.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.highsoft.highcharts.common.HIColor;
import com.highsoft.highcharts.common.hichartsclasses.HIArea;
import com.highsoft.highcharts.common.hichartsclasses.HIChart;
import com.highsoft.highcharts.common.hichartsclasses.HICredits;
import com.highsoft.highcharts.common.hichartsclasses.HIExporting;
import com.highsoft.highcharts.common.hichartsclasses.HILabels;
import com.highsoft.highcharts.common.hichartsclasses.HILegend;
import com.highsoft.highcharts.common.hichartsclasses.HIMarker;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.common.hichartsclasses.HIPlotOptions;
import com.highsoft.highcharts.common.hichartsclasses.HISeries;
import com.highsoft.highcharts.common.hichartsclasses.HITitle;
import com.highsoft.highcharts.common.hichartsclasses.HITooltip;
import com.highsoft.highcharts.common.hichartsclasses.HIXAxis;
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis;
import com.highsoft.highcharts.core.HIChartView;
import com.honeywell.ispmobile.dashboard.Utils.Utils;
import com.honeywell.mpc.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Can only be created with an AttributeSet, because that is its only constructor, for example when
 * inflated from XML.
 */
public class NewTimeLineChartView extends RelativeLayout {
    /**
     * Alpha for every area's fill in createArea; lines are drawn opaque and the series color at
     * 0.5.
     */
    public static final double TRANSPARENCY = 0.75;
    @BindView(R.id.highChart)
    HIChartView hiChartView;
    private Context mContext;
    /**
     * Shared by all init helpers and setters, and null until initOptions runs, so every helper
     * that writes to it depends on init calling initOptions first.
     */
    private HIOptions mHiOptions = null;

    public NewTimeLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Binding must come before init, because initOptions hands the options object to
        // hiChartView, which stays null until ButterKnife sets it.
        ButterKnife.bind(this, LayoutInflater.from(mContext).inflate(R.layout.new_time_line_chart_view, this, true));
        init();
    }


    /**
     * Order matters: initOptions creates mHiOptions and each later helper attaches its part to it.
     * No x-axis or series are set here; they appear once setData or setEmptyGraph runs.
     */
    public void init() {
        initOptions();
        initChartSettings();
        initEmptyTitle();
        disableExportingOption();
        disableCreditsOptions();
        initYAxis();
        initToolTip();
        initPlotOptions();
        initLegend();
    }

    /**
     * Builds one area series per map entry in the map's iteration order, and that order also picks
     * each series' color by position. Only the first entry's dates become x-axis labels, so every
     * list is expected to share those dates. A null map returns before the chart is touched.
     */
    public void setData(Map<String, List<NewTimeLineChartModel.DateCount>> dataForChart, String duration) {
        int xAxisIterator = 0;
        List<String> xAxislabesl = new ArrayList<>();
        ArrayList<HISeries> areaSeries = new ArrayList<>();

        if (dataForChart == null) {
            return;
        }

        for (Map.Entry<String, List<NewTimeLineChartModel.DateCount>> dateCountHashMap : dataForChart.entrySet()) {
            String statusKey = dateCountHashMap.getKey();
            List<NewTimeLineChartModel.DateCount> dataCount = dateCountHashMap.getValue();
            if (xAxisIterator == 0) {
                xAxislabesl = getXAxislabesl(dataCount);
            }
            List<Integer> integers = new ArrayList<>();

            for (NewTimeLineChartModel.DateCount count : dataCount) {
                integers.add(count.getValue());
            }

            // Position 0 takes the first color from Utils.getColorCode, position 1 the second, and
            // so on; the same color serves as fill, line and series color.
            NewTimeLineChartModel.Color colorForPosition = getColorForPosition(xAxisIterator);
            HIArea area = createArea(statusKey, colorForPosition, colorForPosition, colorForPosition, integers.toArray(new Integer[integers.size()]));
            areaSeries.add(area);
            xAxisIterator++;
        }

        // For "day", the labels are HH:mm times converted to local time; any other duration shows
        // the labels as given.
        if (duration.equalsIgnoreCase("day")) {
            String[] localDate = getTimeinLocalTimeZone(xAxislabesl).toArray(new String[xAxislabesl.size()]);
            initXAxisLabels(localDate);
        } else {
            String[] xaxisLabels = xAxislabesl.toArray(new String[xAxislabesl.size()]);
            initXAxisLabels(xaxisLabels);
        }

        mHiOptions.setSeries(areaSeries);
        // Redraws from the changed options; the new series list replaces whatever was set before.
        hiChartView.update(mHiOptions, true, true);
    }

    /**
     * Shows the grid and axis labels without visible data, using one hidden series that has a
     * value for each x-axis slot.
     */
    public void setEmptyGraph(String numOfDays) {
        ArrayList<String> xAxisTimeSeriesForEmptyTimeGraph = Utils.getXAxisTimeSeriesForEmptyTimeGraph(numOfDays);
        ArrayList<Integer> yAxisData = getYAxisData(xAxisTimeSeriesForEmptyTimeGraph);
        ArrayList<HISeries> series = new ArrayList<>();
        HISeries hiSeries1 = new HISeries();
        hiSeries1.setData(yAxisData);
        hiSeries1.setVisible(false);
        series.add(hiSeries1);
        // False makes the hidden series still count toward the axis extremes, so the y-axis takes
        // its range from the hidden values.
        mHiOptions.getChart().setIgnoreHiddenSeries(false);

        mHiOptions.setSeries(new ArrayList<>(series));
        initXAxisLabels(xAxisTimeSeriesForEmptyTimeGraph.toArray(new String[xAxisTimeSeriesForEmptyTimeGraph.size()]));
        hiChartView.update(mHiOptions, true, true);
    }

    /**
     * Returns 0, 1, 2 and so on, one value per label; three labels give [0, 1, 2], and an empty
     * label list gives an empty list.
     */
    private ArrayList<Integer> getYAxisData(ArrayList<String> xAxisTimeSeriesForEmptyTimeGraph) {
        ArrayList<Integer> ydata = new ArrayList<>();
        int size = xAxisTimeSeriesForEmptyTimeGraph.size();
        int dummyData = 0;
        while (size > 0) {
            ydata.add(dummyData);
            dummyData++;
            size--;
        }
        return ydata;
    }

    /**
     * Resolves the palette color for a series index and splits it into red, green and blue. The
     * mask drops the alpha byte: for example, 0xFF7DB238 becomes 7DB238, which gives red 125,
     * green 178 and blue 56.
     */
    private NewTimeLineChartModel.Color getColorForPosition(int position) {
       int color = ContextCompat.getColor(mContext, Utils.getColorCode(position));
        String s = Integer.toHexString(color & 0xFFFFFF).toUpperCase();
        int intColor = Integer.parseInt(s, 16);
        return new NewTimeLineChartModel.Color((intColor >> 16) & 0xFF,
                (intColor >> 8) & 0xFF,
                (intColor >> 0) & 0xFF);
    }

    /**
     * Takes each DateCount's date, in list order, as an x-axis label.
     */
    private List<String> getXAxislabesl(List<NewTimeLineChartModel.DateCount> dataCount) {
        List<String> xAxisLabels = new ArrayList<>();
        for (NewTimeLineChartModel.DateCount count : dataCount) {
            xAxisLabels.add(count.getDate());
        }
        return xAxisLabels;
    }

    /**
     * Builds series from a prepared model. X-axis labels come from the model, and a y-axis entry
     * becomes an area only if its status, ignoring case, is TROUBLE, OFFLINE or ONLINE, each with
     * a fixed color. Entries with any other status are skipped. Unlike the map overload, labels
     * are set before the series are built.
     */
    public void setData(NewTimeLineChartModel chartModel, String duration) {
        String[] xaxisLabels;
        if (duration.equalsIgnoreCase("day")) {
            xaxisLabels = getTimeinLocalTimeZone(chartModel.getxAxisLables()).toArray(new String[0]);
        } else {
            xaxisLabels = chartModel.getxAxisLables().toArray(new String[0]);
        }

        initXAxisLabels(xaxisLabels);
        Map<String, NewTimeLineChartModel.StatusValue> yAxisData = chartModel.getyAxisData();

        ArrayList<HISeries> areaSeries = new ArrayList<>();
        for (Map.Entry<String, NewTimeLineChartModel.StatusValue> pair : yAxisData.entrySet()) {

            if (pair.getValue().getStatus().equalsIgnoreCase("TROUBLE")) {
                HIArea faultAreaSeries = createArea(pair.getValue().getStatus(), new NewTimeLineChartModel.Color(244, 126, 55), new NewTimeLineChartModel.Color(244, 126, 55), new NewTimeLineChartModel.Color(244, 126, 55), pair.getValue().getValues().toArray(new Number[0]));
                areaSeries.add(faultAreaSeries);
            }

            if (pair.getValue().getStatus().equalsIgnoreCase("OFFLINE")) {
                HIArea offlineAreaSeries = createArea(pair.getValue().getStatus(), new NewTimeLineChartModel.Color(238, 49, 36), new NewTimeLineChartModel.Color(238, 49, 36), new NewTimeLineChartModel.Color(238, 49, 36), pair.getValue().getValues().toArray(new Number[0]));
                areaSeries.add(offlineAreaSeries);
            }

            if (pair.getValue().getStatus().equalsIgnoreCase("ONLINE")) {
                HIArea onlineAreaSeries = createArea(pair.getValue().getStatus(), new NewTimeLineChartModel.Color(125, 178, 56), new NewTimeLineChartModel.Color(125, 178, 56), new NewTimeLineChartModel.Color(125, 178, 56), pair.getValue().getValues().toArray(new Number[0]));
                areaSeries.add(onlineAreaSeries);
            }
        }
        mHiOptions.setSeries(areaSeries);
        hiChartView.update(mHiOptions, true, true);
    }

    /**
     * Reads each label as HH:mm and adds the device's raw UTC offset, plus DST savings if the
     * device is in daylight time at the moment of the call. For example, "10:00" with a +05:30
     * offset and no DST becomes "15:30"; since only hours and minutes are formatted, times past
     * midnight wrap around.
     */
    private List<String> getTimeinLocalTimeZone(List<String> xAxisTimeInGmt) {
        List<String> xaxisLabelsInLocalTimezone = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        TimeZone defaultTimezone = TimeZone.getDefault();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        for (String s : xAxisTimeInGmt) {
            try {
                calendar.setTime(sdf.parse(s));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            calendar.add(Calendar.MILLISECOND, defaultTimezone.getRawOffset());
            if (defaultTimezone.inDaylightTime(new Date())) {
                calendar.add(Calendar.MILLISECOND, defaultTimezone.getDSTSavings());
            }

            xaxisLabelsInLocalTimezone.add(sdf.format(calendar.getTime()));
        }

        return xaxisLabelsInLocalTimezone;
    }

    /**
     * Builds one area series whose name is its label; the data is copied into a new list. The fill
     * uses TRANSPARENCY, the line is opaque and the series color is at half alpha.
     */
    private HIArea createArea(String protection, NewTimeLineChartModel.Color fillcolor, NewTimeLineChartModel.Color linecolor, NewTimeLineChartModel.Color color, Number[] integers) {
        HIArea area = new HIArea();
        area.setName(protection);
        HIColor fillColor = HIColor.initWithRGBA(fillcolor.red, fillcolor.green, fillcolor.blue, TRANSPARENCY);
        area.setFillColor(fillColor);
        HIColor lineColor = HIColor.initWithRGBA(linecolor.red, linecolor.green, linecolor.blue, 1);
        area.setLineColor(lineColor);
        HIMarker marker = new HIMarker();
        marker.setSymbol("circle");
        area.setMarker(marker);
        area.setData(new ArrayList<>(Arrays.asList(integers)));
        HIColor graphcolor = HIColor.initWithRGBA(color.red, color.green, color.blue, 0.5);
        area.setColor(graphcolor);
        area.setVisible(true);
        return area;
    }

    private void initLegend() {
        HILegend legend = new HILegend();
        // Hides the legend, so series names appear nowhere on the chart.
        legend.setEnabled(false);
        mHiOptions.setLegend(legend);
    }

    private void initPlotOptions() {
        HIPlotOptions plotOptions = new HIPlotOptions();
        plotOptions.setArea(new HIArea());
        // Normal stacking draws each area on top of the ones before it, so the top edge shows the
        // total for each x slot.
        plotOptions.getArea().setStacking("normal");
        // With mouse tracking off, touches do not highlight points.
        plotOptions.getArea().setEnableMouseTracking(false);
        mHiOptions.setPlotOptions(plotOptions);
    }

    private void initToolTip() {
        HITooltip toolTip = new HITooltip();
        toolTip.setSplit(true);
        toolTip.setValueSuffix("");
        // The tooltip is configured but disabled, so no values pop up.
        toolTip.setEnabled(false);
        mHiOptions.setTooltip(toolTip);
    }

    /**
     * Sets one y-axis on the opposite side with whole-number labels, no title and white ticks; a
     * max padding of 0 lets the highest value reach the plot edge.
     */
    private void initYAxis() {
        final HIYAxis yAxis = new HIYAxis();
        yAxis.setVisible(true);
        yAxis.setAllowDecimals(false);
        yAxis.setMaxPadding(0);
        yAxis.setTitle(new HITitle());
        yAxis.getTitle().setText("");
        yAxis.setLabels(new HILabels());
        yAxis.setOpposite(true);
        yAxis.setTickColor(HIColor.initWithHexValue("FFFFFF"));
        ArrayList<HIYAxis> yAxes = new ArrayList<HIYAxis>() {{
            add(yAxis);
        }};
        mHiOptions.setYAxis(yAxes);
    }

    /**
     * Rebuilds the x-axis on each call, using the given strings as categories, one per data point,
     * with horizontal labels thinned by setSteps. It replaces any x-axis set earlier.
     */
    private void initXAxisLabels(String[] xAxisDate) {
        final HIXAxis xAxis = new HIXAxis();
        xAxis.setType("datetime");
        HILabels labels = new HILabels();
        labels.setRotation(0);
        setSteps(xAxisDate, labels);
        xAxis.setLabels(labels);
        xAxis.setUnits(null);
        new HITitle().setText("");
        xAxis.setTitle(new HITitle());
        xAxis.setCategories(new ArrayList<>(Arrays.asList(xAxisDate)));
        // "on" places the ticks on the categories rather than between them.
        xAxis.setTickmarkPlacement("on");
        xAxis.setMaxPadding(0);
        xAxis.setShowLastLabel(true);
        xAxis.setShowFirstLabel(true);

        // White ticks against the near-white background.
        HIColor transparent = HIColor.initWithHexValue("FFFFFF");
        xAxis.setTickColor(transparent);
        ArrayList<HIXAxis> xAxes = new ArrayList<HIXAxis>() {{
            add(xAxis);
        }};
        mHiOptions.setXAxis(xAxes);
    }

    //Label step depends on how many x-axis labels there are
    private void setSteps(String[] xAxisDate, HILabels labels) {
        // Under 7 labels, every label shows. Exactly 7 shows every third (the 1st, 4th and 7th).
        // More than 7 shows every seventh, so 30 labels show 5.
        if (xAxisDate.length < 7) {
            labels.setStep(1);
        } else if (xAxisDate.length == 7) {
            labels.setStep(3);
        } else if (xAxisDate.length > 7) {
            labels.setStep(7);
        }
    }

    private void disableCreditsOptions() {
        HICredits credits = new HICredits();
        // Turns off the Highcharts credits text.
        credits.setEnabled(false);
        mHiOptions.setCredits(credits);
    }

    private void disableExportingOption() {
        HIExporting exporting = new HIExporting();
        // Turns off the export menu.
        exporting.setEnabled(false);
        mHiOptions.setExporting(exporting);
    }

    private void initEmptyTitle() {
        HITitle title = new HITitle();
        // A blank title keeps any heading off the plot.
        title.setText("");
        mHiOptions.setTitle(title);
    }

    private void initChartSettings() {
        HIChart chart = new HIChart();
        //The type of series (for example Column, Bar, etc.)
        chart.setType("area");
        // The white background has 0.1 alpha, so the layout behind the chart shows through almost
        // fully.
        chart.setBackgroundColor(HIColor.initWithRGBA(255, 255, 255, 0.1));
        mHiOptions.setChart(chart);

    }

    private void initOptions() {
        mHiOptions = new HIOptions();
        // The view keeps this object; changes made to it later reach the screen through the update
        // calls in the setters.
        hiChartView.setOptions(mHiOptions);
    }
}
