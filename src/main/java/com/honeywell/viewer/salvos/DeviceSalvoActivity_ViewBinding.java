/*
 * Wires DeviceSalvoActivity's views and click handlers. The constructor finds each required view
 * in the source, casts it into the matching activity field, and attaches debouncing click
 * listeners that call the activity's handlers. It keeps every clicked view so that unbind can
 * detach the listeners. unbind clears the fields and listeners and may run only once.
 */
package com.honeywell.viewer.salvos;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class DeviceSalvoActivity_ViewBinding implements Unbinder {
  private DeviceSalvoActivity target;

  /**
   * The three view fields below hold the clickable views so that unbind can remove their
   * listeners.
   */
  private View view2131362168;

  private View view2131362261;

  private View view2131362406;

  @UiThread
  public DeviceSalvoActivity_ViewBinding(DeviceSalvoActivity target) {
    // With no explicit source, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceSalvoActivity_ViewBinding(final DeviceSalvoActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the view is missing or of the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.cancel_action, "field 'mToolbarBack' and method 'onClickBackIcon'");
    target.mToolbarBack = Utils.castView(view, R.id.cancel_action, "field 'mToolbarBack'", ImageView.class);
    view2131362168 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so the back
    // handler runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackIcon(p0);
      }
    });
    // The title and toolbar have no click handler, so they are only looked up and cast.
    target.mViewerTittle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mViewerTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.customgrid, "field 'mImgCustomGrid' and method 'salvoGrid'");
    target.mImgCustomGrid = Utils.castView(view, R.id.customgrid, "field 'mImgCustomGrid'", ImageView.class);
    view2131362261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.salvoGrid(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The edit icon has no field in the activity; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.edit, "method 'editFavorite'");
    view2131362406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editFavorite(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSalvoActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.mToolbarBack = null;
    target.mViewerTittle = null;
    target.mImgCustomGrid = null;
    target.toolbar = null;

    // Detaching each listener drops its reference to the activity.
    view2131362168.setOnClickListener(null);
    view2131362168 = null;
    view2131362261.setOnClickListener(null);
    view2131362261 = null;
    view2131362406.setOnClickListener(null);
    view2131362406 = null;
  }
}
