/*
 * Callbacks for the outcome of resending and verifying a one-time password; a successful verify
 * delivers the authentication token response.
 */
package com.honeywell.startup.presenter;

import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationTokenResponseModel;

public interface ITwoFactorView {

    void performResendSuccess();
    void handleResendFailed(Throwable error);

    void performVerifySuccess(AuthenticationTokenResponseModel authenticationTokenResponseModel);
    void handleVerifyFailed(Throwable error);
}
