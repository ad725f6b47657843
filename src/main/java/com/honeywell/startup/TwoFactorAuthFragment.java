/*
 * Drives the one-time-passcode step of sign-in. The user types a code, the fragment hands it to
 * TwoFactorPresenter for checking or asks the presenter to resend a code, and the presenter
 * answers through the ITwoFactorView callbacks below. A ten-minute CountDownTimer shows the time
 * left and ends the flow when it runs out. Two static counters cap failed verifications and
 * resends; they are shared by every instance and reset in onDestroy. The host activity is told
 * through VerifyOTPInterface when the flow ends, succeeds or the user goes back to sign-in.
 */
package com.honeywell.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.MPCConfig;
import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.ispcore.ui.ISPEditText;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationModule;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationTokenResponseModel;
import com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.startup.presenter.ITwoFactorView;
import com.honeywell.startup.presenter.TwoFactorPresenter;
import com.honeywell.utils.EncryptionUtil;
import com.honeywell.utils.ErrorManager;

public class TwoFactorAuthFragment extends Fragment implements ITwoFactorView {


    @BindView(R.id.tfa_top_linear_layout)
    protected LinearLayout mResendStatusLinearLayout;
    @BindView(R.id.loading_indicator_resend)
    protected ProgressBar mResendProgressBar;
    @BindView(R.id.loading_indicator_verify)
    protected ProgressBar mVerifyProgressBar;
    @BindView(R.id.tfa_auth_otp_tv)
    protected ISPTextView mAuthOTPtv;
    @BindView(R.id.tfa_auth_otp_input_edit_text)
    protected ISPEditText mAuthOTPEditTextView;
    @BindView(R.id.tfa_auth_otp_error_tv)
    protected ISPTextView mAuthOTPErrorTv;
    @BindView(R.id.tfa_resend_otp_btn)
    protected ISPButtonView mResendButtonView;
    @BindView(R.id.tfa_verify_otp_btn)
    protected ISPButtonView mVerifyButtonView;
    @BindView(R.id.tfa_auth_otp_instruction_textview)
    protected ISPTextView mAuthOTPInstructionTv;
    @BindView(R.id.tfa_signin_page)
    protected ISPTextView mAuthSignInPageTv;

    /**
     * Host callbacks, taken from the attaching context. The host must be a TwoFactorAuthActivity,
     * or the cast throws ClassCastException.
     */
    private VerifyOTPInterface verifyOTPInterface;
    /**
     * Used only to post the delayed hide of the resend status row.
     */
    private Handler handler = new Handler();
    private int seconds;
    private int minutes;
    /**
     * Scratch values for the countdown display. updateTime is the remaining time plus timeBuff,
     * which stays 0 in this class.
     */
    private long millisecondTime, updateTime = 0L, timeBuff;
    private TwoFactorPresenter mPresenter;

    /**
     * Factor type sent with every request; initFields replaces it with the value from the
     * authentication service.
     */
    private String mFactorType = "OTP";
    private CountDownTimer mOTPCountDownTimer;

