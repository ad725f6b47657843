package com.honeywell.ispmobile.biometricauthentication.touchid;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Log;

import androidx.biometric.BiometricPrompt;
import androidx.core.app.ActivityCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.UUID;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/**
 * Utility class
 */

public class BiometricAuthenticationHelper {

    /**
     * Android KeyStore
     */
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    /**
     * Name of the KEY to use in KeyStore.
     */
    private static final String KEY_NAME = UUID.randomUUID().toString();
    /**
     * Fingerprint dialog shown below Build.VERSION_CODES.P
     */
    private BiometricDialogV23 biometricDialogV23;

    /**
     * context
     */
    private Context context;

    /**
     * TextView title
     */
    private String title;

    /**
     * TextView subtitle
     */
    private String subtitle;

    /**
     * TextView description
     */
    private String description;

    /**
     * negativeButtonText
     */
    private String negativeButtonText;

    /**
     * Callback
     */
    private BiometricCallback mBiometricCallback;

    /**
     * Cancellation Signal.
     */
    private CancellationSignal mCancellationSignalV23 = new CancellationSignal();
    /**
     * The framework signal serves the API 28+ path and the androidx one serves the fingerprint
     * manager path. cancelAuthentication chooses between them with the same API check as
     * displayBiometricDialog.
     */
    private android.os.CancellationSignal mCancellationSignal = new android.os.CancellationSignal();
    /**
     * The prompt shown on the API 28+ path, kept so that it can be cancelled.
     */
    private BiometricPrompt mBiometricPrompt;
    /**
     * Starts at NONE. checkIsSupportBiometric only ever writes a failure reason here and never
     * sets it back to NONE, so a reason stays for the life of this helper.
     */
    TypeNotSupported typeNotSupported = TypeNotSupported.NONE;

    /**
     * Enable Biometric
     */
    private boolean mIsBiometricEnabled = false;

    /**
     * FingerprintManagerCompat
     */
    private FingerprintManagerCompat.CryptoObject cryptoObject;
    /**
     * generateKey fills keyStore and keyGenerator, and initCipher fills cipher. initCipher reads
     * keyStore, so generateKey must run first.
     */
    private KeyStore keyStore;
    private KeyGenerator keyGenerator;
    private Cipher cipher;

    /**
     * If the user decides to allow device credentials to be used
     */
    private boolean deviceCredentialAllowed = false;

    /**
     * Constructor
     * <p>
     * 1. Params: "BiometricBuilder biometricBuilder"
     * 2. Return - None
     *
     * @param biometricBuilder is Builder type object
     */
    public BiometricAuthenticationHelper(BiometricBuilder biometricBuilder) {
        // The builder's values are copied once, so changing the builder after build() does not
        // affect this helper.
        this.context = biometricBuilder.context;
        this.title = biometricBuilder.title;
        this.subtitle = biometricBuilder.subtitle;
        this.description = biometricBuilder.description;
        this.negativeButtonText = biometricBuilder.negativeButtonText;
        this.mBiometricCallback = biometricBuilder.mBiometricCallback;
        this.deviceCredentialAllowed = biometricBuilder.deviceCredentialAllowed;
    }

    /**
     * Biometric Auth
     * <p>
     * 1. Params: None
     * 2. Return type - None
     */
    public void authenticate() {

        // The availability result is reported either way. A prompt is shown only when fingerprints
        // are enrolled and setIsBiometricEnabled(true) was called. The flag defaults to false, so
        // without that call only onBiometricAuthenticationNotEnabled fires.
        if (!isFingerprintAvailable(context)) {
            mBiometricCallback.onBiometricAuthenticationAvailableOrNot(false);

        } else {
            mBiometricCallback.onBiometricAuthenticationAvailableOrNot(true);

            /**
             * To check biometric login is enabled or not
             */
            if (!mIsBiometricEnabled) {
                mBiometricCallback.onBiometricAuthenticationNotEnabled();
            } else {
                displayBiometricDialog(mBiometricCallback);
            }
        }

    }

    /**
     * Checks whether the device supports biometric authentication
     */

