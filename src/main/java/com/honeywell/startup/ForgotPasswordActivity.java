/*
 * Shows a form that asks the server to send a password reset email, then switches the same screen
 * to a confirmation. The email field may be prefilled from the launch intent, and every edit
 * re-checks the address to enable or grey out the send button. A send click locks the field and
 * runs the reset request on an IO thread, with results delivered on the main thread. The progress
 * bar is shown when the request is subscribed and hidden when it ends. Success, or error code
 * -105, shows the confirmation; any other error reopens the field and shows a dialog. The pending
 * request is kept in a field so onDestroy can dispose of it.
 */
package com.honeywell.startup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.honeywell.MPCApp;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationModule;
import com.honeywell.ispmobile.mpccommunicator.utils.Logger;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.mpc.R;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * A class for handling Forgot password UI and logic.
 */

public class ForgotPasswordActivity extends Activity {

    /**
     * The bound view fields are protected rather than private because the binding class in this
     * package assigns them directly; they stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.btn_send)
    protected Button mSend;
    @BindView(R.id.edit_email)
    protected EditText mEmail;
    @BindView(R.id.btn_back_to_login)
    protected Button mBackToLogin;
    @BindView(R.id.back_arrow)
    protected ImageView mSoftBackArrow;
    @BindView(R.id.loading_indicator)
    protected ProgressBar mProgressBar;
    @BindView(R.id.desc_title_forgot_password)
    protected TextView mScreenMessage;
    @BindView(R.id.screen_email_title)
    protected TextView mScreenTitle;
    @BindView(R.id.master_layout)
    protected RelativeLayout mMasterLayout;
    /**
     * Key to store default email id in it.
     */
    private static final String DEFAULT_EMAIL_ADDRESS_KEY = "defaultEmailAddress";

    /**
     * Pending reset password request, disposed when the activity is destroyed.
     */
    private Disposable mResetPasswordDisposable;