    /**
     * Starts at 1 and rises by one per failed verify while below 3. Trace: failures one and two
     * raise it to 2 and then 3, so the third failure ends the flow.
     */
    private static int sFailedCount = 1; // Should not exceed 3
    /**
     * Starts at 1 and rises by one per successful resend while below 3. After two resends it
     * reaches 3 and the resend button stays disabled.
     */
    private static int sResendOTPCount = 1; // Should not exceed 3


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_two_factor_auth, null);
        // Binding must come before initFields, which uses the bound views at once.
        ButterKnife.bind(this, rootView);
        initFields();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Same cast as in onAttach, taken again from the activity once it has been created.
        verifyOTPInterface = (TwoFactorAuthActivity) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        verifyOTPInterface = (TwoFactorAuthActivity) context;
    }


    public void enableVerifyBtn() {
        mVerifyButtonView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        mVerifyButtonView.setBackgroundResource(R.drawable.button_selected);
        mVerifyButtonView.setEnabled(true);
    }

    public void disableVerifyButton() {
        mVerifyButtonView.setTextColor(ContextCompat.getColor(getContext(), R.color.button_text_disable_color));
        mVerifyButtonView.setBackgroundResource(R.drawable.disable_button_with_border);
        mVerifyButtonView.setEnabled(false);
    }


    public void enableResendButton() {
        mResendButtonView.setTextColor(ContextCompat.getColor(getContext(), R.color.water_blue));
        mResendButtonView.setBackgroundResource(R.drawable.button_normal);
        mResendButtonView.setEnabled(true);
    }

    public void disableResendButton() {
        mResendButtonView.setTextColor(ContextCompat.getColor(getContext(), R.color.button_text_disable_color));
        mResendButtonView.setBackgroundResource(R.drawable.disable_button_with_border);
        mResendButtonView.setEnabled(false);
    }

    /**
     * Runs after each failed verify. Below the limit it marks the input as wrong and counts the
     * failure; at the limit it stops the countdown and hands control to the host.
     */
    public void checkAndUpdateRetryCount() {
        if (sFailedCount < 3) {
            mAuthOTPErrorTv.setVisibility(View.VISIBLE);
            mAuthOTPEditTextView.setBackgroundResource(R.drawable.tfa_border_error);
            mAuthOTPInstructionTv.setVisibility(View.VISIBLE);
            sFailedCount++;
        } else {
            cancelTimer();
            verifyOTPInterface.maxAttemptsReached();
        }
    }

    public void checkAndUpdateResendOTPBtnStatus() {
        if (sResendOTPCount < 3) {
            enableResendButton();
        } else {
            disableResendButton();
        }
    }

    /**
     * Hides the resend status row 3000 ms after the call. Each call posts its own independent
     * hide.
     */
    public void disableOTPStatus() {
        /*timer to setGone of the otp status linear layout*/
        handler.postDelayed(() -> mResendStatusLinearLayout.setVisibility(View.GONE), 3000);
    }

    private void initFields() {

        mPresenter = new TwoFactorPresenter(this);
        mFactorType = AuthenticationModule.getAuthenticationService().getFactorType();
        // Starting state: verify stays disabled until eight characters are typed, resend is
        // enabled, and the countdown starts at ten minutes.
        disableVerifyButton();
        enableResendButton();
        startTimer();


        mAuthOTPEditTextView.addTextChangedListener(mTextWatcher);

        mVerifyButtonView.setOnClickListener(v -> {
            // The enabled check matters because showVerifyProgressBar disables the button while a
            // request is pending, so repeated taps send nothing.
            if (mVerifyButtonView.isEnabled()) {
                showVerifyProgressBar(true);
                mAuthOTPErrorTv.setVisibility(View.INVISIBLE);
                mAuthOTPEditTextView.setBackgroundResource(R.drawable.tfa_input_shape);
                // Resend is locked while a verify is in flight; handleVerifyFailed restores it
                // from the resend count.
                if (sResendOTPCount < 3) {
                    disableResendButton();
                }
                // The trimmed code goes through EncryptionUtil with the configured key and init
                // vector. Only that result is sent to the presenter.
                String encryptedOTP = EncryptionUtil.getInstance().encriptSHA256(mAuthOTPEditTextView.getText().toString().trim(), MPCConfig.getInstance().mCryptPrivateKey, MPCConfig.getInstance().mInitVector);
                sendVerifyOTPRequest(mFactorType, encryptedOTP);
            }
        });

        mResendButtonView.setOnClickListener(v -> {
            if (mResendButtonView.isEnabled()) {
                // Past the resend limit a tap does nothing. Clearing the input also disables
                // verify through the text watcher, so the new code starts from empty.
                if (sResendOTPCount < 3) {
                    showResendProgressBar(true);
                    mAuthOTPEditTextView.setText("");
                    if (sFailedCount < 3) {
                        disableVerifyButton();
                    }
                    sendResendOTPRequest(mFactorType);
                    mAuthOTPInstructionTv.setVisibility(View.VISIBLE);
                }
            }
        });


        // Stopping the countdown here keeps onFinish from running after the user has left for
        // sign-in.
        mAuthSignInPageTv.setOnClickListener(v -> {
            verifyOTPInterface.jumpToLogInScreen();
            cancelTimer();
        });


    }

    /**
     * Swaps the resend label for its spinner and back, but leaves the enabled state to the caller.
     */
    private void showResendProgressBar(boolean startProgressBar) {
        if (!startProgressBar) {
            mResendProgressBar.setVisibility(View.GONE);
            mResendButtonView.setText(getResources().getString(R.string.tfa_resend_otp));
        } else {
            mResendProgressBar.setVisibility(View.VISIBLE);
            mResendButtonView.setText("");
        }
    }

    /**
     * Unlike the resend version, this also flips the verify button's enabled flag, which is what
     * blocks double submits.
     */
    private void showVerifyProgressBar(boolean startProgressBar) {
        if (!startProgressBar) {
            mVerifyProgressBar.setVisibility(View.GONE);
            mVerifyButtonView.setText(getResources().getString(R.string.tfa_verify));
            mVerifyButtonView.setEnabled(true);

        } else {
            mVerifyProgressBar.setVisibility(View.VISIBLE);
            mVerifyButtonView.setText("");
            mVerifyButtonView.setEnabled(false);
        }
    }


    public void startTimer() {
        // 600000 ms in total with a tick every 1000 ms: a ten-minute window shown as minutes and
        // seconds.
        mOTPCountDownTimer = new CountDownTimer(600000, 1000) {

            public void onTick(long millisUntilFinished) {
                millisecondTime = millisUntilFinished;
                updateTime = timeBuff + millisecondTime;
                // Example: with 125000 ms left, seconds is 125, minutes 2 and seconds then 5, so
                // the label reads "02:05".
                seconds = (int) (updateTime / 1000);
                minutes = seconds / 60;
                seconds = seconds % 60;
                String tempMins = "0" +minutes+":" +String.format("%02d", seconds);
                mAuthOTPtv.setText(String.format(getActivity().getString(R.string.tfa_otp_msg), tempMins));
            }

            public void onFinish() {
                // Running out of time ends the flow the same way as reaching the failure limit.
                processAfterTimerComplete();
            }
        }.start();
    }

    /**
     * Restarts the full ten minutes after a successful resend. It does nothing if no timer was
     * ever started.
     */
    public void resetTimer() {
        if (mOTPCountDownTimer != null) {
            mOTPCountDownTimer.cancel();
            startTimer();
        }
    }

    /**
     * Freezes the display at 00:00, locks resend and shows the sign-in link before telling the
     * host the attempt is over.
     */
    public void processAfterTimerComplete() {
        disableResendButton();
        mAuthOTPtv.setText(String.format(getActivity().getString(R.string.tfa_otp_msg), "00:00"));
        mAuthOTPInstructionTv.setVisibility(View.VISIBLE);
        mAuthSignInPageTv.setVisibility(View.VISIBLE);
        cancelTimer();
        verifyOTPInterface.maxAttemptsReached();
    }

    public void cancelTimer() {
        mOTPCountDownTimer.cancel();
    }

    /**
     * Implemented by the host activity. maxAttemptsReached covers the failure limit and a timeout,
     * verifiedSuccess follows a good code, and jumpToLogInScreen handles the sign-in link.
     */
    public interface VerifyOTPInterface {
        void maxAttemptsReached();

        void verifiedSuccess();

        void jumpToLogInScreen();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting the static counters here gives the next instance the full allowance.
        cancelTimer();
        sFailedCount = 1;
        sResendOTPCount = 1;
    }

    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Strips spaces as they are typed. The setText call re-enters this method, but the
            // second pass finds no spaces, so it does not loop. Example: "1234 5678" becomes
            // "12345678", eight characters, which enables verify.
            String trimmedString = s.toString().replaceAll(" ", "");
            if (!s.toString().equals(trimmedString)) {
                mAuthOTPEditTextView.setText(trimmedString);
                mAuthOTPEditTextView.setSelection(trimmedString.length());
            }
            // Dropping below eight characters also clears any error styling left by an earlier
            // failed attempt.
            if (trimmedString.length() >= 8) {
                enableVerifyBtn();
            } else {
                disableVerifyButton();
                mAuthOTPErrorTv.setVisibility(View.INVISIBLE);
                mAuthOTPEditTextView.setBackgroundResource(R.drawable.tfa_input_shape);
            }

        }
    };

    private void changeResendButtonStatus() {
        if (sResendOTPCount < 3) {
            enableResendButton();
        } else {
            disableResendButton();
        }
    }

    /**
     * Can only enable, never disable. It runs after a resend finishes and needs more than 8
     * characters and fewer than three counted failures.
     */
    private void changeVerifyButtonStatus() {
        if (sFailedCount < 3 && mAuthOTPEditTextView.getText().toString().length() > 8) {
            enableVerifyBtn();
        }
    }

    private void sendVerifyOTPRequest(String factorType, String verificationOtpMacCode) {
        mPresenter.performVerifyOTPRequest(factorType, verificationOtpMacCode);
    }

    /**
     * Shows a dialog with the error code carried by the NWError. It is skipped when the fragment
     * has no context, such as after detaching.
     */
    public void showErrorMessage(Throwable error) {
        if (getContext() != null) {
            Logger.get().d(this, "***ErrorMessage : ", error);
            ErrorManager.showErrorDialog(getContext(), ((NWError) error).getErrorCode(), R.string.generic_text_ok, null);
        }
    }


    @Override
    public void performVerifySuccess(AuthenticationTokenResponseModel authenticationTokenResponseModel) {
        // On success the resend state is restored and the timer stopped before the host takes
        // over.
        changeResendButtonStatus();
        cancelTimer();
        verifyOTPInterface.verifiedSuccess();
    }

    @Override
    public void handleVerifyFailed(Throwable error) {
        // Order matters: the spinner is cleared and resend restored before
        // checkAndUpdateRetryCount, which may end the flow.
        showVerifyProgressBar(false);
        changeResendButtonStatus();
        checkAndUpdateRetryCount();
        GenericResponseModel genericResponseModel;
        String statusCode = null;

        NWError nwError = ((NWError) error);

        // Only a GenericResponseModel error body is read by status. Status 4026 shows the
        // invalid-code text, 4027 or 4028 the expired text, and anything else the generic error
        // dialog.
        if (nwError != null && nwError.getErrorResponse() instanceof GenericResponseModel) {
            genericResponseModel = (GenericResponseModel) nwError.getErrorResponse();

            if (genericResponseModel != null) {
                statusCode = genericResponseModel.mStatusString;
                if (statusCode.equalsIgnoreCase("4026")) {
                    mAuthOTPErrorTv.setText(getContext().getString(R.string.tfa_invalid_otp));
                    mAuthOTPErrorTv.setVisibility(View.VISIBLE);
                } else if (statusCode.equalsIgnoreCase("4027") || statusCode.equalsIgnoreCase("4028")) {
                    mAuthOTPErrorTv.setText(getContext().getString(R.string.tfa_otp_expired));
                    mAuthOTPErrorTv.setVisibility(View.VISIBLE);
                } else {
                    showErrorMessage(error);
                }
            }
        } else {

            showErrorMessage(error);
        }

    }

    @Override
    public void performResendSuccess() {
        // Each successful resend raises the count, refreshes both buttons, shows the status row
        // for three seconds and restarts the ten-minute timer.
        mResendStatusLinearLayout.setVisibility(View.VISIBLE);
        if (sResendOTPCount < 3) {
            sResendOTPCount++;
        }
        checkAndUpdateResendOTPBtnStatus();
        changeVerifyButtonStatus();
        disableOTPStatus();
        showResendProgressBar(false);
        resetTimer();
    }

    @Override
    public void handleResendFailed(Throwable error) {
        Logger.get().d(this, "***OTP Resend Request Failed ", error);
        GenericResponseModel genericResponseModel;
        String statusCode;
        showResendProgressBar(false);
        changeVerifyButtonStatus();
        NWError nwError = ((NWError) error);
        if (nwError != null && nwError.getErrorResponse() instanceof GenericResponseModel) {
            genericResponseModel = (GenericResponseModel) nwError.getErrorResponse();
            if (genericResponseModel != null) {
                statusCode = genericResponseModel.mStatusString;
                // For 4026 or 4028 only the error text view is shown, with whatever message it
                // last held. Other statuses show the dialog for code 1008 rather than the
                // response's own code.
                if (statusCode.equalsIgnoreCase("4026") || statusCode.equalsIgnoreCase("4028")) {
                    mAuthOTPErrorTv.setVisibility(View.VISIBLE);
                } else {
                    showErrorMessage(error, 1008);
                }
            }

        } else {
            showErrorMessage(error);
        }
    }

    private void sendResendOTPRequest(String factorType) {
        mPresenter.performResendOTPRequest(factorType);
    }

    /**
     * Same as the one-argument form, but the caller gives the dialog code.
     */
    public void showErrorMessage(Throwable error, int errorCode) {
        if (getContext() != null) {
            Logger.get().d(this, "***ErrorMessage : ", error);
            ErrorManager.showErrorDialog(getContext(), errorCode, R.string.generic_text_ok, null);
        }
    }

}