    public boolean checkIsSupportBiometric() {
        // Checks run in this order and each failure overwrites the last. For example, missing
        // permission plus missing hardware reports HARDWARE. The callback fires only when some
        // reason is set.
        if (!isSdkVersionSupported()) {
            typeNotSupported = TypeNotSupported.SDK_VERSION;
        }
        if (!isPermissionGranted(context)) {
            typeNotSupported = TypeNotSupported.PERMISSION;
        }
        if (!isHardwareSupported(context)) {
            typeNotSupported = TypeNotSupported.HARDWARE;
        }
        if (typeNotSupported != TypeNotSupported.NONE) {
            mBiometricCallback.onBiometricAuthenticationNotSupported(typeNotSupported);
            return false;
        }
        return true;
    }

    /**
     * Select the Dialog to display based on API level
     *
     * @param biometricCallback gives the callback values whether success or failure
     */
    private void displayBiometricDialog(BiometricCallback biometricCallback) {
        // API 28 and above use androidx BiometricPrompt. API 23 to 27 use FingerprintManagerCompat
        // with this class's own dialog.
        if (isBiometricPromptEnabled()) {
            displayBiometricPrompt(biometricCallback);
        } else {
            displayBiometricPromptV23(biometricCallback);
        }
    }

    /**
     * To check the device version
     * <p>
     * 1.params - None
     * 2.Return type - boolean
     *
     * @return true if device version is supported else false
     */
    public static boolean isSdkVersionSupported() {
        // M is API 23, the first level with the fingerprint APIs used here.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }


    /**
     * To check the device hardware
     * <p>
     * 1.params - context
     * 2.Return type - boolean
     *
     * @return true if hardware is supported else false
     */
    public static boolean isHardwareSupported(Context context) {
        FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(context);
        return fingerprintManagerCompat.isHardwareDetected();
    }

    /**
     * To check for existence of fingerprint
     * <p>
     * 1.params - context
     * 2.Return type - boolean
     *
     * @return true if FingerPrint is available else false
     */
    public static boolean isFingerprintAvailable(Context context) {
        FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(context);
        return fingerprintManagerCompat.hasEnrolledFingerprints();
    }

    /**
     * To check for permission of Biometric in AndroidManifest.xml
     * <p>
     * 1.params - context
     * 2.Return type - boolean
     *
     * @return true if FingerPrint permission is granted else false
     */
    public static boolean isPermissionGranted(Context context) {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Check if newer biometric is available for use
     *
     * @return true if API level is P or above else false
     */
    public static boolean isBiometricPromptEnabled() {
        // P is API 28. This one check selects the prompt path both when displaying and when
        // cancelling.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P);
    }

    /**
     * Enable Biometric Authentication
     *
     * @param isBiometricEnabled
     */
    public void setIsBiometricEnabled(boolean isBiometricEnabled) {
        this.mIsBiometricEnabled = isBiometricEnabled;
    }

    /**
     * Builder Class for {@link BiometricAuthenticationHelper}
     */

    public static class BiometricBuilder {
        private String title;
        private Context context;
        private String subtitle;
        private String description;
        private String positiveButtonText;
        private String negativeButtonText;
        private BiometricCallback mBiometricCallback;
        private boolean deviceCredentialAllowed;

        /**
         * Constructor
         * <p>
         * 1. Params: "Context context"
         * 2. Return - None
         *
         * @param context is the Context/Current activity type object
         */

        public BiometricBuilder(Context context) {
            this.context = context;
        }

        /**
         * Adding title
         *
         * @param title is a String type object
         * @return
         */

        public BiometricBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Adding subtitle
         *
         * @param subtitle is a String type object
         * @return
         */
        public BiometricBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        /**
         * Adding description
         *
         * @param description is a String type object
         * @return
         */
        public BiometricBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Adding positiveButtonText
         *
         * @param positiveButtonText is a String type object
         * @return
         */
        public BiometricBuilder setPositiveButtonText(String positiveButtonText) {
            this.positiveButtonText = positiveButtonText;
            return this;
        }

        /**
         * Adding negativeButtonText
         *
         * @param negativeButtonText is a String type object
         * @return
         */
        public BiometricBuilder setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public BiometricBuilder setDeviceCredentialAllowed(boolean deviceCredentialAllowed) {
            this.deviceCredentialAllowed = deviceCredentialAllowed;
            return this;
        }

        /**
         * Set the callback that receives the authentication results
         *
         * @param biometricCallback is the BiometricCallback type object
         * @return
         */
        public BiometricBuilder setBiometricCallback(BiometricCallback biometricCallback) {
            this.mBiometricCallback = biometricCallback;
            return this;
        }

        public BiometricAuthenticationHelper build() {
            return new BiometricAuthenticationHelper(this);
        }
    }

    /**
     * Displays the BiometricPrompt on API 28 and above
     */
    private void displayBiometricPrompt(BiometricCallback biometricCallback) {
        // A cancelled signal cannot be reused, so a fresh one replaces it before a new prompt.
        if (mCancellationSignal != null && mCancellationSignal.isCanceled()) {
            mCancellationSignal = new android.os.CancellationSignal();
        }
        // The context must be a FragmentActivity or this cast throws ClassCastException.
        // getMainExecutor exists only from API 28, which this path requires, and it delivers the
        // callbacks on the main thread.
        FragmentActivity activity = (FragmentActivity) context;
        Executor executor = context.getMainExecutor();
        BiometricPrompt.AuthenticationCallback authenticationCallback = new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                biometricCallback.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                biometricCallback.onAuthenticationSuccessful();
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                biometricCallback.onAuthenticationFailed();
            }
        };

        BiometricPrompt biometricPrompt = new BiometricPrompt(activity, executor, authenticationCallback);
        mBiometricPrompt = biometricPrompt;
        BiometricPrompt.PromptInfo promptInfo;
        // androidx PromptInfo.Builder.build() throws IllegalArgumentException when a negative
        // button is set while device credentials are allowed. It also throws when no negative text
        // is given without them. So the text is set only in this branch.
        if (!deviceCredentialAllowed) {
            promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(title)
                    .setSubtitle(subtitle)
                    .setDescription(description)
                    .setNegativeButtonText(negativeButtonText)
                    .build();
        } else {
            promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(title)
                    .setSubtitle(subtitle)
                    .setDescription(description)
                    .setDeviceCredentialAllowed(deviceCredentialAllowed)
                    .build();
        }
        //Show the Biometric Prompt here
        biometricPrompt.authenticate(promptInfo);

    }


