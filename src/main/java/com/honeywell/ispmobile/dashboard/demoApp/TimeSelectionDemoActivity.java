/*
 * Demo screen for the date selection view. onCreate finds the view and builds its data model with
 * the range label and the day, week and month button texts, starting on the day filter. It then
 * initializes the view with that model and this activity, which implements the selection listener,
 * so clicks come back through onDateFilterClickListener.
 */
package com.honeywell.ispmobile.dashboard.demoApp;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.honeywell.ispmobile.dashboard.R;
import com.honeywell.ispmobile.dashboard.timeselectionview.DashboardDateSelectionCustomView;
import com.honeywell.ispmobile.dashboard.timeselectionview.DateSelectionViewDataModel;

public class TimeSelectionDemoActivity extends Activity implements DashboardDateSelectionCustomView.DashboardTimeSelectionListener {

    DashboardDateSelectionCustomView mDashboardDateSelectionCustomView;
    private int mLastSelectionFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_selection_demo);

        mDashboardDateSelectionCustomView = findViewById(R.id.time_selection);
        DateSelectionViewDataModel dateSelectionViewDataModel=new DateSelectionViewDataModel.DateSelectionViewDataModelBuilder().
                setDayRangeViewText("Last 24Hours").setDayViewText("1D").
                setWeekViewText("1W").setMonthViewText("1M").
                setCurrentSelectionTimeFilter(DashboardDateSelectionCustomView.DATE_SELECTION_DAY).build();
        mDashboardDateSelectionCustomView.init(this,dateSelectionViewDataModel);
    }

    @Override
    public void onDateFilterClickListener(int selectedId) {
        Log.i("", ""+selectedId);
    }
}
