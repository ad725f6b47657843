/*
 * Static helpers shared by the dashboard widgets: compact number formatting, date-range labels,
 * x-axis label series for graphs with no data, asset text loading, and mapping of section and
 * health indexes to color resource ids. The date helpers read the current time and the default
 * locale on each call, so their results change with the clock and the device settings. The series
 * entry point dispatches on the DAY, WEEK and MONTH strings to the hour or day builders.
 */
package com.honeywell.ispmobile.dashboard.Utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.honeywell.ispmobile.dashboard.R;
import com.honeywell.ispmobile.dashboard.timeselectionview.DashboardDateSelectionCustomView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.NavigableMap;
import java.util.TreeMap;

public class Utils {

    /**
     * Maps powers of a thousand to their unit letters, in ascending key order.
     */
    public static final NavigableMap<Long, String> suffixes = new TreeMap<>();

    static {
        suffixes.put(1_000L, "K");
        suffixes.put(1_000_000L, "M");
        suffixes.put(1_000_000_000L, "G");
        suffixes.put(1_000_000_000_000L, "T");
        suffixes.put(1_000_000_000_000_000L, "P");
        suffixes.put(1_000_000_000_000_000_000L, "E");
    }

    /**
     * Shortens values of a thousand and above to one decimal, truncating rather than rounding. For
     * 1,250,000 the quotient is 1, the modulo is 250,000 and the tenths digit is 2, giving "1.2M".
     * 1,050 has a tenths digit of 0 and so gives "1K". 999 and any negative value come back as
     * plain digits. Values of a billion and up stay in millions, so 1,500,000,000 gives "1500M".
     */
    public static String format(long value) {
        String result = String.valueOf(value);
        long quotient;
        if (value >= 1000000) {
            quotient = value / 1000000;
            long modulo = value % 1000000;
            if (modulo == 0) {
                result = quotient + "M";
            } else {
                // The tenths digit of the leftover millions; when it is zero the decimal part is
                // dropped.
                long remainder = modulo / 100000;
                if (remainder == 0) {
                    result = quotient + "M";
                } else {
                    result = quotient + "." + remainder + "M";
                }
            }
        } else if (value >= 1000) {
            quotient = value / 1000;
            long modulo = value % 1000;
            if (modulo == 0) {
                result = quotient + "K";
            } else {
                long remainder = modulo / 100;
                if (remainder == 0) {
                    result = quotient + "K";
                } else {
                    result = quotient + "." + remainder + "K";
                }
            }
        }
        return result;
    }

    public static final String DAY = "day";
    public static final String WEEK = "week";
    public static final String MONTH = "month";
    private static String mDateFormatter;

    static {
        // A month abbreviation followed by a two-digit day, used for both ends of the range label.
        mDateFormatter = "MMM dd";
    }

    /**
     * Builds "START - END" in upper case, where END is now. START is seven days back for the week
     * type and one month back for the month type. Any other value leaves START equal to now, so
     * both halves show the same date.
     */
    public static String calculateDateRange(int selectedType) {
        Calendar now = Calendar.getInstance(Locale.getDefault());
        Calendar start = Calendar.getInstance(Locale.getDefault());
        if (selectedType == DashboardDateSelectionCustomView.DATE_SELECTION_WEEK) {
            // Adding to DAY_OF_WEEK rolls the whole date back seven days, since Calendar.add
            // carries into the larger fields.
            start.add(Calendar.DAY_OF_WEEK, -7);
        } else if (selectedType == DashboardDateSelectionCustomView.DATE_SELECTION_MONTH) {
            start.add(Calendar.MONTH, -1);
        }
        SimpleDateFormat formatter = new SimpleDateFormat(mDateFormatter, Locale.getDefault());
        return formatter.format(start.getTime()).toUpperCase() + " - " + formatter.format(now.getTime()).toUpperCase();
    }

