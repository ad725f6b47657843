/*
 * Connects SiteTimeFragment's view fields to the views in a layout, and clears them again through
 * ButterKnife's Unbinder. The constructor finds each id in the source view and assigns it, cast to
 * the field's declared type. The library throws when an id is missing or the view has a different
 * type. unbind sets every field to null and drops the target.
 */
package com.honeywell.dashboard.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.dashboard.charts.NewTimeLineChartView;
import com.honeywell.mpc.R;

public class SiteTimeFragment_ViewBinding implements Unbinder {
  private SiteTimeFragment target;

  @UiThread
  public SiteTimeFragment_ViewBinding(SiteTimeFragment target, View source) {
    this.target = target;

    // The ids after the chart view match those bound in SiteOverviewFragment_ViewBinding, so both
    // fragments' layouts must define them.
    target.newTimeLineChartView = Utils.findRequiredViewAsType(source, R.id.new_time_chart_view, "field 'newTimeLineChartView'", NewTimeLineChartView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressView'", ProgressBar.class);
    target.mSwipeView = Utils.findRequiredViewAsType(source, R.id.site_alarm_overview_swipe_container, "field 'mSwipeView'", SwipeRefreshLayout.class);
    target.mErrorTextView = Utils.findRequiredViewAsType(source, R.id.dashboard_alarm_overview_error_message, "field 'mErrorTextView'", TextView.class);
    target.mOverviewLayout = Utils.findRequiredViewAsType(source, R.id.overview_layout, "field 'mOverviewLayout'", LinearLayout.class);
    target.mDashboardNoAlarms = Utils.findRequiredViewAsType(source, R.id.dashboard_no_alarms, "field 'mDashboardNoAlarms'", TextView.class);
    target.mAlarmsByType = Utils.findRequiredViewAsType(source, R.id.alarms_by_type_tv, "field 'mAlarmsByType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteTimeFragment target = this.target;
    // A second unbind call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newTimeLineChartView = null;
    target.mRecyclerView = null;
    target.mProgressView = null;
    target.mSwipeView = null;
    target.mErrorTextView = null;
    target.mOverviewLayout = null;
    target.mDashboardNoAlarms = null;
    target.mAlarmsByType = null;
  }
}
