/*
 * Connects the door detail screen's views to fields of a DeviceDoorDetailActivity and clears them
 * again. The one-argument constructor searches the activity window's decor view, so it must run
 * after the activity's content view is set. The two-argument constructor searches any given root
 * instead. Every field is looked up as required, so a layout that lacks one of these ids, or has a
 * view of another type there, fails at construction instead of leaving a null field for later.
 */
package com.honeywell.mysites.devices.doordetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class DeviceDoorDetailActivity_ViewBinding implements Unbinder {
  private DeviceDoorDetailActivity target;

  public DeviceDoorDetailActivity_ViewBinding(DeviceDoorDetailActivity target) {
    // Passes the window's decor view as the search root, which holds the whole content the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceDoorDetailActivity_ViewBinding(DeviceDoorDetailActivity target, View source) {
    this.target = target;

    target.mDeviceName = Utils.findRequiredViewAsType(source, R.id.door_details_door_name, "field 'mDeviceName'", ISPTextView.class);
    target.mDeviceStatus = Utils.findRequiredViewAsType(source, R.id.door_details_door_status, "field 'mDeviceStatus'", ISPTextView.class);
    target.mDeviceStatusIcon = Utils.findRequiredViewAsType(source, R.id.door_details_door_status_icon, "field 'mDeviceStatusIcon'", ImageView.class);
    target.mEventActionButton = Utils.findRequiredViewAsType(source, R.id.door_details_action_button, "field 'mEventActionButton'", ISPButtonView.class);
    target.mDoorActionContainer = Utils.findRequiredViewAsType(source, R.id.door_action_container, "field 'mDoorActionContainer'", RelativeLayout.class);
    target.mDoorActionStatus = Utils.findRequiredViewAsType(source, R.id.door_action_status, "field 'mDoorActionStatus'", TextView.class);
    target.mMomentaryUnlockContainer = Utils.findRequiredViewAsType(source, R.id.momentary_unlock_container, "field 'mMomentaryUnlockContainer'", RelativeLayout.class);
    target.mMomentaryUnlockTimeText = Utils.findRequiredViewAsType(source, R.id.momentart_unlock_time_text, "field 'mMomentaryUnlockTimeText'", TextView.class);
    target.mMomentaryUnlockContainerProgress = Utils.findRequiredViewAsType(source, R.id.momentary_unlock_container_progress, "field 'mMomentaryUnlockContainerProgress'", ProgressBar.class);
    // Fetched as a plain View with no type check, so any kind of widget may back this id in the
    // layout.
    target.mDoorActionStatusMaster = Utils.findRequiredView(source, R.id.door_action_status_master_container, "field 'mDoorActionStatusMaster'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_acknowledge, "field 'mProgressBar'", ProgressBar.class);
    target.mBackToNormal = Utils.findRequiredViewAsType(source, R.id.back_to_normal, "field 'mBackToNormal'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.door_details_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mDoorDetailsViewPager = Utils.findRequiredViewAsType(source, R.id.door_details_viewpager, "field 'mDoorDetailsViewPager'", ViewPager.class);
    target.mDoorDetailsLayout = Utils.findRequiredViewAsType(source, R.id.door_details_relative_layout_container, "field 'mDoorDetailsLayout'", RelativeLayout.class);
    target.mPartitionLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_progress_areas, "field 'mPartitionLayoutLoading'", RelativeLayout.class);
    target.mProgressAreaText = Utils.findRequiredViewAsType(source, R.id.progress_areas_text, "field 'mProgressAreaText'", TextView.class);
    target.mProgressIntrusion = Utils.findRequiredViewAsType(source, R.id.progress_intrusion, "field 'mProgressIntrusion'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DeviceDoorDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above already catches a repeat call.
    this.target = null;

    // Dropping each reference lets the views be freed once the activity unbinds, and any later use
    // of these fields sees null.
    target.mDeviceName = null;
    target.mDeviceStatus = null;
    target.mDeviceStatusIcon = null;
    target.mEventActionButton = null;
    target.mDoorActionContainer = null;
    target.mDoorActionStatus = null;
    target.mMomentaryUnlockContainer = null;
    target.mMomentaryUnlockTimeText = null;
    target.mMomentaryUnlockContainerProgress = null;
    target.mDoorActionStatusMaster = null;
    target.mProgressBar = null;
    target.mBackToNormal = null;
    target.mTabLayout = null;
    target.mDoorDetailsViewPager = null;
    target.mDoorDetailsLayout = null;
    target.mPartitionLayoutLoading = null;
    target.mProgressAreaText = null;
    target.mProgressIntrusion = null;
  }
}
