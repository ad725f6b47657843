/*
 * Connects the activity's fields to views found in its layout and wires clicks. The constructor
 * finds each required view by id under the source view, by default the window's decor view,
 * assigns it to the matching activity field, and attaches debounced click listeners that call the
 * activity's onClick for the search button and filterClick for the filter icon. unbind clears
 * those fields and listeners and can run only once.
 */
package com.honeywell.clipsearch.cameralist;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.mpc.R;

public class ClipSearchCameraActivity_ViewBinding implements Unbinder {
  private ClipSearchCameraActivity target;

  /**
   * Views that carry click listeners, kept so unbind can detach them.
   */
  private View clipSearchView;
  private View filterIconView;

  public ClipSearchCameraActivity_ViewBinding(ClipSearchCameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClipSearchCameraActivity_ViewBinding(final ClipSearchCameraActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.clip_search, "field 'clipSearch' and method 'onClick'");
    target.clipSearch = Utils.castView(view, R.id.clip_search, "field 'clipSearch'", Button.class);
    clipSearchView = view;
    // The debouncing listener filters out rapid repeat clicks before calling into the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mSwipeView = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipeView'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mProgressLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_filter, "field 'filterIcon' and method 'filterClick'");
    target.filterIcon = Utils.castView(view, R.id.ic_filter, "field 'filterIcon'", ImageView.class);
    filterIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.filterClick(clickedView);
      }
    });
    target.mLoadingCamerasFailed = Utils.findRequiredViewAsType(source, R.id.rl_loading_sites_failed, "field 'mLoadingCamerasFailed'", RelativeLayout.class);
    target.mErrorContainer = Utils.findRequiredViewAsType(source, R.id.search_error_container, "field 'mErrorContainer'", LinearLayout.class);
    target.mErrLine1 = Utils.findRequiredViewAsType(source, R.id.search_result_text1, "field 'mErrLine1'", TextView.class);
    target.filterIconLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterIconLayout'", LinearLayout.class);
    target.helpOverlay = Utils.findRequiredViewAsType(source, R.id.help_overlay, "field 'helpOverlay'", RelativeLayout.class);
    target.btnGotIt = Utils.findRequiredViewAsType(source, R.id.btn_gotit, "field 'btnGotIt'", ISPButtonView.class);
  }

  @Override
  public void unbind() {
    ClipSearchCameraActivity target = this.target;
    // A second unbind call throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clipSearch = null;
    target.mSwipeView = null;
    target.recyclerview = null;
    target.mProgressLayout = null;
    target.filterIcon = null;
    target.mLoadingCamerasFailed = null;
    target.mErrorContainer = null;
    target.mErrLine1 = null;
    target.filterIconLayout = null;
    target.helpOverlay = null;
    target.btnGotIt = null;

    // Detaching the listeners means the views no longer reference the activity.
    clipSearchView.setOnClickListener(null);
    clipSearchView = null;
    filterIconView.setOnClickListener(null);
    filterIconView = null;
  }
}
