/*
 * Connects NotificationSoundListActivity to its views: the constructor fills the list and title
 * fields from the given root and gives the back button a debounced listener that calls
 * onBackBtnClick, while unbind clears both fields and that listener.
 */
package com.honeywell.pushnotification;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class NotificationSoundListActivity_ViewBinding implements Unbinder {
  private NotificationSoundListActivity target;

  private View view2131363261;

  public NotificationSoundListActivity_ViewBinding(NotificationSoundListActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationSoundListActivity_ViewBinding(final NotificationSoundListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSoundList = Utils.findRequiredViewAsType(source, R.id.sound_list, "field 'mSoundList'", RecyclerView.class);
    target.mToolbarHeader = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackBtnClick'");
    // The back view is kept only so unbind can remove its listener later.
    view2131363261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationSoundListActivity target = this.target;
    // Bindings can be cleared once; target is nulled just below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSoundList = null;
    target.mToolbarHeader = null;

    view2131363261.setOnClickListener(null);
    view2131363261 = null;
  }
}
