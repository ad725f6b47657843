/*
 * Fills the activity's view fields by id from a root view, failing fast if any required view is
 * missing, and sends retry button clicks to refetchData. unbind clears all fields and the click
 * listener and can run only once.
 */
package com.honeywell.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class DashboardSiteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private DashboardSiteActivity target;

  /**
   * Holds the retry button so unbind can remove its click listener.
   */
  private View view7f0a0158;

  public DashboardSiteActivity_ViewBinding(DashboardSiteActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public DashboardSiteActivity_ViewBinding(final DashboardSiteActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarContainer = Utils.findRequiredView(source, R.id.toolbar_container, "field 'mToolbarContainer'");
    target.mAlarmTrendsTabLayout = Utils.findRequiredViewAsType(source, R.id.alarm_trends_tab_layout, "field 'mAlarmTrendsTabLayout'", TabLayout.class);
    target.mAlarmTrendsPager = Utils.findRequiredViewAsType(source, R.id.alarm_trends_pager, "field 'mAlarmTrendsPager'", ViewPager.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutLoading'", RelativeLayout.class);
    target.mLoadingText = Utils.findRequiredViewAsType(source, R.id.txt_loading, "field 'mLoadingText'", ISPTextView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.dashboard_no_alarm_trends_msg, "field 'mNoResultText'", ISPTextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dashboard_alarm_swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // One lookup serves both the field and the click binding, so the failure message names both.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'refetchData'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", ISPTextView.class);
    view7f0a0158 = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive within the same frame,
    // so a double tap triggers one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refetchData();
      }
    });
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", RelativeLayout.class);
    target.layoutFragment = Utils.findRequiredViewAsType(source, R.id.layout_fragment, "field 'layoutFragment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DashboardSiteActivity target = this.target;
    // Guards against a second unbind after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarContainer = null;
    target.mAlarmTrendsTabLayout = null;
    target.mAlarmTrendsPager = null;
    target.mLayoutLoading = null;
    target.mLoadingText = null;
    target.mNoResultText = null;
    target.mSwipeRefreshLayout = null;
    target.btnRetry = null;
    target.layoutNoData = null;
    target.layoutFragment = null;

    // Removes the listener so the button no longer holds a reference to the activity.
    view7f0a0158.setOnClickListener(null);
    view7f0a0158 = null;
  }
}
