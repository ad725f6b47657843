/*
 * Connects DeviceDoorListActivity's view fields to the views in its layout and sends taps on the
 * two retry views to target.onRetryClicked. One constructor uses the window's decor view as the
 * search root; the other takes an explicit root. The two views that get click listeners are also
 * kept here, so unbind can remove their listeners after clearing the activity's fields. unbind may
 * run only once per binding, and a second call throws.
 */
package com.honeywell.mysites.devices.doorlist;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class DeviceDoorListActivity_ViewBinding implements Unbinder {

    /**
     * Set until unbind runs; null means the bindings have already been cleared.
     */
    private DeviceDoorListActivity target;
    /**
     * Kept only so unbind can detach this view's listener after the activity's field for it has
     * been set to null.
     */
    private View mLoadingDevicesFailedView;
    private View txtDeviceFailedToLoadView;

    /**
     * Instantiates a new Device door list activity view binding
     *
     * @param target - DeviceDoorListActivity
     */
    public DeviceDoorListActivity_ViewBinding(DeviceDoorListActivity target) {
        // The decor view is the root of the activity's whole window, so any view in its content
        // layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Instantiates a new Device door list activity view binding
     *
     * @param target - DeviceDoorListActivity
     * @param source - View
     */
    public DeviceDoorListActivity_ViewBinding(final DeviceDoorListActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the ID is missing or the view has another type, and the
        // description string names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
        target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", TextView.class);
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.txtLoading = Utils.findRequiredViewAsType(source, R.id.txt_loading, "field 'txtLoading'", TextView.class);
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_acknowledge, "field 'mProgressLayout'", ProgressBar.class);
        // One view serves as both a field and a click target, so it is looked up once and then
        // cast, and the description covers both uses.
        View view = Utils.findRequiredView(source, R.id.rl_loading_devices_failed, "field 'mLoadingDevicesFailed' and method 'onRetryClicked'");
        target.mLoadingDevicesFailed = Utils.castView(view, R.id.rl_loading_devices_failed, "field 'mLoadingDevicesFailed'", RelativeLayout.class);
        mLoadingDevicesFailedView = view;
        // The debouncing listener ignores rapid repeat taps, so one tap leads to one retry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRetryClicked();
            }
        });
        target.mErrorMessageTextView = Utils.findRequiredViewAsType(source, R.id.txt_no_devices_yet, "field 'mErrorMessageTextView'", ISPTextView.class);
        // The local view is reused for the second retry view, and both retry views call the same
        // handler.
        view = Utils.findRequiredView(source, R.id.text_failed_to_load_retry, "field 'txtDeviceFailedToLoad' and method 'onRetryClicked'");
        target.txtDeviceFailedToLoad = Utils.castView(view, R.id.text_failed_to_load_retry, "field 'txtDeviceFailedToLoad'", ISPTextView.class);
        txtDeviceFailedToLoadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRetryClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DeviceDoorListActivity target = this.target;
        // Stops a second unbind, because target would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.emptyview = null;
        target.swipeContainer = null;
        target.txtLoading = null;
        target.mProgressLayout = null;
        target.mLoadingDevicesFailed = null;
        target.mErrorMessageTextView = null;
        target.txtDeviceFailedToLoad = null;

        // Removing the listeners stops these views from keeping the anonymous listeners, and the
        // target they capture, alive.
        mLoadingDevicesFailedView.setOnClickListener(null);
        mLoadingDevicesFailedView = null;
        txtDeviceFailedToLoadView.setOnClickListener(null);
        txtDeviceFailedToLoadView = null;
    }
}
