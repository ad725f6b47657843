/*
 * Robolectric tests that give NewTimeLineChartView and NewDonutChartView data, then read back the
 * Highcharts options they build: series names and values, x-axis labels and label steps, hidden
 * placeholder series and pie slices. Further checks cover Utils.format, which shortens counts, and
 * Utils.calculateDateRange. The default time zone is changed in one test and restored in a finally
 * block, so the others keep their zone.
 */
package com.honeywell.dashboard.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.common.hichartsclasses.HIPie;
import com.highsoft.highcharts.common.hichartsclasses.HISeries;
import com.highsoft.highcharts.common.hichartsclasses.HIXAxis;
import com.honeywell.ispmobile.dashboard.HorizontalBar.DashboardHorizontalBarDataModel;
import com.honeywell.ispmobile.dashboard.Utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The series, values and x axis labels that the dashboard charts compute from their data.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartComputationTest {

    /**
     * The chart views are built with this application context, as they would be in the app.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static List<NewTimeLineChartModel.DateCount> counts(String[] dates, int... values) {
        // Pairs dates[i] with values[i], so dates must hold at least as many entries as values.
        List<NewTimeLineChartModel.DateCount> list = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            list.add(new NewTimeLineChartModel.DateCount(dates[i], values[i]));
        }
        return list;
    }

    private static HIXAxis xAxis(HIOptions options) {
        // Each chart is read through its first x axis only.
        return options.getXAxis().get(0);
    }

    @Test
    public void eventCodeSeriesTakeTheirCountsAndTheFirstSeriesLabels() {
        NewTimeLineChartView view = new NewTimeLineChartView(context, null);
        String[] week = {"01 Jun 20", "02 Jun 20", "03 Jun 20", "04 Jun 20", "05 Jun 20", "06 Jun 20", "07 Jun 20"};
        Map<String, List<NewTimeLineChartModel.DateCount>> data = new LinkedHashMap<>();
        data.put("Burglary", counts(week, 1, 0, 2, 0, 0, 3, 0));
        data.put("Tamper", counts(week, 0, 4, 0, 0, 1, 0, 0));

        view.setData(data, "week");

        HIOptions options = view.hiChartView.getOptions();
        assertEquals(2, options.getSeries().size());
        assertEquals("Burglary", options.getSeries().get(0).getName());
        assertEquals(Arrays.asList(1, 0, 2, 0, 0, 3, 0), options.getSeries().get(0).getData());
        assertEquals(Arrays.asList(0, 4, 0, 0, 1, 0, 0), options.getSeries().get(1).getData());
        // The x-axis categories are the dates of the first series, Burglary here.
        assertEquals(Arrays.asList(week), xAxis(options).getCategories());
        // Seven week labels are expected to be shown with a step of 3.
        assertEquals(3, xAxis(options).getLabels().getStep());
    }

    @Test
    public void healthSeriesAreOnlyTheThreeKnownStatuses() {
        NewTimeLineChartView view = new NewTimeLineChartView(context, null);
        NewTimeLineChartModel model = new NewTimeLineChartModel();
        model.setxAxisLables(new ArrayList<>(Arrays.asList("01 Jun 20", "02 Jun 20")));
        Map<String, NewTimeLineChartModel.StatusValue> statuses = new LinkedHashMap<>();
        for (String status : new String[]{"Online", "Unknown", "Offline", "Trouble"}) {
            NewTimeLineChartModel.StatusValue value = new NewTimeLineChartModel.StatusValue();
            value.setStatus(status);
            // Each status's first value is the length of its name: Online 6, Unknown 7, Offline 7,
            // Trouble 7.
            value.setValues(new ArrayList<>(Arrays.asList(status.length(), 1)));
            statuses.put(status, value);
        }
        model.setyAxisData(statuses);

        view.setData(model, "month");

        List<HISeries> series = view.hiChartView.getOptions().getSeries();
        // Unknown is left out, leaving three series in the order Online, Offline, Trouble.
        assertEquals(3, series.size());
        assertEquals("Online", series.get(0).getName());
        assertEquals("Offline", series.get(1).getName());
        // Offline's values are 7 (the length of "Offline") and 1.
        assertEquals(Arrays.asList(7, 1), series.get(1).getData());
        assertEquals("Trouble", series.get(2).getName());
        // Two month labels are expected with a step of 1.
        assertEquals(1, xAxis(view.hiChartView.getOptions()).getLabels().getStep());
    }

    @Test
    public void emptyWeekGraphIsOneHiddenSeriesOverTheLastSevenDays() {
        NewTimeLineChartView view = new NewTimeLineChartView(context, null);

        view.setEmptyGraph(Utils.WEEK);

        HIOptions options = view.hiChartView.getOptions();
        HISeries hidden = options.getSeries().get(0);
        assertFalse(hidden.getVisible());
        // With ignoreHiddenSeries off, the hidden series still spans the axis, so the seven labels
        // stay.
        assertFalse(options.getChart().getIgnoreHiddenSeries());
        // The hidden series holds seven points, 0 to 6, one for each label.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6), hidden.getData());
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        List<String> labels = xAxis(options).getCategories();
        assertEquals(7, labels.size());
        // The seven labels end with yesterday in the dd MMM yy pattern, so the week covers the
        // seven days before today.
        assertEquals(new SimpleDateFormat("dd MMM yy", Locale.getDefault()).format(yesterday.getTime()), labels.get(6));
    }

    @Test
    public void dayLabelsAreShiftedFromGmtByTheZonesOffsetOfToday() {
        TimeZone saved = TimeZone.getDefault();
        // Daylight saving is in force here for half of the year, in the northern winter.
        TimeZone zone = TimeZone.getTimeZone("Australia/Sydney");
        TimeZone.setDefault(zone);
        try {
            NewTimeLineChartView view = new NewTimeLineChartView(context, null);
            Map<String, List<NewTimeLineChartModel.DateCount>> data = new HashMap<>();
            data.put("Burglary", counts(new String[]{"14:30"}, 1));

            view.setData(data, "day");

            // Traced: at Sydney's +10 hours, 870 + 600 = 1470 minutes, and 1470 % 1440 = 30,
            // giving "00:30"; under daylight saving's +11 hours, 1530 % 1440 = 90, giving "01:30".
            int minutes = (14 * 60 + 30 + zone.getOffset(System.currentTimeMillis()) / 60000) % (24 * 60);
            String expected = String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
            assertEquals(Arrays.asList(expected), xAxis(view.hiChartView.getOptions()).getCategories());
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void donutTotalsAndEmptyHealthRing() {
        NewDonutChartView view = new NewDonutChartView(context, null);

        // An empty list gives a total of "0" and a single "nodata" slice of 100, with mouse
        // tracking turned off.
        view.setHealthData(new ArrayList<>(), "Total");

        assertEquals("0", view.mTotalCount.getText().toString());
        HIPie pie = (HIPie) view.hiChartView.getOptions().getSeries().get(0);
        Map<?, ?> slice = (Map<?, ?>) pie.getData().get(0);
        assertEquals("nodata", slice.get("name"));
        assertEquals(100, slice.get("y"));
        assertFalse(pie.getEnableMouseTracking());

        ArrayList<DashboardHorizontalBarDataModel> sections = new ArrayList<>();
        sections.add(new DashboardHorizontalBarDataModel("Online", 2600, 1500, 0));
        sections.add(new DashboardHorizontalBarDataModel("Offline", 2600, 1100, 0));
        view.setHealthData(sections, "Total");
        // 1500 + 1100 = 2600 is shown as "2.6K", and each of the two sections gets its own slice.
        assertEquals("2.6K", view.mTotalCount.getText().toString());
        assertEquals(2, ((HIPie) view.hiChartView.getOptions().getSeries().get(0)).getData().size());
    }

    @Test
    public void countsAreShortenedToOneTruncatedDecimal() {
        assertEquals("999", Utils.format(999));
        assertEquals("2.5K", Utils.format(2500));
        // 1999999 gives "1.9M", not "2.0M", so the decimal is cut off, not rounded.
        assertEquals("1.9M", Utils.format(1999999));
        // 1050000 cuts to 1.0, and the zero decimal is dropped, giving "1M".
        assertEquals("1M", Utils.format(1050000));
        // The date range for 10001 must read the same text on both sides of " - ".
        assertTrue(Utils.calculateDateRange(10001).matches("(.+) - \\1"));
    }
}
