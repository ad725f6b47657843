/*
 * Connects the recent-activities view and its header text in DoorDetailsRecentActivityFragment to
 * views by id. unbind sets both fields to null and may be called only once.
 */
package com.honeywell.mysites.devices.doordetails;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;
import com.honeywell.view.recentactivities.ISPRecentActivitiesView;

public class DoorDetailsRecentActivityFragment_ViewBinding implements Unbinder {
  private DoorDetailsRecentActivityFragment target;

  public DoorDetailsRecentActivityFragment_ViewBinding(
      DoorDetailsRecentActivityFragment target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view has another type.
    target.mRecentActivitiesView = Utils.findRequiredViewAsType(source, R.id.door_details_recent_activities, "field 'mRecentActivitiesView'", ISPRecentActivitiesView.class);
    target.mRecentActivitiesHeaderText = Utils.findRequiredViewAsType(source, R.id.isp_recent_activities_header_text, "field 'mRecentActivitiesHeaderText'", TextView.class);
  }

  @Override
  public void unbind() {
    DoorDetailsRecentActivityFragment target = this.target;
    // A repeated unbind throws, because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecentActivitiesView = null;
    target.mRecentActivitiesHeaderText = null;
  }
}
