/*
 * Declares requests to resend and to verify a user's one-time password.
 */
package com.honeywell.startup.presenter;

public interface ITwoFactorPresenter {

    void performResendOTPRequest(String userId);
    void performVerifyOTPRequest(String otp, String userId);
}
