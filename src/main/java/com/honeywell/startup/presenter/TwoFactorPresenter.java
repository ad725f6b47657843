/*
 * Connects the one-time-password screen to the two-factor authentication service. Each request
 * method starts a reactive call to the service, runs it on the RxJava IO scheduler and passes the
 * outcome back to the view on the Android main thread. Verification gives the view a token
 * response model. Resending only reports completion or failure.
 */
package com.honeywell.startup.presenter;

import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationTokenResponseModel;
import com.honeywell.ispmobile.mpccommunicator.authentication.TwoFactorAuthenticationModule;
import com.honeywell.ispmobile.mpccommunicator.authentication.TwoFactorAuthenticationService;
import com.honeywell.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TwoFactorPresenter implements ITwoFactorPresenter {

    private ITwoFactorView mView;
    private TwoFactorAuthenticationService mTFAuthenticationService;

    /**
     * The service comes from a static module lookup, so the presenter needs only the view. The
     * view is held for the presenter's whole life and receives every callback.
     */
    public TwoFactorPresenter(ITwoFactorView view) {
        mView = view;
        mTFAuthenticationService = TwoFactorAuthenticationModule.getTwoFactorAuthenticationService();
    }

    @Override
    public void performVerifyOTPRequest(String otp, String passCode) {
        // subscribeOn applies to the upstream source wherever it sits in the chain, so the service
        // call runs on the IO pool even though observeOn is written first. observeOn moves both
        // callbacks to the main thread, where the view may touch its widgets.
        mTFAuthenticationService.getVerifyOtpStatus(otp, passCode)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Consumer<AuthenticationTokenResponseModel>() {
                                    @Override
                                    public void accept(AuthenticationTokenResponseModel result) throws Exception {
                                        mView.performVerifySuccess(result);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        mView.handleVerifyFailed(throwable);
                                    }
                                });
    }

    @Override
    public void performResendOTPRequest(String passCode) {
        // The device language is sent with the passcode. The source completes without a value, so
        // success is handled by an Action rather than a Consumer.
        mTFAuthenticationService.resendOtp(passCode, Utils.getDeviceLanguage())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        mView.performResendSuccess();
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        mView.handleResendFailed(throwable);
                                    }
                                });
    }
}
