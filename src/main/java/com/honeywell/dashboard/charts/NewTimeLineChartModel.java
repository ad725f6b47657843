package com.honeywell.dashboard.charts;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Data of the health time chart: the x axis labels and, per status, the values for each label.
 * The nested classes are the row types that the time charts are built from.
 */
public class NewTimeLineChartModel {

    private List<String> mxAxisLables = new ArrayList<>();
    private Map<String, StatusValue> myAxisData;

    public List<String> getxAxisLables() {
        return mxAxisLables;
    }

    public void setxAxisLables(ArrayList<String> xAxisLables) {
        mxAxisLables = xAxisLables;
    }

    public Map<String, StatusValue> getyAxisData() {
        return myAxisData;
    }

    public void setyAxisData(Map<String, StatusValue> yAxisData) {
        myAxisData = yAxisData;
    }

    /**
     * One point of a series: the x axis label and the count for it.
     */
    public static class DateCount {
        private String mDate;
        private int mValue;

        public DateCount(String date, int value) {
            mDate = date;
            mValue = value;
        }

        public String getDate() {
            return mDate;
        }

        public int getValue() {
            return mValue;
        }

        public void setValue(int value) {
            mValue = value;
        }
    }

    /**
     * A status (Online, Offline, Trouble) and its value for each x axis label.
     */
    public static class StatusValue {
        private String mStatus;
        private ArrayList<Number> mValues = new ArrayList<>();

        public String getStatus() {
            return mStatus;
        }

        public void setStatus(String status) {
            mStatus = status;
        }

        public ArrayList<Number> getValues() {
            return mValues;
        }

        public void setValues(ArrayList<Number> values) {
            mValues = values;
        }
    }

    /**
     * An RGB colour, each part 0 to 255.
     */
    public static class Color {
        public int red;
        public int green;
        public int blue;

        public Color(int red, int green, int blue) {
            this.red = red;
            this.green = green;
            this.blue = blue;
        }
    }
}
