/*
 * Fills the fragment's ten annotated view fields from the inflated layout and clears them again on
 * unbind. The constructor looks up each view by its id and expected type through ButterKnife's
 * Utils. Unbind drops the target first and then nulls every field, so a second unbind throws
 * IllegalStateException instead of running twice.
 */
package com.honeywell.startup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.ispcore.ui.ISPEditText;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class TwoFactorAuthFragment_ViewBinding implements Unbinder {
  private TwoFactorAuthFragment target;

  /**
   * Each lookup throws an exception naming the field if the view is missing or of another type, so
   * the layout must contain all ten ids.
   */
  public TwoFactorAuthFragment_ViewBinding(TwoFactorAuthFragment target, View source) {
    this.target = target;

    target.mResendStatusLinearLayout = Utils.findRequiredViewAsType(source, R.id.tfa_top_linear_layout, "field 'mResendStatusLinearLayout'", LinearLayout.class);
    target.mAuthOTPtv = Utils.findRequiredViewAsType(source, R.id.tfa_auth_otp_tv, "field 'mAuthOTPtv'", ISPTextView.class);
    target.mAuthOTPEditTextView = Utils.findRequiredViewAsType(source, R.id.tfa_auth_otp_input_edit_text, "field 'mAuthOTPEditTextView'", ISPEditText.class);
    target.mAuthOTPErrorTv = Utils.findRequiredViewAsType(source, R.id.tfa_auth_otp_error_tv, "field 'mAuthOTPErrorTv'", ISPTextView.class);
    target.mResendButtonView = Utils.findRequiredViewAsType(source, R.id.tfa_resend_otp_btn, "field 'mResendButtonView'", ISPButtonView.class);
    target.mVerifyButtonView = Utils.findRequiredViewAsType(source, R.id.tfa_verify_otp_btn, "field 'mVerifyButtonView'", ISPButtonView.class);
    target.mAuthOTPInstructionTv = Utils.findRequiredViewAsType(source, R.id.tfa_auth_otp_instruction_textview, "field 'mAuthOTPInstructionTv'", ISPTextView.class);
    target.mAuthSignInPageTv = Utils.findRequiredViewAsType(source, R.id.tfa_signin_page, "field 'mAuthSignInPageTv'", ISPTextView.class);
    target.mResendProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_indicator_resend, "field 'mResendProgressBar'", ProgressBar.class);
    target.mVerifyProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_indicator_verify, "field 'mVerifyProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TwoFactorAuthFragment target = this.target;
    // A cleared target marks the binding as spent, so calling unbind again is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these nulls the fragment must not touch any of the bound views until it is bound
    // again.
    target.mResendStatusLinearLayout = null;
    target.mAuthOTPtv = null;
    target.mAuthOTPEditTextView = null;
    target.mAuthOTPErrorTv = null;
    target.mResendButtonView = null;
    target.mVerifyButtonView = null;
    target.mAuthOTPInstructionTv = null;
    target.mAuthSignInPageTv = null;
    target.mResendProgressBar = null;
    target.mVerifyProgressBar = null;
  }
}
