/*
 * Binds the nine views of one recent-activity row to the fields of an ItemViewHolder by resource
 * id, and later releases them. The constructor looks up every view inside the row's root view.
 * Utils.findRequiredView raises an IllegalStateException when an id is absent, so a row layout
 * without one of these views fails at holder creation. unbind works only once.
 */
package com.honeywell.view.recentactivities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class ISPRecentActivitiesListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null marks the bindings as already cleared.
   */
  private ISPRecentActivitiesListAdapter.ItemViewHolder target;

  public ISPRecentActivitiesListAdapter$ItemViewHolder_ViewBinding(
      ISPRecentActivitiesListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used in the error message when this id is not found in the row.
    target.mStartLine = Utils.findRequiredView(source, R.id.isp_recent_activities_start_line, "field 'mStartLine'");
    target.mSeverityIcon = Utils.findRequiredViewAsType(source, R.id.isp_recent_activities_severity_icon, "field 'mSeverityIcon'", ImageView.class);
    target.mEndLine = Utils.findRequiredView(source, R.id.isp_recent_activities_end_line, "field 'mEndLine'");
    target.mEntityIcon = Utils.findRequiredViewAsType(source, R.id.isp_recent_activities_entity_icon, "field 'mEntityIcon'", ImageView.class);
    target.mTimestamp = Utils.findRequiredViewAsType(source, R.id.isp_recent_activities_timestamp, "field 'mTimestamp'", ISPTextView.class);
    target.mAlarmDescription = Utils.findRequiredViewAsType(source, R.id.isp_recent_activities_alarm_description, "field 'mAlarmDescription'", ISPTextView.class);
    target.mClipPlaybackIcon = Utils.findRequiredViewAsType(source, R.id.recent_activities_clip_playback_icon, "field 'mClipPlaybackIcon'", ImageView.class);
    target.mDeviceName = Utils.findRequiredViewAsType(source, R.id.isp_recent_activities_device_name, "field 'mDeviceName'", ISPTextView.class);
    target.mDeviceRowParent = Utils.findRequiredViewAsType(source, R.id.isp_recent_alarm_parent_layout, "field 'mDeviceRowParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read and nulled before the fields are cleared, so a second unbind call sees
    // null and throws instead of clearing twice.
    ISPRecentActivitiesListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartLine = null;
    target.mSeverityIcon = null;
    target.mEndLine = null;
    target.mEntityIcon = null;
    target.mTimestamp = null;
    target.mAlarmDescription = null;
    target.mClipPlaybackIcon = null;
    target.mDeviceName = null;
    target.mDeviceRowParent = null;
  }
}
