/*
 * Connects a SiteListFragment to the views under a root view and wires two of them to its click
 * methods. The constructor looks up each bound field by id, throwing when a view is missing or of
 * the wrong type. The map toggle and error container also get debounced click listeners that call
 * mapToggleClicked and dismissKeyBoardOnClickOnErrorPage. unbind clears all fields and listeners
 * and can run only once.
 */
package com.honeywell.mysites.sitehierarchy.sitelist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.honeywell.mpc.R;

public class SiteListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as already cleared.
   */
  private SiteListFragment target;

  /**
   * Kept so unbind can remove the listener from the map toggle view.
   */
  private View view7f0a03b3;

  /**
   * Kept so unbind can remove the listener from the error container.
   */
  private View view7f0a027b;

  @UiThread
  public SiteListFragment_ViewBinding(final SiteListFragment target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the view cannot be
    // bound.
    target.sitesListView = Utils.findRequiredViewAsType(source, R.id.list_sites, "field 'sitesListView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // One lookup serves both the field and the click method, so the message names both.
    View view = Utils.findRequiredView(source, R.id.map_list_toggle, "field 'mMapIcon' and method 'mapToggleClicked'");
    target.mMapIcon = Utils.castView(view, R.id.map_list_toggle, "field 'mMapIcon'", ImageView.class);
    view7f0a03b3 = view;
    // The debouncing listener drops rapid repeat clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapToggleClicked();
      }
    });
    target.mMapslayout = Utils.findRequiredViewAsType(source, R.id.maps_layout, "field 'mMapslayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.error_container, "field 'mErrorContainer' and method 'dismissKeyBoardOnClickOnErrorPage'");
    target.mErrorContainer = Utils.castView(view, R.id.error_container, "field 'mErrorContainer'", LinearLayout.class);
    view7f0a027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissKeyBoardOnClickOnErrorPage();
      }
    });
    target.mSearchResultBand = Utils.findRequiredViewAsType(source, R.id.searh_result_band, "field 'mSearchResultBand'", TextView.class);
    target.mErrLine1 = Utils.findRequiredViewAsType(source, R.id.site_search_result_text1, "field 'mErrLine1'", TextView.class);
    target.mProgressBarContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'mProgressBarContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteListFragment target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sitesListView = null;
    target.swipeLayout = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.mMapIcon = null;
    target.mMapslayout = null;
    target.mErrorContainer = null;
    target.mSearchResultBand = null;
    target.mErrLine1 = null;
    target.mProgressBarContainer = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // click callbacks.
    view7f0a03b3.setOnClickListener(null);
    view7f0a03b3 = null;
    view7f0a027b.setOnClickListener(null);
    view7f0a027b = null;
  }
}
