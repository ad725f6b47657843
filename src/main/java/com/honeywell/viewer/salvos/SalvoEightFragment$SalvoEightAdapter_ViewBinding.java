/*
 * Copies the eight camera views and four parent layouts of an inflated view into a
 * SalvoEightAdapter's fields, and unbind clears them again. The constructor does every lookup at
 * once, so a missing or wrongly typed view fails when binding, not when the field is first used.
 * unbind may run only once, and after it every bound field on the adapter is null.
 */
package com.honeywell.viewer.salvos;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;
import com.honeywell.viewer.customview.SalvoCameraCustomView;

/**
 * Binds the views of {@link SalvoEightFragment.SalvoEightAdapter}.
 */
public class SalvoEightFragment$SalvoEightAdapter_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the adapter; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private SalvoEightFragment.SalvoEightAdapter target;

  public SalvoEightFragment$SalvoEightAdapter_ViewBinding(
      SalvoEightFragment.SalvoEightAdapter target, View source) {
    this.target = target;

    // Each lookup uses Butter Knife's required form, which throws when the id is not found under
    // source or the view is not of the given class; the quoted text names the field in that error.
    target.mCameraOne = Utils.findRequiredViewAsType(source, R.id.one, "field 'mCameraOne'", SalvoCameraCustomView.class);
    target.mCameraTwo = Utils.findRequiredViewAsType(source, R.id.two, "field 'mCameraTwo'", SalvoCameraCustomView.class);
    target.mCameraThree = Utils.findRequiredViewAsType(source, R.id.three, "field 'mCameraThree'", SalvoCameraCustomView.class);
    target.mCameraFour = Utils.findRequiredViewAsType(source, R.id.four, "field 'mCameraFour'", SalvoCameraCustomView.class);
    target.mCameraFive = Utils.findRequiredViewAsType(source, R.id.five, "field 'mCameraFive'", SalvoCameraCustomView.class);
    target.mCameraSix = Utils.findRequiredViewAsType(source, R.id.six, "field 'mCameraSix'", SalvoCameraCustomView.class);
    target.mCameraSeven = Utils.findRequiredViewAsType(source, R.id.seven, "field 'mCameraSeven'", SalvoCameraCustomView.class);
    target.mCameraEight = Utils.findRequiredViewAsType(source, R.id.eight, "field 'mCameraEight'", SalvoCameraCustomView.class);
    target.mParentOne = Utils.findRequiredViewAsType(source, R.id.parent_one, "field 'mParentOne'", LinearLayout.class);
    target.mParentTwo = Utils.findRequiredViewAsType(source, R.id.parent_two, "field 'mParentTwo'", LinearLayout.class);
    target.mParentThree = Utils.findRequiredViewAsType(source, R.id.parent_three, "field 'mParentThree'", LinearLayout.class);
    target.mParentFour = Utils.findRequiredViewAsType(source, R.id.parent_four, "field 'mParentFour'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SalvoEightFragment.SalvoEightAdapter target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraOne = null;
    target.mCameraTwo = null;
    target.mCameraThree = null;
    target.mCameraFour = null;
    target.mCameraFive = null;
    target.mCameraSix = null;
    target.mCameraSeven = null;
    target.mCameraEight = null;
    target.mParentOne = null;
    target.mParentTwo = null;
    target.mParentThree = null;
    target.mParentFour = null;
  }
}
