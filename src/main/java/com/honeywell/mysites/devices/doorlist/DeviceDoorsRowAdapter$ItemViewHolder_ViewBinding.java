/*
 * Fills the seven view fields of a DeviceDoorsRowAdapter.ItemViewHolder from a row view, and sets
 * them back to null on unbind. Every lookup is required and typed, so a row layout that lacks one
 * of these IDs fails when the holder is bound, not at first use. No click wiring happens here; the
 * adapter sets listeners in onBindViewHolder.
 */
package com.honeywell.mysites.devices.doorlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class DeviceDoorsRowAdapter$ItemViewHolder_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind, which marks this binding as spent.
     */
    private DeviceDoorsRowAdapter.ItemViewHolder target;

    public DeviceDoorsRowAdapter$ItemViewHolder_ViewBinding(DeviceDoorsRowAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.deviceStatus = Utils.findRequiredViewAsType(source, R.id.device_status_icon, "field 'deviceStatus'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", ISPTextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ISPTextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.door_action_progress, "field 'progressBar'", ProgressBar.class);
        target.mZoneListItemContainer = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'mZoneListItemContainer'", RelativeLayout.class);
        target.mZoneHeader = Utils.findRequiredViewAsType(source, R.id.section_header_text_container, "field 'mZoneHeader'", TextView.class);
        target.imgChevron = Utils.findRequiredViewAsType(source, R.id.forward_arrow, "field 'imgChevron'", ImageView.class);
    }

    @Override
    public void unbind() {
        DeviceDoorsRowAdapter.ItemViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.deviceStatus = null;
        target.name = null;
        target.status = null;
        target.progressBar = null;
        target.mZoneListItemContainer = null;
        target.mZoneHeader = null;
        target.imgChevron = null;
    }
}
