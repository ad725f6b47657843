/*
 * Connects the six view fields of DoorDetailsZoneListFragment to views in the inflated layout by
 * id: the recycler, the unavailable text, the offline name text, the offline and zone layouts, and
 * the progress bar. The constructor looks up each view in source. unbind sets every field back to
 * null and may run only once per binding.
 */
package com.honeywell.mysites.devices.doordetails;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class DoorDetailsZoneListFragment_ViewBinding implements Unbinder {
  private DoorDetailsZoneListFragment target;

  public DoorDetailsZoneListFragment_ViewBinding(DoorDetailsZoneListFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent from the layout or the
    // view has another type.
    target.mListRecyclerView = Utils.findRequiredViewAsType(source, R.id.door_details_zonelist_recycler_view, "field 'mListRecyclerView'", RecyclerView.class);
    target.mZoneListUnavailable = Utils.findRequiredViewAsType(source, R.id.zone_list_unavailable_text, "field 'mZoneListUnavailable'", TextView.class);
    target.mTextViewAreaNameOffline = Utils.findRequiredViewAsType(source, R.id.area_name_offline_text, "field 'mTextViewAreaNameOffline'", TextView.class);
    target.mAreaOfflineLayout = Utils.findRequiredViewAsType(source, R.id.area_offline_layout, "field 'mAreaOfflineLayout'", RelativeLayout.class);
    target.mAssociatedZonesLayout = Utils.findRequiredViewAsType(source, R.id.door_details_associated_zone_layout, "field 'mAssociatedZonesLayout'", RelativeLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.associated_zones_door_list_view_progressbar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DoorDetailsZoneListFragment target = this.target;
    // A second unbind throws, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so code that uses them must not run after
    // unbinding.
    target.mListRecyclerView = null;
    target.mZoneListUnavailable = null;
    target.mTextViewAreaNameOffline = null;
    target.mAreaOfflineLayout = null;
    target.mAssociatedZonesLayout = null;
    target.mProgressBar = null;
  }
}
