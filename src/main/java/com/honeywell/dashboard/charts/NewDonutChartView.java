/*
 * Draws a Highcharts donut with two TextViews for a total count and a caption. The constructor
 * inflates the layout into this view, binds it, and builds one shared HIOptions with credits,
 * tooltip, exporting and pie data labels off. Each setData or setHealthData call turns
 * DashboardHorizontalBarDataModel entries into slice maps of name, y and an rgb color string. It
 * then replaces the series with a single pie, turns off mouse tracking and pushes the options to
 * the chart view. The chart's own title and subtitle are blanked, so all visible text comes from
 * the TextViews.
 */
package com.honeywell.dashboard.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.highsoft.highcharts.common.hichartsclasses.HICredits;
import com.highsoft.highcharts.common.hichartsclasses.HIDataLabels;
import com.highsoft.highcharts.common.hichartsclasses.HIExporting;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.common.hichartsclasses.HIPie;
import com.highsoft.highcharts.common.hichartsclasses.HIPlotOptions;
import com.highsoft.highcharts.common.hichartsclasses.HISeries;
import com.highsoft.highcharts.common.hichartsclasses.HISubtitle;
import com.highsoft.highcharts.common.hichartsclasses.HITitle;
import com.highsoft.highcharts.common.hichartsclasses.HITooltip;
import com.highsoft.highcharts.core.HIChartView;
import com.honeywell.ispmobile.dashboard.HorizontalBar.DashboardHorizontalBarDataModel;
import com.honeywell.ispmobile.dashboard.Utils.Utils;
import com.honeywell.mpc.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class NewDonutChartView extends RelativeLayout {

    @BindView(R.id.alarm_total_count)
    TextView mTotalCount;

    @BindView(R.id.alarm_total_count_text)
    TextView mTotalText;

    @BindView(R.id.highChart)
    HIChartView hiChartView;

    /**
     * Created in init and reused by every data call; only title, subtitle and series are replaced
     * later, so the init settings persist.
     */
    private HIOptions mHiOptions = null;

    private Context mContext;

    public NewDonutChartView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;
        // With attachToRoot true, inflate returns this view itself, so the binding below searches
        // this layout's children.
        View donutView = LayoutInflater.from(context).inflate(R.layout.new_donut_chart_view, this, true);
        ButterKnife.bind(this, donutView);
        init();
    }

    /**
     * initOptions must run first because every later step calls setters on mHiOptions, which is
     * null until then.
     */
    private void init(){
        initOptions();
        initCredits();
        initToolTip();
        initExportOptions();
        initPlotOptions();
    }

    public void setData(ArrayList<DashboardHorizontalBarDataModel> sectionList, String centerText) {

        // The total comes from the first entry's getBarTotalCount, so the list must not be empty;
        // an empty list makes get(0) throw IndexOutOfBoundsException.
        setHITitle(String.valueOf(Utils.format(sectionList.get(0).getBarTotalCount())));
        setHiSubTitle(centerText);
        setData(sectionList);
    }

    private void setData(ArrayList<DashboardHorizontalBarDataModel> sectionList) {

        ArrayList options = new ArrayList();

        for (DashboardHorizontalBarDataModel model : sectionList ) {

            // Each slice is a Highcharts point map: name for the label, y for the share and color
            // as a CSS rgb string.
            HashMap<String,Object> section = new HashMap<>();
            section.put("name",model.getBarTitle());
            section.put("y",model.getBarDataCount());
            section.put("color", getColor(model.getmPosition()));
            options.add(section);
        }

        HIPie pie = new HIPie();
        pie.setName("Versions");
        // Outer diameter is 80% of the plot area and the hole 75% of that; a 200 px plot gives a
        // 160 px ring with a 120 px hole.
        pie.setSize("80%");
        pie.setInnerSize("75%");
        pie.setData(options);


        // The series list is replaced, not appended, so repeated calls show only the latest data.
        mHiOptions.setSeries(new ArrayList(Arrays.asList(pie)));
        disableSeriesTouchEvents(mHiOptions);
        hiChartView.setOptions(mHiOptions);
    }

    public void setHealthData(ArrayList<DashboardHorizontalBarDataModel> sectionList,
                              String centerText) {

        ArrayList options = new ArrayList();

        // Unlike setData, the total here is the sum of the slice counts, and an empty list is
        // handled instead of throwing.
        if (sectionList.size() > 0) {

            setHITitle(String.valueOf(Utils.format(getTotalCount(sectionList))));
            setHiSubTitle(centerText);

            for (DashboardHorizontalBarDataModel model : sectionList) {

                HashMap<String, Object> section = new HashMap<>();
                section.put("name", model.getBarTitle());
                section.put("y", model.getBarDataCount());

                section.put("color", getColor(model));
                options.add(section);
            }
        }
        else {

            setHITitle(String.valueOf(Utils.format(0L)));
            setHiSubTitle(centerText);

            HashMap<String, Object> section = new HashMap<>();
            section.put("name", "nodata");
            // A lone slice fills the whole ring whatever its y, so the empty state shows one full
            // no-data ring with a total of 0.
            section.put("y", 100);

            section.put("color", getColor("no_data"));
            options.add(section);
        }

        HIPie pie = new HIPie();
        pie.setName("Versions");
        pie.setSize("80%");
        pie.setInnerSize("75%");
        pie.setData(options);


        mHiOptions.setSeries(new ArrayList(Arrays.asList(pie)));
        disableSeriesTouchEvents(mHiOptions);
        hiChartView.setOptions(mHiOptions);
    }

    /**
     * Adds the getBarDataCount values into an int; counts 3, 5 and 2 give 10.
     */
    private int getTotalCount(ArrayList<DashboardHorizontalBarDataModel> sectionList) {

        int total = 0;

        for (DashboardHorizontalBarDataModel model : sectionList) {

            total += model.getBarDataCount();
        }

        return total;
    }

    /**
     * Matches the title case-insensitively against four names; each later check overwrites the
     * earlier result, and an unmatched title leaves 0.
     */
    private Object getColor(String title) {

        int color = (title.equalsIgnoreCase("no_data"))?
                Utils.getHealthCode(-1):0;
        color = (title.equalsIgnoreCase("online"))?
                Utils.getHealthCode(0):color;
        color = (title.equalsIgnoreCase("offline"))?
                Utils.getHealthCode(1):color;
        color = (title.equalsIgnoreCase("troubles"))?
                Utils.getHealthCode(2):color;


        // Masking drops the alpha byte, and the hex round trip keeps the same 24-bit value;
        // 0xFF3366CC becomes 0x3366CC, so r=51, g=102, b=204 and the result is "rgb(51,102,204)".
        int colorCode = Integer.parseInt(Integer.toHexString(ContextCompat.getColor(mContext, color) & 0xffffff).toUpperCase(), 16);

        int r = (colorCode >> 16) & 0xFF;
        int g = (colorCode >> 8) & 0xFF;
        int b = (colorCode >> 0) & 0xFF;

        return "rgb(" + r + "," + g + "," + b + ")";
    }

    /**
     * Same mapping as the title variant, but positions 0 to 2 pick the color and override a
     * no_data title match.
     */
    private Object getColor(DashboardHorizontalBarDataModel model) {

        int color = (model.getBarTitle().equalsIgnoreCase("no_data"))?
                Utils.getHealthCode(-1):0;
        color = (model.getmPosition() == 0)?
                Utils.getHealthCode(0):color;
        color = (model.getmPosition() == 1)?
                Utils.getHealthCode(1):color;
        color = (model.getmPosition() == 2)?
                Utils.getHealthCode(2):color;


        int colorCode = Integer.parseInt(Integer.toHexString(ContextCompat.getColor(mContext, color) & 0xffffff).toUpperCase(), 16);

        int r = (colorCode >> 16) & 0xFF;
        int g = (colorCode >> 8) & 0xFF;
        int b = (colorCode >> 0) & 0xFF;

        return "rgb(" + r + "," + g + "," + b + ")";
    }

    private void disableSeriesTouchEvents(HIOptions hiOptions) {

        for (HISeries series : hiOptions.getSeries()) {

            // Turning off mouse tracking stops touches on slices from causing hover or click
            // behaviour.
            series.setEnableMouseTracking(false);
        }
    }

    private String getColor(int position) {

        // The slice color resource is chosen by position through Utils.getColorCode, then
        // converted to rgb as in the other overloads.
        int color = Utils.getColorCode(position);
        int colorCode = Integer.parseInt(Integer.toHexString(ContextCompat.getColor(mContext, color) & 0xffffff).toUpperCase(), 16);

        int r = (colorCode >> 16) & 0xFF;
        int g = (colorCode >> 8) & 0xFF;
        int b = (colorCode >> 0) & 0xFF;

        return "rgb(" + r + "," + g + "," + b + ")";
    }

    private void setHITitle(String title) {

        mTotalCount.setText(title);
        HITitle center = new HITitle();
        // Highcharts draws a default title when none is set, so an empty one is set and the count
        // is shown in mTotalCount instead.
        center.setText("");
        mHiOptions.setTitle(center);
    }

    private void setHiSubTitle(String subTitle) {

        mTotalText.setText(subTitle);
        HISubtitle centerSubTitle = new HISubtitle();
        centerSubTitle.setText("");
        mHiOptions.setSubtitle(centerSubTitle);
    }

    private void initPlotOptions() {

        HIPlotOptions plotOptions = new HIPlotOptions();

        plotOptions.setPie(new HIPie());
        plotOptions.getPie().setShadow(false);
        // Keeps the pie centred in the plot area.
        plotOptions.getPie().setCenter(new ArrayList(Arrays.asList("50%", "50%")));

        HIDataLabels labels = new HIDataLabels();
        // Labels are off, so slices show no text; zero distance keeps them off any outside
        // position.
        labels.setEnabled(false);
        labels.setDistance(0);
        ArrayList<HIDataLabels> list = new ArrayList<>();
        list.add(labels);
        plotOptions.getPie().setDataLabels(list);

        mHiOptions.setPlotOptions(plotOptions);
    }

    private void initExportOptions() {

        HIExporting hiExporting = new HIExporting();
        hiExporting.setEnabled(false);
        mHiOptions.setExporting(hiExporting);
    }

    private void initToolTip() {

        HITooltip tooltip = new HITooltip();
        tooltip.setEnabled(false);
        mHiOptions.setTooltip(tooltip);
    }

    private void initCredits() {

        HICredits credit = new HICredits();
        credit.setEnabled(false);
        mHiOptions.setCredits(credit);
    }

    private void initOptions() {

        mHiOptions = new HIOptions();
    }
}
