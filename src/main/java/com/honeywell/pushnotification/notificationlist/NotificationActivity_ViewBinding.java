/*
 * Looks up NotificationActivity's two views by resource id, assigns them to its fields, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, so the
 * content layout must already be set.
 */
package com.honeywell.pushnotification.notificationlist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

import de.halfbit.pinnedsection.PinnedSectionListView;

public class NotificationActivity_ViewBinding implements Unbinder {
    private NotificationActivity target;

    public NotificationActivity_ViewBinding(NotificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.notification_list, "field 'mListView'", PinnedSectionListView.class);
        target.mNoNotificationText = Utils.findRequiredViewAsType(source, R.id.text_no_notification, "field 'mNoNotificationText'", TextView.class);
    }

    @Override
    public void unbind() {
        NotificationActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mNoNotificationText = null;
    }
}
