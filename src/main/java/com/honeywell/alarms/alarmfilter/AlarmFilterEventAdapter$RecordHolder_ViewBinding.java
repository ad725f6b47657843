/*
 * Binds one list row's holder: finds the event name text and the checkbox under the row view,
 * stores them in the holder, and clears both on unbind.
 */
package com.honeywell.alarms.alarmfilter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class AlarmFilterEventAdapter$RecordHolder_ViewBinding implements Unbinder {
    private AlarmFilterEventAdapter.RecordHolder target;

    /**
     * Both lookups throw if the row layout lacks the id or holds a different widget type.
     */
    public AlarmFilterEventAdapter$RecordHolder_ViewBinding(AlarmFilterEventAdapter.RecordHolder target, View source) {
        this.target = target;

        target.eventName = Utils.findRequiredViewAsType(source, R.id.filter_event_text, "field 'eventName'", ISPTextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        AlarmFilterEventAdapter.RecordHolder target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.eventName = null;
        target.checkBox = null;
    }
}