    /**
     * Re-checks the button state after each edit, so the button tracks whether the current text is
     * a valid address.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            // Do nothing
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            // Do nothing
        }

        @Override
        public void afterTextChanged(final Editable s) {
            enableDisableForgotPasswordButton();
        }
    };

    /**
     * Launch ForgotPasswordActivity.
     * <p>
     * this method will launch ForgotPasswordActivity.
     *
     * @param context context for launching activity.
     * @param emailAddress email address to prefill, may be empty.
     */
    public static void launch(final Context context, final String emailAddress) {
        // Only a non-empty address is added as an extra, so a null or "" argument leaves the
        // intent without the key.
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        if (!TextUtils.isEmpty(emailAddress)) {
            intent.putExtra(DEFAULT_EMAIL_ADDRESS_KEY, emailAddress);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        // With no extra, getStringExtra returns null, which TextUtils.isEmpty treats as empty, so
        // the field keeps its layout default.
        String defaultEmailAddress = getIntent().getStringExtra(DEFAULT_EMAIL_ADDRESS_KEY);
        if (!TextUtils.isEmpty(defaultEmailAddress)) {
            // The prefill runs before the watcher is attached on the next line, so setting the
            // text here does not fire afterTextChanged.
            mEmail.setText(defaultEmailAddress);
        }
        mEmail.addTextChangedListener(mTextWatcher);
        // Needed because the prefill did not trigger the watcher; launched with a valid address,
        // this call enables the button at once.
        enableDisableForgotPasswordButton();

        MPCLocalytics.tagScreen(getString(R.string.Localytics_ForgotPassword_Screen));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A touch anywhere on the root layout hides the soft keyboard. Returning true consumes the
        // event. Because this runs in onStart, each restart replaces the previous listener.
        mMasterLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(view.getWindowToken(), 2);
                return true;
            }

        });
    }

    @Override
    protected void onDestroy() {
        // The disposable stays null until the send button has been pressed once and validation has
        // passed.
        if (mResetPasswordDisposable != null) {
            mResetPasswordDisposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R.id.back_arrow, R.id.btn_back_to_login})
    public void navigateBack() {
        MPCLocalytics.tagEvent(getString(R.string.Localytics_ForgotPassword_Back_To_Login_Event));
        finish();
    }

    @OnClick(R.id.btn_send)
    public void handleResetMyPasswordButtonClick() {
        MPCLocalytics.tagEvent(getString(R.string.Localytics_ForgotPassword_Reset_Password_Event));
        // Validates again at click time and shows a toast instead of sending when the text does
        // not match.
        if (isValidEmailId(mEmail.getText().toString())) {
            // Locks the field before the request so the address cannot change while the request is
            // pending; only the non-(-105) error path unlocks it.
            setEmailField(false);
            sendRequestForResetPassword();
        } else {
            Toast.makeText(this, getString(R.string.forgot_pwd_please_enter_a_valid_email_id), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * <p>This method is used to show or hide progress bar.</p>
     *
     * @param value Whether to show progress or not
     */
    private void showProgressBar(boolean value) {
        if (!value) {
            mProgressBar.setVisibility(View.GONE);
            // Restores the button label, upper-cased, that was blanked while the spinner showed.
            mSend.setText(getResources().getString(R.string.login_reset_password).toUpperCase());
        } else {
            mProgressBar.setVisibility(View.VISIBLE);
            mSend.setText("");
        }
        // The button is disabled while progress is visible, which blocks a second request during
        // the first.
        mSend.setEnabled(!value);
    }

    /**
     * <p>This method is used to enable or disable Email address field.</p>
     *
     * @param value Enabled or disabled flag value
     */
    private void setEmailField(boolean value) {
        mEmail.setEnabled(value);
        mEmail.setClickable(value);
        mEmail.setFocusable(value);
        mEmail.setFocusableInTouchMode(value);
    }

    /**
     * Sends the request for resetting the password.
     */
    private void sendRequestForResetPassword() {
        // doOnSubscribe runs on the thread that calls subscribe, which is the click handler's main
        // thread, so the spinner appears before the IO work starts. doFinally runs after either
        // terminal callback or on disposal, so the spinner is cleared in every outcome.
        mResetPasswordDisposable = AuthenticationModule.getAuthenticationService()
                .resetPassword(mEmail.getText().toString(), Utils.getDeviceLanguage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showProgressBar(true);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        showProgressBar(false);
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        onCredentialsSent();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.get().d(this, "Forgot password failed.", throwable);
                        // The error is cast to NWError so its numeric code can pick the branch
                        // below.
                        NWError error = (NWError) throwable;
                        // Error code -105 is handled the same way as a successful request
                        if (error.getErrorCode() == -105) {
                            onCredentialsSent();
                        } else {
                            // Any other code gets an error dialog and the entry form stays on
                            // screen, its field open again for another address.
                            setEmailField(true);
                            // The dialog gets this activity, the failing code and the OK button
                            // text; the last argument is passed as null.
                            ErrorManager.showErrorDialog(ForgotPasswordActivity.this, error.getErrorCode(), R.string.generic_text_ok, null);
                        }
                    }
                });
    }

    /**
     * Shows the confirmation screen once the reset email has been sent.
     */
    private void onCredentialsSent() {
        // Hiding the send button and field removes the form. The back arrow is made INVISIBLE
        // rather than GONE so it keeps its space in the layout, and the back-to-login button
        // becomes the only way out.
        mSend.setVisibility(View.GONE);
        mEmail.setVisibility(View.GONE);
        mSoftBackArrow.setVisibility(View.INVISIBLE);
        mBackToLogin.setVisibility(View.VISIBLE);
        mScreenTitle.setText(getResources().getString(R.string.forgot_pwd_email_sent_text));
        mScreenMessage.setText(getResources().getString(R.string.forgot_pwd_email_sent_msg));
    }

    /**
     * Method to handle enabling and disabling of Forgot Password button
     */
    private void enableDisableForgotPasswordButton() {
        // An invalid address gets the disabled grey palette and a valid one gets the active
        // blue-and-white palette; both colors are read through the application context.
        if (!isValidEmailId(mEmail.getText().toString())) {
            mSend.setEnabled(false);
            mSend.setBackgroundColor(ContextCompat.getColor(MPCApp.getContext(), R.color.brownish_grey));
            mSend.setTextColor(ContextCompat.getColor(MPCApp.getContext(), R.color.greyish));
        } else {
            mSend.setEnabled(true);
            mSend.setBackgroundColor(ContextCompat.getColor(MPCApp.getContext(), R.color.water_blue));
            mSend.setTextColor(ContextCompat.getColor(MPCApp.getContext(), R.color.white));
        }
    }

    /**
     * Checks for valid email id
     *
     * @return Returns true if its a valid email
     */
    public static boolean isValidEmailId(String target) {
        // Null or "" returns false without touching the pattern; otherwise matches() requires the
        // whole string, not a substring, to fit LoginActivity.EMAIL_ADDRESS.
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return LoginActivity.EMAIL_ADDRESS.matcher(target).matches();
        }
    }
}
