/*
 * Binds a fragment's views and click handlers with ButterKnife. The constructor looks up each
 * required view in the given source view and stores it in the fragment's fields. It also attaches
 * debounced click listeners to the apply button and the error container, and these call back into
 * the fragment. unbind is meant to run once after binding: it clears the fragment's view fields
 * and detaches both listeners, and a second call throws.
 */
package com.honeywell.dashboard.site.selection;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class DashboardSitesListFragment_ViewBinding implements Unbinder {
  private DashboardSitesListFragment target;

  /**
   * Kept so unbind can remove the apply button's click listener.
   */
  private View view7f0a00ff;

  /**
   * Kept so unbind can remove the error container's click listener.
   */
  private View view7f0a027b;

  public DashboardSitesListFragment_ViewBinding(final DashboardSitesListFragment target,
      View source) {
    this.target = target;

    View view;
    target.mProgressBarContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'mProgressBarContainer'", LinearLayout.class);
    target.sitesListView = Utils.findRequiredViewAsType(source, R.id.list_sites, "field 'sitesListView'", RecyclerView.class);
    // This view is both a field and a click source, so it is found once with findRequiredView and
    // then cast, instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.apply_button, "field 'mApplyButton' and method 'onApplyClicked'");
    target.mApplyButton = Utils.castView(view, R.id.apply_button, "field 'mApplyButton'", Button.class);
    view7f0a00ff = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // triggers onApplyClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClicked();
      }
    });
    target.mApplyLayout = Utils.findRequiredViewAsType(source, R.id.apply_layout, "field 'mApplyLayout'", RelativeLayout.class);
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
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DashboardSitesListFragment target = this.target;
    // The target field doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBarContainer = null;
    target.sitesListView = null;
    target.mApplyButton = null;
    target.mApplyLayout = null;
    target.mErrorContainer = null;
    target.mSearchResultBand = null;
    target.mErrLine1 = null;
    target.swipeLayout = null;

    // The listeners are cleared as well as the fields, so these views no longer hold callbacks
    // into the fragment after unbinding.
    view7f0a00ff.setOnClickListener(null);
    view7f0a00ff = null;
    view7f0a027b.setOnClickListener(null);
    view7f0a027b = null;
  }
}
