/*
 * Adapts the platform android.hardware.biometrics.BiometricPrompt callback to the app's
 * BiometricCallback. Each of the four events (success, help, error, failure) first runs the
 * superclass handler and then passes the same codes and messages on.
 */
package com.honeywell.ispmobile.biometricauthentication.touchid;

import android.hardware.biometrics.BiometricPrompt;

/**
 * Call back of Biometric login
 * <p>
 * Forwards the platform biometric prompt events to a {@link BiometricCallback}
 */
public class BiometricAuthenticationCallback extends BiometricPrompt.AuthenticationCallback {

    /**
     * Must be non-null. Every event handler dereferences it, and nothing here checks it.
     */
    private BiometricCallback biometricCallback;

    public BiometricAuthenticationCallback(BiometricCallback biometricCallback) {
        this.biometricCallback = biometricCallback;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        // The AuthenticationResult is dropped, so listeners learn only that a match happened, not
        // any crypto object attached to it.
        biometricCallback.onAuthenticationSuccessful();
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        super.onAuthenticationHelp(helpCode, helpString);
        biometricCallback.onAuthenticationHelp(helpCode, helpString);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
        biometricCallback.onAuthenticationError(errorCode, errString);
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        biometricCallback.onAuthenticationFailed();
    }

}
