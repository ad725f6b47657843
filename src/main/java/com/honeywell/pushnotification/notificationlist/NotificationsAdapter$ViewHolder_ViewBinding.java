/*
 * Fills each view field of a notification row's ViewHolder by looking up its resource id in the
 * inflated row, and clears those fields again when unbound. The constructor must run before
 * unbind, and unbind may run only once.
 */
package com.honeywell.pushnotification.notificationlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.honeywell.mpc.R;

public class NotificationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the ViewHolder whose fields were filled; it is set to null by the first unbind and then
   * marks the bindings as cleared.
   */
  private NotificationsAdapter.ViewHolder target;

  /**
   * Each lookup checks that the view exists and has the stated class, so a layout missing one of
   * these ids fails here with an exception that names the field.
   */
  public NotificationsAdapter$ViewHolder_ViewBinding(NotificationsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.eventTypeIcon = Utils.findRequiredViewAsType(source, R.id.event_type_icon, "field 'eventTypeIcon'", ImageView.class);
    target.severityIcon = Utils.findRequiredViewAsType(source, R.id.severity_icon, "field 'severityIcon'", ImageView.class);
    target.nextLevelArrow = Utils.findRequiredViewAsType(source, R.id.forward_arrow, "field 'nextLevelArrow'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.notification_next_progress, "field 'progressBar'", ProgressBar.class);
    target.ackProgressbar = Utils.findRequiredViewAsType(source, R.id.notification_ack_progress_bar, "field 'ackProgressbar'", ProgressBar.class);
    target.eventDesc = Utils.findRequiredViewAsType(source, R.id.event_desc, "field 'eventDesc'", TextView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", TextView.class);
    target.eventTime = Utils.findRequiredViewAsType(source, R.id.event_time, "field 'eventTime'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.eventDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'eventDate'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_notification, "field 'swipeLayout'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    NotificationsAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even if clearing stopped partway
    // a later unbind would still throw.
    this.target = null;

    target.eventTypeIcon = null;
    target.severityIcon = null;
    target.nextLevelArrow = null;
    target.progressBar = null;
    target.ackProgressbar = null;
    target.eventDesc = null;
    target.deviceName = null;
    target.eventTime = null;
    target.address = null;
    target.eventDate = null;
    target.swipeLayout = null;
  }
}