    /**
     * Pre-P path: create a key, initialise the cipher, start listening, then show the dialog. If
     * initCipher returns false because the key was invalidated, nothing is shown and no callback
     * fires. Any exception is only printed.
     */
    public void displayBiometricPromptV23(BiometricCallback biometricCallback) {
        generateKey();
        try {
            if (initCipher()) {
                cryptoObject = new FingerprintManagerCompat.CryptoObject(cipher);

                FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(context);
                // A cancelled signal cannot be reused, so it is replaced before each new listen.
                if (mCancellationSignalV23 != null && mCancellationSignalV23.isCanceled()) {
                    mCancellationSignalV23 = new CancellationSignal();
                }
                fingerprintManagerCompat.authenticate(cryptoObject, 0, mCancellationSignalV23, new FingerprintManagerCompat.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        super.onAuthenticationError(errMsgId, errString);
                        // Error and success end the attempt, so the dialog closes before
                        // forwarding. Help and failed leave it open so the user can try again.
                        dismissDialog();
                        biometricCallback.onAuthenticationError(errMsgId, errString);
                    }

                    @Override
                    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                        super.onAuthenticationHelp(helpMsgId, helpString);
                        biometricCallback.onAuthenticationHelp(helpMsgId, helpString);
                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        dismissDialog();
                        biometricCallback.onAuthenticationSuccessful();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();
                        biometricCallback.onAuthenticationFailed();
                    }
                }, null);
                displayBiometricDialogBeforeP(biometricCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Display the biometric dialog for below Build.VERSION_CODES.P
     *
     * @param biometricCallback
     */
    private void displayBiometricDialogBeforeP(BiometricCallback biometricCallback) {
        // A new dialog is made for each attempt, and dismissDialog reaches only the latest one.
        // With setCancelable(false), back or an outside tap cannot close it.
        biometricDialogV23 = new BiometricDialogV23(context, biometricCallback);
        biometricDialogV23.setTitle(title);
        biometricDialogV23.setSubtitle(subtitle);
        biometricDialogV23.setDescription(description);
        biometricDialogV23.setButtonText(negativeButtonText);
        biometricDialogV23.setCancelable(false);
        biometricDialogV23.show();
    }

    /**
     * Dismiss the Dialog UI
     */
    private void dismissDialog() {
        // The field stays null until a pre-P dialog has been shown once.
        if (biometricDialogV23 != null)
            biometricDialogV23.dismiss();
    }

    /**
     * Cancels only the signal for the path the current API level uses. A repeat call does nothing
     * because the signal is already cancelled, and the next display replaces it.
     */
    public void cancelAuthentication() {
        if (isBiometricPromptEnabled()) {
            if (!mCancellationSignal.isCanceled()) {
                mCancellationSignal.cancel();
                if (mBiometricPrompt != null) {
                    mBiometricPrompt.cancelAuthentication();
                }
            }
        } else {
            if (!mCancellationSignalV23.isCanceled()) {
                mCancellationSignalV23.cancel();
            }
        }
    }

    /**
     * Enum of the cases in which Biometric is not supported
     */
    public enum TypeNotSupported {
        SDK_VERSION,
        PERMISSION,
        HARDWARE,
        /**
         * NONE means no unsupported reason has been recorded.
         */
        NONE
    }

    /**
     * Generate a key to encrypt data with
     */
    private void generateKey() {
        // AES/CBC/PKCS7 key that requires user authentication, so it can be used only through the
        // fingerprint CryptoObject. KEY_NAME is fixed for the life of the class, so each call
        // replaces the previous entry under that alias.
        try {
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            // An AndroidKeyStore instance must be loaded, with null parameters, before it is used.
            keyStore.load(null);
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
            keyGenerator.init(
                    new KeyGenParameterSpec.Builder(
                            KEY_NAME,
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setUserAuthenticationRequired(true)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .build());

            keyGenerator.generateKey();

        } catch (KeyStoreException
                | NoSuchAlgorithmException
                | NoSuchProviderException
                | InvalidAlgorithmParameterException
                | CertificateException
                | IOException exc) {
            // Failures are only printed. initCipher then fails when it reads the key.
            exc.printStackTrace();
        }
    }

    /**
     * Initialize the Cipher instance with the created key in the generateKey().
     *
     * @return {@code true} if initialization is successful, {@code false} if the key has been
     * permanently invalidated.
     */
    private boolean initCipher() throws Exception {

        try {
            // The transformation must match the key's block mode and padding, giving
            // "AES/CBC/PKCS7Padding".
            cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            Log.e("SystemOut", Log.getStackTraceString(e));
            throw new RuntimeException("Failed to get Cipher", e);
        }

        try {
            keyStore.load(null);

            // load the key from the key store
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            // Only initialised here. Because the key needs user authentication, the cipher is
            // handed to the fingerprint manager inside a CryptoObject.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;

        } catch (KeyPermanentlyInvalidatedException e) {
            // The key becomes permanently invalid when fingerprint enrolment changes. The entry is
            // deleted and false returned, and the next displayBiometricPromptV23 call generates a
            // new key.
            keyStore.deleteEntry(KEY_NAME);
        } catch (KeyStoreException | CertificateException
                | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            Log.e("SystemOut", Log.getStackTraceString(e));
            // Any other key store failure is rethrown and then caught in
            // displayBiometricPromptV23.
            throw new RuntimeException("Failed to init Cipher", e);
        }
        return false;
    }

    /**
     * dialogType becomes the fragment tag, which decides the layout and button actions in
     * BiometricConfigurationFragment. It should be one of the TAG_DIALOG constants. Results go to
     * this helper's callback.
     */
    public void showDialog(String title,
                           String subtitle,
                           String description,
                           String negativeButtonText,
                           String positiveButtonText,
                           String dialogType,
                           FragmentManager supportFragmentManager
    ) {

        BiometricConfigurationFragment biometricConfigurationFragment = new BiometricConfigurationFragment.BiometricConfigurationBuilder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setDescription(description)
                .setPositiveButtonText(positiveButtonText)
                .setNegativeButtonText(negativeButtonText)
                .setCallback(mBiometricCallback)
                .build();
        biometricConfigurationFragment.show(supportFragmentManager, dialogType);

    }

}
