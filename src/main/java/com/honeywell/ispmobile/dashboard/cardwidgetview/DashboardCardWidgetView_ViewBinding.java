/*
 * Connects DashboardCardWidgetView's ten annotated fields to the views of its inflated layout, and
 * releases them again. ButterKnife.bind(view, layout) reaches the two-argument constructor, which
 * resolves each child by id under the source view. unbind sets the same fields back to null and
 * may run only once.
 */
package com.honeywell.ispmobile.dashboard.cardwidgetview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.dashboard.R;

/**
 * Holds the bound view until unbind; a null value marks the bindings as cleared.
 */
public class DashboardCardWidgetView_ViewBinding implements Unbinder {
  private DashboardCardWidgetView target;

  /**
   * Looks up the children under the card view itself.
   */
  public DashboardCardWidgetView_ViewBinding(DashboardCardWidgetView target) {
    this(target, target);
  }

  public DashboardCardWidgetView_ViewBinding(DashboardCardWidgetView target, View source) {
    this.target = target;

    // Every lookup is required. A layout that lacks any of these ids, or uses a different view
    // type for one, fails during construction with an exception naming the field.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.txt_cardview_title, "field 'mTitleText'", TextView.class);
    target.mCountText = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'mCountText'", TextView.class);
    target.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'mDescriptionText'", TextView.class);
    target.mHorizontalRecyclerListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mHorizontalRecyclerListView'", RecyclerView.class);
    // These are the loading, error and data containers that the card view shows or hides to switch
    // between states.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading_master, "field 'mLoadingLayout'", RelativeLayout.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", RelativeLayout.class);
    target.mDataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'mDataLayout'", LinearLayout.class);
    target.mServerError = Utils.findRequiredViewAsType(source, R.id.server_error, "field 'mServerError'", ImageView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TextView.class);
    target.mDataIssue = Utils.findRequiredViewAsType(source, R.id.unable_to_get_data, "field 'mDataIssue'", TextView.class);
  }

  @Override
  public void unbind() {
    DashboardCardWidgetView target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the card's references to its child views. Any card method that
    // touches them afterwards throws NullPointerException.
    target.mTitleText = null;
    target.mCountText = null;
    target.mDescriptionText = null;
    target.mHorizontalRecyclerListView = null;
    target.mLoadingLayout = null;
    target.mErrorLayout = null;
    target.mDataLayout = null;
    target.mServerError = null;
    target.mRefresh = null;
    target.mDataIssue = null;
  }
}
