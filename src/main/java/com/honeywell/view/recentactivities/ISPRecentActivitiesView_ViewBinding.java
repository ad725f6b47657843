/*
 * Binds the list, placeholder and progress bar of ISPRecentActivitiesView by id, and later clears
 * them. A missing or wrongly typed child makes construction throw. unbind works only once, because
 * the target is nulled before the fields are cleared.
 */
package com.honeywell.view.recentactivities;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class ISPRecentActivitiesView_ViewBinding implements Unbinder {
  private ISPRecentActivitiesView target;

  /**
   * Uses the view itself as the root to search for its children.
   */
  public ISPRecentActivitiesView_ViewBinding(ISPRecentActivitiesView target) {
    this(target, target);
  }

  public ISPRecentActivitiesView_ViewBinding(ISPRecentActivitiesView target, View source) {
    this.target = target;

    target.mActivitiesRecyclerView = Utils.findRequiredViewAsType(source, R.id.isp_recent_activities_list_view, "field 'mActivitiesRecyclerView'", RecyclerView.class);
    target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.isp_recent_activities_list_view_placeholder, "field 'mPlaceholder'", ISPTextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.isp_recent_activities_list_view_progressbar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ISPRecentActivitiesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivitiesRecyclerView = null;
    target.mPlaceholder = null;
    target.mProgressBar = null;
  }
}
