/*
 * Connects AppPermissionsActivity to its layout for ButterKnife. It looks up the notice text and
 * list views into the activity's fields and routes taps on the accept and deny buttons to
 * onAllowClicked and onDenyClicked. unbind reverses this and may run only once.
 */
package com.honeywell.startup;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class AppPermissionsActivity_ViewBinding implements Unbinder {
  private AppPermissionsActivity target;

  private View acceptButtonView;

  private View denyButtonView;

  public AppPermissionsActivity_ViewBinding(AppPermissionsActivity target) {
    // For an activity, the search for views starts from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AppPermissionsActivity_ViewBinding(AppPermissionsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mPrivacyNoticeDesc = Utils.findRequiredViewAsType(source, R.id.privacy_notice_desc, "field 'mPrivacyNoticeDesc'", TextView.class);
    target.mRecyclerListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerListView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.accept_button, "method 'onAllowClicked'");
    acceptButtonView = view;
    // The debouncing listener drops repeat taps that arrive before the next frame, so a double tap
    // does not run onAllowClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.deny_button, "method 'onDenyClicked'");
    denyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDenyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AppPermissionsActivity target = this.target;
    // Clearing target first makes a second unbind throw. The view fields and click listeners are
    // then dropped so the views no longer reach the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrivacyNoticeDesc = null;
    target.mRecyclerListView = null;

    acceptButtonView.setOnClickListener(null);
    acceptButtonView = null;
    denyButtonView.setOnClickListener(null);
    denyButtonView = null;
  }
}