    /**
     * Matching here is case-sensitive. A type other than the three constants gives an empty list,
     * and a null type throws NullPointerException from the string switch.
     */
    public static ArrayList<String> getXAxisTimeSeriesForEmptyTimeGraph(String type) {
        ArrayList<String> xAxisList = new ArrayList<>();
        switch (type) {
            case DAY:
                xAxisList = getHoursSeries();
                break;
            case WEEK:
            case MONTH:
                xAxisList = getMonthORWeekSeries(type);
                break;

        }
        return xAxisList;
    }

    /**
     * Gives one label per completed hour of today, from "00:00" up to the hour before the current
     * one. At 14:20 it returns 14 labels ending at "13:00", and during the first hour of the day
     * it returns none.
     */
    public static ArrayList<String> getHoursSeries() {
        ArrayList<String> xAxisList = new ArrayList<>();
        long diffInHr;
        int size;

        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        diffInHr = calendar.get(Calendar.HOUR_OF_DAY);
        size = (int) diffInHr;

        for (int i = 0; i < size; i++) {
            xAxisList.add(String.format(Locale.getDefault(), "%02d:%02d", i, 0));
        }
        return xAxisList;
    }

    /**
     * Steps back one day before each label, so today is left out and the series ends with
     * yesterday. "week" gives 7 labels, "month" gives 30, and any other type gives none. Reversing
     * the list puts the oldest date first.
     */
    public static ArrayList<String> getMonthORWeekSeries(String type) {
        ArrayList<String> xAxisList = new ArrayList<>();
        int size = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yy", Locale.getDefault());
        Calendar calendar = Calendar.getInstance(Locale.getDefault());

        if (type.equalsIgnoreCase(WEEK)) {
            size = 7;
        } else if (type.equalsIgnoreCase(MONTH)) {
            size = 30;
        }

        for (int i = 0; i < size; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            xAxisList.add(formatter.format(calendar.getTime()));
        }

        Collections.reverse(xAxisList);
        return xAxisList;
    }

    private static final String UTF_ENCODING_STRING = "UTF-8";

    /**
     * Reads the named asset as UTF-8 and joins its lines with no separator, because readLine drops
     * the line breaks. Any IOException, including a missing asset, is rethrown unchecked with the
     * cause attached.
     */
    public static String loadJsonData(Context context, String jsonData) {
        StringBuilder jsonString = new StringBuilder();
        AssetManager manager = context.getResources().getAssets();
        try (BufferedReader jsonReader = new BufferedReader(
                    new InputStreamReader(manager.open(jsonData), Charset.forName(UTF_ENCODING_STRING)))) {
            String line;
            while ((line = jsonReader.readLine()) != null) {
                jsonString.append(line);
            }
        } catch (IOException e) {
            throw new RuntimeException("Error reading file", e);
        }
        return jsonString.toString();
    }

    /**
     * Returns a color resource id, not a color value, so callers must resolve it through
     * resources. Indexes 0 to 5 each get their own section color, -1 gets the no-data color, and
     * anything else reuses section 5.
     */
    public static int getColorCode(int color) {
        switch (color) {
            case 0:
                return R.color.dashboard_donut_section_0;

            case 1:
                return R.color.dashboard_donut_section_1;

            case 2:
                return R.color.dashboard_donut_section_2;

            case 3:
                return R.color.dashboard_donut_section_3;

            case 4:
                return R.color.dashboard_donut_section_4;

            case 5:
                return R.color.dashboard_donut_section_5;

            case -1:
                return R.color.dashboard_donut_no_data_color;
            default:
                return R.color.dashboard_donut_section_5;

        }
    }

    /**
     * Returns a color resource id. 0, 1 and 2 map to the online, offline and troubles colors, -1
     * maps to the no-data color, and any other value maps to the chart's centre text color.
     */
    public static int getHealthCode(int health) {
        switch (health) {
            case 0:
                return R.color.dashboard_online;

            case 1:
                return R.color.dashboard_offline;

            case 2:
                return R.color.dashboard_troubles;

            case -1:
                return R.color.dashboard_donut_no_data_color;

            default:
                return R.color.pie_chart_centre_text;
        }
    }
}
