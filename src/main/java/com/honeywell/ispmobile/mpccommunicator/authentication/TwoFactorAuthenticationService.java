/*
 * Contract for the second login step: resending a one-time code, and verifying a PIN, which yields
 * new tokens.
 */
package com.honeywell.ispmobile.mpccommunicator.authentication;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface TwoFactorAuthenticationService {

    Completable resendOtp(String idToken, String authenticationToken);

    Single<AuthenticationTokenResponseModel> getVerifyOtpStatus(String pinCode, String authenticationToken);

}
