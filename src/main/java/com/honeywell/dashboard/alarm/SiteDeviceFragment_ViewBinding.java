/*
 * Binds the views of SiteDeviceFragment's layout into its annotated fields and clears them again.
 * The constructor looks up each view by id in the given root and assigns it to the matching field
 * of the target. unbind releases the target, nulls the same eight fields and may be called only
 * once per binding.
 */
package com.honeywell.dashboard.alarm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.dashboard.charts.NewDonutChartView;
import com.honeywell.mpc.R;

public class SiteDeviceFragment_ViewBinding implements Unbinder {
  private SiteDeviceFragment target;

  /**
   * Each lookup throws an exception naming the field if the id is missing or the view has another
   * type, so the layout must contain all eight views.
   */
  public SiteDeviceFragment_ViewBinding(SiteDeviceFragment target, View source) {
    this.target = target;

    target.mDonutChartView = Utils.findRequiredViewAsType(source, R.id.donut_chart_view, "field 'mDonutChartView'", NewDonutChartView
        .class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView
        .class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressView'", ProgressBar.class);
    target.mSwipeView = Utils.findRequiredViewAsType(source, R.id.site_alarm_overview_swipe_container, "field 'mSwipeView'",
        SwipeRefreshLayout.class);
    target.mErrorTextView = Utils.findRequiredViewAsType(source, R.id.dashboard_alarm_overview_error_message, "field 'mErrorTextView'",
        TextView.class);
    target.mOverviewLayout = Utils.findRequiredViewAsType(source, R.id.overview_layout, "field 'mOverviewLayout'", LinearLayout
        .class);
    target.mDashboardNoAlarms = Utils.findRequiredViewAsType(source, R.id.dashboard_no_alarms, "field 'mDashboardNoAlarms'", TextView
        .class);
    target.mAlarmsByType = Utils.findRequiredViewAsType(source, R.id.alarms_by_type_tv, "field 'mAlarmsByType'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling the stored target first makes a second call throw. After this, the fragment holds no
    // references to the views.
    SiteDeviceFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mDonutChartView = null;
    target.mRecyclerView = null;
    target.mProgressView = null;
    target.mSwipeView = null;
    target.mErrorTextView = null;
    target.mOverviewLayout = null;
    target.mDashboardNoAlarms = null;
    target.mAlarmsByType = null;
  }
}
