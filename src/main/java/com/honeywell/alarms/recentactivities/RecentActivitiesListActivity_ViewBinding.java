/*
 * Connects the activity's three view fields to views found by id under a source view, and clears
 * them again on unbind.
 */
package com.honeywell.alarms.recentactivities;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class RecentActivitiesListActivity_ViewBinding implements Unbinder {
  private RecentActivitiesListActivity target;

  public RecentActivitiesListActivity_ViewBinding(RecentActivitiesListActivity target) {
    // The activity's decor view is the search root, so the ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public RecentActivitiesListActivity_ViewBinding(RecentActivitiesListActivity target,
      View source) {
    this.target = target;

    // Each lookup requires a view with this id and of the given type. The quoted field name
    // appears in the error raised when no such view exists.
    target.mAlarmList = Utils.findRequiredViewAsType(source, R.id.last_activities_list, "field 'mAlarmList'", ListView.class);
    target.mErrorNoAlarms = Utils.findRequiredViewAsType(source, R.id.layout_no_alarms, "field 'mErrorNoAlarms'", RelativeLayout.class);
    target.mLoadingAlarms = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLoadingAlarms'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecentActivitiesListActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlarmList = null;
    target.mErrorNoAlarms = null;
    target.mLoadingAlarms = null;
  }
}
