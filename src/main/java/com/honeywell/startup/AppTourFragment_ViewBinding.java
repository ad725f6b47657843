/*
 * Looks up the fragment's module_image view into mImageView when the fragment binds its inflated
 * view, and clears it on unbind, which may run only once.
 */
package com.honeywell.startup;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class AppTourFragment_ViewBinding implements Unbinder {
  private AppTourFragment target;

  public AppTourFragment_ViewBinding(AppTourFragment target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.module_image, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    AppTourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
