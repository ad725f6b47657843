/*
 * Click callbacks for a device item, identified either by list position or by its DeviceViewModel.
 */
package com.honeywell.listeners;

import android.view.View;

import com.honeywell.mysites.devices.doorlist.DeviceViewModel;

public interface DeviceItemClickedListener {
    public void deviceItemClicked(View view, int deviceItemPosition);

    void deviceItemClicked(View view, DeviceViewModel viewModel);
}
