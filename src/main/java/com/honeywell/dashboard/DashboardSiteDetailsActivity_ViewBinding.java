/*
 * Connects the four view fields of DashboardSiteDetailsActivity to views in its layout by ID, and
 * clears them again on unbind.
 */
package com.honeywell.dashboard;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.honeywell.ispmobile.dashboard.timeselectionview.DashboardDateSelectionCustomView;
import com.honeywell.mpc.R;

public class DashboardSiteDetailsActivity_ViewBinding implements Unbinder {
  private DashboardSiteDetailsActivity target;

  /**
   * Searches the window's decor view, so the activity's layout must already be in its window when
   * this runs.
   */
  public DashboardSiteDetailsActivity_ViewBinding(DashboardSiteDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DashboardSiteDetailsActivity_ViewBinding(DashboardSiteDetailsActivity target,
      View source) {
    this.target = target;

    // Every lookup is required. A missing ID or a view of the wrong type throws, and the quoted
    // field name appears in the message.
    target.mToolbarContainer = Utils.findRequiredView(source, R.id.toolbar_container, "field 'mToolbarContainer'");
    target.mSiteAlarmOverviewTabLayout = Utils.findRequiredViewAsType(source, R.id.site_alarm_overview_tab_layout, "field 'mSiteAlarmOverviewTabLayout'", TabLayout.class);
    target.mSiteAlarmOverviewPager = Utils.findRequiredViewAsType(source, R.id.site_alarm_overview_pager, "field 'mSiteAlarmOverviewPager'", ViewPager.class);
    target.mTimeSelectLayout = Utils.findRequiredViewAsType(source, R.id.time_selection_layout, "field 'mTimeSelectLayout'", DashboardDateSelectionCustomView.class);
  }

  @Override
  public void unbind() {
    DashboardSiteDetailsActivity target = this.target;
    // A second unbind throws instead of doing nothing. After the first, target is null and all
    // four view fields on the activity are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarContainer = null;
    target.mSiteAlarmOverviewTabLayout = null;
    target.mSiteAlarmOverviewPager = null;
    target.mTimeSelectLayout = null;
  }
}
