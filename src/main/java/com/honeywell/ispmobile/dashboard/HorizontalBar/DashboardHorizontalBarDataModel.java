/*
 * Holds one bar's label, color and counts, and derives its percentage text from the counts each
 * time it is asked. The bar view reads the values once through the getters and parses that text
 * back into a progress value, so the "N%" shape is what the two share. It also carries an id, a
 * position and a show-percentage flag.
 */
package com.honeywell.ispmobile.dashboard.HorizontalBar;

public class DashboardHorizontalBarDataModel {
    private String mId;
    private String mBarTitle;
    private int mBarTotalCount;
    private int mBarDataCount;
    private String mBarDataPercentage;
    private int mBarColor;
    /**
     * Starts as true, so a bar shows its percentage label unless setShowPercentage(false) is
     * called.
     */
    private boolean mShowPercentage = true;
    private int mPosition;

    public DashboardHorizontalBarDataModel(String barTitle, int totalCount, int count, int color) {
        mBarTitle = barTitle;
        mBarTotalCount = totalCount;
        mBarDataCount = count;
        mBarColor = color;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getBarTitle() {
        return mBarTitle;
    }

    public void setBarTitle(String barTitle) {
        mBarTitle = barTitle;
    }

    public int getBarColor() {
        return mBarColor;
    }

    public void setBarColor(int barColor) {
        mBarColor = barColor;
    }

    public int getBarDataCount() {
        return mBarDataCount;
    }

    public void setBarDataCount(int barDataCount) {
        mBarDataCount = barDataCount;
    }

    /**
     * Example: 80%, 90% etc.
     * @return String
     */
    public String getBarDataPercentage() {
        // The result is computed from the counts on every call: count over total, times 100,
        // rounded half up and shown with no decimals. For example, 3 of 8 gives 37.5, which rounds
        // to 38, so the text is "38%". A zero total gives "0%" instead of dividing by zero.
        double percentage = 0;
        if (mBarTotalCount != 0) {
            percentage = Math.round(((double) mBarDataCount / (double) mBarTotalCount) * 100);
        }
        return (int) percentage + "%";
    }

    public void setBarDataPercentage(String barDataPercentage) {
        mBarDataPercentage = barDataPercentage;
    }

    public int getBarTotalCount() {
        return mBarTotalCount;
    }

    public void setBarTotalCount(int barTotalCount) {
        mBarTotalCount = barTotalCount;
    }

    public void setShowPercentage(boolean showPercentage) {
        this.mShowPercentage = showPercentage;
    }

    public boolean shouldShowPercentage() {
        return mShowPercentage;
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }
}
