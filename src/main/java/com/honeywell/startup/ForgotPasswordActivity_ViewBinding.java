/*
 * Connects ForgotPasswordActivity's view fields and click handlers to its inflated layout and
 * detaches them again. The constructor finds each view by id under the source view, casts it to
 * the field's type, writes it into the activity, and wraps click handlers in
 * DebouncingOnClickListener. Both the back arrow and the back-to-login button call navigateBack.
 * The three clickable views are kept so unbind can remove their listeners, and unbind works once
 * only.
 */
package com.honeywell.startup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View viewSend;

  private View viewBackArrow;

  private View viewBackToLogin;

  /**
   * Searches from the window's decor view, so setContentView must already have run or the lookups
   * fail.
   */
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, using the description string to name the field
    // and method in the message.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'mSend' and method 'handleResetMyPasswordButtonClick'");
    target.mSend = Utils.castView(view, R.id.btn_send, "field 'mSend'", Button.class);
    viewSend = view;
    // The debouncing listener suppresses rapid repeat clicks, which helps against a double tap
    // firing two reset requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleResetMyPasswordButtonClick();
      }
    });
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'mEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_arrow, "field 'mSoftBackArrow' and method 'navigateBack'");
    target.mSoftBackArrow = Utils.castView(view, R.id.back_arrow, "field 'mSoftBackArrow'", ImageView.class);
    viewBackArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_to_login, "field 'mBackToLogin' and method 'navigateBack'");
    target.mBackToLogin = Utils.castView(view, R.id.btn_back_to_login, "field 'mBackToLogin'", Button.class);
    viewBackToLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateBack();
      }
    });
    target.mScreenTitle = Utils.findRequiredViewAsType(source, R.id.screen_email_title, "field 'mScreenTitle'", TextView.class);
    target.mScreenMessage = Utils.findRequiredViewAsType(source, R.id.desc_title_forgot_password, "field 'mScreenMessage'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'mProgressBar'", ProgressBar.class);
    target.mMasterLayout = Utils.findRequiredViewAsType(source, R.id.master_layout, "field 'mMasterLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSend = null;
    target.mEmail = null;
    target.mSoftBackArrow = null;
    target.mBackToLogin = null;
    target.mScreenTitle = null;
    target.mScreenMessage = null;
    target.mProgressBar = null;
    target.mMasterLayout = null;

    // Removing the listeners drops the anonymous classes, which capture the activity, so the views
    // no longer reference it.
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewBackArrow.setOnClickListener(null);
    viewBackArrow = null;
    viewBackToLogin.setOnClickListener(null);
    viewBackToLogin = null;
  }
}
