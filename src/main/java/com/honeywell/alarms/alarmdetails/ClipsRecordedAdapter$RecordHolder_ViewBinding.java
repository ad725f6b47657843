/*
 * Fills the text fields of a ClipsRecordedAdapter row holder from a row view and clears them again
 * on unbind; unbind may run only once.
 */
package com.honeywell.alarms.alarmdetails;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class ClipsRecordedAdapter$RecordHolder_ViewBinding implements
    Unbinder {
  private ClipsRecordedAdapter.RecordHolder target;

  /**
   * Binding happens in the constructor, so the holder's fields are set once it returns.
   */
  public ClipsRecordedAdapter$RecordHolder_ViewBinding(ClipsRecordedAdapter.RecordHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or the view is not a TextView.
    target.camName = Utils.findRequiredViewAsType(source, R.id.clip_cam_name, "field 'camName'", TextView.class);
    target.eventTime = Utils.findRequiredViewAsType(source, R.id.event_time, "field 'eventTime'", TextView.class);
    target.eventDuration = Utils.findRequiredViewAsType(source, R.id.event_duration, "field 'eventDuration'", TextView.class);
    target.clipEventName = Utils.findRequiredViewAsType(source, R.id.clip_event_name, "field 'clipEventName'", TextView.class);
    target.siteName = Utils.findRequiredViewAsType(source, R.id.event_site_name, "field 'siteName'", TextView.class);
  }

  @Override
  public void unbind() {
    ClipsRecordedAdapter.RecordHolder target = this.target;
    // Fails on a second call because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.camName = null;
    target.eventTime = null;
    target.eventDuration = null;
    target.clipEventName = null;
    target.siteName = null;

    this.target = null;
  }
}
