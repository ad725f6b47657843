/*
 * Custom RelativeLayout that draws a single horizontal bar: a title, a formatted count, an
 * optional percentage label and a ProgressBar tinted with the bar's color. The constructor
 * inflates the layout into itself and binds the child views through ButterKnife.
 * setHorizontalBarDataModel then copies a model's values into fields and redraws from them. The
 * bar's progress comes from parsing the model's "N%" text, so that field must be filled before
 * drawing.
 */
package com.honeywell.ispmobile.dashboard.HorizontalBar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.dashboard.R;
import com.honeywell.ispmobile.dashboard.R2;
import com.honeywell.ispmobile.dashboard.Utils.Utils;

public class DashboardHorizontalBarView extends RelativeLayout {
    @BindView(R2.id.txt_graph_title)
    TextView graphText;

    @BindView(R2.id.txt_graph_count)
    TextView countText;

    @BindView(R2.id.txt_graph_percentage)
    TextView percentage;

    @BindView(R2.id.line_chart)
    ProgressBar horizontalBarChart;

    private Context mContext;

    private String mBarTitle;
    private int mBarTotalCount;
    private int mBarDataCount;
    private String mBarDataPercentage;
    private int mBarColor;

    public DashboardHorizontalBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is true, so the layout's views become children of this view and the
        // returned root is this view itself.
        View layout = layoutInflater.inflate(R.layout.horizontal_bar_chart, this, true);
        // Binding must come after inflation, because the child lookups need the inflated views to
        // exist.
        ButterKnife.bind(this, layout);
    }

    public void setHorizontalBarDataModel(DashboardHorizontalBarDataModel dashboardHorizontalBarDataModel) {
        // A null model is ignored and leaves the previous bar drawn.
        if (dashboardHorizontalBarDataModel != null) {
            mBarTitle = dashboardHorizontalBarDataModel.getBarTitle();
            mBarColor = dashboardHorizontalBarDataModel.getBarColor();
            mBarDataCount = dashboardHorizontalBarDataModel.getBarDataCount();
            // This is copied before drawing because getPercentageCount parses this field.
            mBarDataPercentage = dashboardHorizontalBarDataModel.getBarDataPercentage();
            mBarTotalCount = dashboardHorizontalBarDataModel.getBarTotalCount();
            drawSingleHorizontalBarView(dashboardHorizontalBarDataModel.shouldShowPercentage());
        }
    }

    private void drawSingleHorizontalBarView(boolean showPercentage) {
        graphText.setText(getBarTitle());
        // Utils.format shortens large counts, so 1500 appears as "1.5K".
        countText.setText(String.valueOf(Utils.format(getBarDataCount())));

        if (showPercentage) {
            percentage.setVisibility(VISIBLE);
            percentage.setText(getBarDataPercentage());
        } else {
            // INVISIBLE rather than GONE keeps the label's space in the layout.
            percentage.setVisibility(INVISIBLE);
        }

        // The progress is the whole-number percentage, so "38%" gives 38.
        horizontalBarChart.setProgress(getPercentageCount());
        horizontalBarChart.setProgressTintList(ColorStateList.valueOf(mBarColor));
    }

    private int getPercentageCount() {
        // Splitting "38%" on "%" gives ["38"], and the first piece is parsed as the int. Text with
        // no number before the percent sign throws NumberFormatException.
        String[] percent = mBarDataPercentage.split("%");
        return Integer.parseInt(percent[0]);
    }

    public String getBarTitle() {
        return mBarTitle;
    }

    public int getBarColor() {
        return mBarColor;
    }

    public int getBarDataCount() {
        return mBarDataCount;
    }

    public String getBarDataPercentage() {
        return mBarDataPercentage;
    }

    public int getBarTotalCount() {
        return mBarTotalCount;
    }

}
