/*
 * Wires LoginActivity's layout to its fields and click handlers. The constructor assigns sixteen
 * view fields by id, each cast to its declared type, and attaches debounced click listeners to
 * five views. Four of those views are also fields. The forgot-password text is bound only to its
 * handler and gets no field. Those five views are held here so unbind can clear their listeners
 * after nulling every field. A second unbind throws.
 */
package com.honeywell.startup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewLogin;

  private View viewCorporateSignIn;

  private View viewTouchIdLogin;

  private View viewLoginLayout;

  private View viewForgotPassword;

  /**
   * Uses the window's decor view as the lookup root, which requires the content view to be set
   * beforehand.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // One local is reused for every view that needs both a field and a click listener.
    View view;
    target.mEditTextUsername = Utils.findRequiredViewAsType(source, R.id.edit_text_username, "field 'mEditTextUsername'", EditText.class);
    target.mEditTextPassword = Utils.findRequiredViewAsType(source, R.id.edit_text_password, "field 'mEditTextPassword'", EditText.class);
    // The login button is found once, then used both for the mLoginButtonView field and for the
    // listener that calls handleLoginButtonClick.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mLoginButtonView' and method 'handleLoginButtonClick'");
    target.mLoginButtonView = Utils.castView(view, R.id.btn_login, "field 'mLoginButtonView'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleLoginButtonClick();
      }
    });
    // The corporate sign-in view is cast to ISPTextView, so the layout must declare that type at
    // this id or castView throws.
    view = Utils.findRequiredView(source, R.id.txt_corporate_signin, "field 'mCorporateSignIn' and method 'handleCorporateSignInClick'");
    target.mCorporateSignIn = Utils.castView(view, R.id.txt_corporate_signin, "field 'mCorporateSignIn'", ISPTextView.class);
    viewCorporateSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleCorporateSignInClick();
      }
    });
    target.mLayoutToAdjustScroll = Utils.findRequiredViewAsType(source, R.id.layout_scroll_adjust, "field 'mLayoutToAdjustScroll'", LinearLayout.class);
    target.mServerAddress = Utils.findRequiredViewAsType(source, R.id.edit_text_server_address, "field 'mServerAddress'", EditText.class);
    // The mRootView field is bound to the master_layout id.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.master_layout, "field 'mRootView'", RelativeLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'mProgressBar'", ProgressBar.class);
    target.mAddressSpinner = Utils.findRequiredViewAsType(source, R.id.address_Spinner, "field 'mAddressSpinner'", Spinner.class);
    target.mCurrentRegion = Utils.findRequiredViewAsType(source, R.id.app_current_region, "field 'mCurrentRegion'", TextView.class);
    // The touch ID image is both a field and the trigger for handleTouchIdLoginClick.
    view = Utils.findRequiredView(source, R.id.touchid_login, "field 'mImgTouchID' and method 'handleTouchIdLoginClick'");
    target.mImgTouchID = Utils.castView(view, R.id.touchid_login, "field 'mImgTouchID'", ImageView.class);
    viewTouchIdLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleTouchIdLoginClick();
      }
    });
    target.mLoginLayout = Utils.findRequiredViewAsType(source, R.id.rel_credential_holder, "field 'mLoginLayout'", RelativeLayout.class);
    target.mAnnouncementLayout = Utils.findRequiredViewAsType(source, R.id.announcement_window, "field 'mAnnouncementLayout'", RelativeLayout.class);
    // A click on the whole login_layout container calls hideAnnouncementWindow, as well as filling
    // mLoginMasterLayout.
    view = Utils.findRequiredView(source, R.id.login_layout, "field 'mLoginMasterLayout' and method 'hideAnnouncementWindow'");
    target.mLoginMasterLayout = Utils.castView(view, R.id.login_layout, "field 'mLoginMasterLayout'", RelativeLayout.class);
    viewLoginLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hideAnnouncementWindow();
      }
    });
    target.mPrivacyStatement = Utils.findRequiredViewAsType(source, R.id.txt_privacy_statement, "field 'mPrivacyStatement'", TextView.class);
    target.mLayoutProgressRefresh = Utils.findRequiredViewAsType(source, R.id.layout_progress_refresh, "field 'mLayoutProgressRefresh'", RelativeLayout.class);
    // Only a click handler is bound here; the view is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.txt_forgot_password, "method 'handleForgotPasswordClick'");
    viewForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleForgotPasswordClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means bindings were already cleared, so the call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextUsername = null;
    target.mEditTextPassword = null;
    target.mLoginButtonView = null;
    target.mCorporateSignIn = null;
    target.mLayoutToAdjustScroll = null;
    target.mServerAddress = null;
    target.mRootView = null;
    target.mProgressBar = null;
    target.mAddressSpinner = null;
    target.mCurrentRegion = null;
    target.mImgTouchID = null;
    target.mLoginLayout = null;
    target.mAnnouncementLayout = null;
    target.mLoginMasterLayout = null;
    target.mPrivacyStatement = null;
    target.mLayoutProgressRefresh = null;

    // All five stored views lose their listeners, which capture the activity, and are then
    // released.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewCorporateSignIn.setOnClickListener(null);
    viewCorporateSignIn = null;
    viewTouchIdLogin.setOnClickListener(null);
    viewTouchIdLogin = null;
    viewLoginLayout.setOnClickListener(null);
    viewLoginLayout = null;
    viewForgotPassword.setOnClickListener(null);
    viewForgotPassword = null;
  }
}
