/*
 * Attaches the fragment's six view fields by id from the given view, each lookup throwing if its
 * view is missing, and wires the error container's clicks to dismissKeyBoardOnClickOnErrorPage.
 * The error container is found once, cast to a LinearLayout for the field, and kept so unbind can
 * remove its click listener. unbind nulls every field and that listener, and throws if called
 * twice.
 */
package com.honeywell.dashboard.site.selection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class DashboardCustomersListFragment_ViewBinding implements Unbinder {
  private DashboardCustomersListFragment target;

  /**
   * Holds the error container so unbind can detach its click listener after the fragment's fields
   * are cleared.
   */
  private View view7f0a027b;

  public DashboardCustomersListFragment_ViewBinding(final DashboardCustomersListFragment target,
      View source) {
    this.target = target;

    View view;
    target.mProgressBarContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'mProgressBarContainer'", LinearLayout.class);
    target.sitesListView = Utils.findRequiredViewAsType(source, R.id.list_sites, "field 'sitesListView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.mSearchResultBand = Utils.findRequiredViewAsType(source, R.id.searh_result_band, "field 'mSearchResultBand'", TextView.class);
    // One lookup serves both the field and the click method; the message names both for the error
    // thrown if the view is missing.
    view = Utils.findRequiredView(source, R.id.error_container, "field 'mErrorContainer' and method 'dismissKeyBoardOnClickOnErrorPage'");
    target.mErrorContainer = Utils.castView(view, R.id.error_container, "field 'mErrorContainer'", LinearLayout.class);
    view7f0a027b = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick forwards to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dismissKeyBoardOnClickOnErrorPage();
      }
    });
    target.mErrLine1 = Utils.findRequiredViewAsType(source, R.id.site_search_result_text1, "field 'mErrLine1'", TextView.class);
  }

  @Override
  public void unbind() {
    DashboardCustomersListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBarContainer = null;
    target.sitesListView = null;
    target.swipeLayout = null;
    target.mSearchResultBand = null;
    target.mErrorContainer = null;
    target.mErrLine1 = null;

    // The listener is removed from the kept view so the view no longer references the fragment
    // through it.
    view7f0a027b.setOnClickListener(null);
    view7f0a027b = null;
  }
}
