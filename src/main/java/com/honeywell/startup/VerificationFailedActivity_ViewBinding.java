/*
 * Binds the failure screen's sign-in button from its layout and clears it on unbind. The
 * one-argument constructor searches from the window's decor view, so it must run after
 * setContentView. A second unbind throws IllegalStateException because the target is already
 * cleared.
 */
package com.honeywell.startup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.mpc.R;

public class VerificationFailedActivity_ViewBinding implements Unbinder {
  private VerificationFailedActivity target;

  public VerificationFailedActivity_ViewBinding(VerificationFailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationFailedActivity_ViewBinding(VerificationFailedActivity target, View source) {
    this.target = target;

    target.mSignInBtn = Utils.findRequiredViewAsType(source, R.id.tfa_login_btn, "field 'mSignInBtn'", ISPButtonView.class);
  }

  @Override
  public void unbind() {
    VerificationFailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSignInBtn = null;
  }
}
