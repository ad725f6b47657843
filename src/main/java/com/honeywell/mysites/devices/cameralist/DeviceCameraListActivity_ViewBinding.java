/*
 * Binds the camera list screen's views into DeviceCameraListActivity's fields and routes taps on
 * the failure panel and on its retry text to onRetryClicked. The constructor finds each view by id
 * beneath a source view. unbind, allowed once, nulls those fields and removes both click
 * listeners.
 */
package com.honeywell.mysites.devices.cameralist;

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

public class DeviceCameraListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it, and any later unbind call then throws.
   */
  private DeviceCameraListActivity target;

  /**
   * Kept separately so unbind can remove this listener after the activity's typed field is
   * cleared.
   */
  private View loadingDevicesFailedView;

  /**
   * Second retry target, held for the same reason.
   */
  private View failedToLoadRetryView;

  public DeviceCameraListActivity_ViewBinding(DeviceCameraListActivity target) {
    // Using the decor view as root means every id must come from the activity's own layout.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceCameraListActivity_ViewBinding(final DeviceCameraListActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type raises an exception naming the quoted field instead
    // of binding null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", TextView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.txtLoading = Utils.findRequiredViewAsType(source, R.id.txt_loading, "field 'txtLoading'", TextView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_acknowledge, "field 'mProgressLayout'", ProgressBar.class);
    // The same view instance becomes both the typed field and the click target, and its
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.rl_loading_devices_failed, "field 'mLoadingDevicesFailed' and method 'onRetryClicked'");
    target.mLoadingDevicesFailed = Utils.castView(view, R.id.rl_loading_devices_failed, "field 'mLoadingDevicesFailed'", RelativeLayout.class);
    loadingDevicesFailedView = view;
    // Debouncing ignores repeat taps in quick succession, so one quick double tap starts only one
    // retry fetch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClicked();
      }
    });
    target.mErrorMessageTextView = Utils.findRequiredViewAsType(source, R.id.txt_no_devices_yet, "field 'mErrorMessageTextView'", ISPTextView.class);
    // A second route to the same handler, so a tap on either view hides the panel and fetches
    // again.
    view = Utils.findRequiredView(source, R.id.text_failed_to_load_retry, "field 'txtDeviceFailedToLoad' and method 'onRetryClicked'");
    target.txtDeviceFailedToLoad = Utils.castView(view, R.id.text_failed_to_load_retry, "field 'txtDeviceFailedToLoad'", ISPTextView.class);
    failedToLoadRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DeviceCameraListActivity target = this.target;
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

    // Detaching the anonymous listeners drops their captured reference to the activity.
    loadingDevicesFailedView.setOnClickListener(null);
    loadingDevicesFailedView = null;
    failedToLoadRetryView.setOnClickListener(null);
    failedToLoadRetryView = null;
  }
}
