/*
 * Implements the two-factor service with network requests. Each request is built on the shared
 * MPCCommunicator instance and authorized with the current token from the authentication service.
 * getVerifyOtpStatus submits an OTP of the given factor type and yields the token response, while
 * resendOtp asks for a new code in the given language. The token is read at call time, so each
 * call uses whatever token is current.
 */
package com.honeywell.ispmobile.mpccommunicator.authentication.network;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationModule;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationTokenResponseModel;
import com.honeywell.ispmobile.mpccommunicator.authentication.TwoFactorAuthenticationService;

import io.reactivex.Completable;
import io.reactivex.Single;

public class TwoFactorAuthenticationNWService implements TwoFactorAuthenticationService {

    @Override
    public Single<AuthenticationTokenResponseModel> getVerifyOtpStatus(String type, String otp) {
        return new TwoFactorVerifyRequest.TwoFactorVerifyRequestBuilder(MPCCommunicator.getInstance())
                .setAccessToken(AuthenticationModule.getAuthenticationService().getAuthenticationToken())
                .setFactorType(type)
                .setFactorValue(otp)
                .send();
    }

    @Override
    public Completable resendOtp(String type, String languageCode) {
        return new TwoFactorResendRequest.TwoFactorResendRequestBuilder(MPCCommunicator.getInstance())
                .setAccessToken(AuthenticationModule.getAuthenticationService().getAuthenticationToken())
                .setFactorType(type)
                .setLanguageCode(languageCode)
                .send();
    }
}
