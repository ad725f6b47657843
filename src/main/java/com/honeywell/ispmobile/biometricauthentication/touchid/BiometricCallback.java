package com.honeywell.ispmobile.biometricauthentication.touchid;

/**
 * Receives events from both prompt paths with the same meaning. Enrollment, enable-cancel,
 * password request, start login and cancelled come only from BiometricConfigurationFragment
 * buttons. That fragment's ENABLE positive button also reports onAuthenticationSuccessful.
 */
public interface BiometricCallback {

    //reports whether fingerprints are enrolled on the device
    void onBiometricAuthenticationAvailableOrNot(boolean isAvailable);

    // Get it from the Biometric Dialog button if the user selected cancel on enable biometric dialog
    void onBiometricEnableCancelled();

    //password requested from the try again dialog
    void onBiometricPasswordRequest();

    //positive button of the enrollment dialog
    void onBiometricEnrollement();

    //start login
    void onStartLoginByTouch();

    /**
     * Notification method if biometric authentication when system feature is not supported.
     */
    void onBiometricAuthenticationNotSupported(BiometricAuthenticationHelper.TypeNotSupported typeNotSupported);

    /**
     * Called if biometric authentication is not enabled
     */
    void onBiometricAuthenticationNotEnabled();
    /**
     * After the user's fingerprint matches
     */
    void onAuthenticationSuccessful();

    /**
     * Notification method if there was an error during handling biometric authentication.
     * To be used for to notify user about non-recoverable errors
     *
     * @param errorCode    The error code.
     * @param errorMessage The error message.
     */
    void onAuthenticationError(int errorCode, CharSequence errorMessage);

    /**
     * Notification method for help during the authentication process.
     * To be used for to notify user about non-critical instructions
     *
     * @param helpCode    The help code
     * @param helpMessage The help message.
     */
    void onAuthenticationHelp(int helpCode, CharSequence helpMessage);

    /**
     * Notification method if the provided biometric input was not validated.
     */
    void onAuthenticationFailed();

    /**
     * Notification method if the authentication was canceled by user.
     */
    void onAuthenticationCancelled();
}
