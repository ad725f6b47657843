package com.honeywell.startup;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.honeywell.MPCApp;
import com.honeywell.MPCConfig;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationModule;
import com.honeywell.mpc.R;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.storage.cache.UserSessionData;
import com.honeywell.utils.EncryptionUtil;
import com.honeywell.viewer.StandInKeyStore;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.CloudServer;

/**
 * Starts the stand-in server on a free loopback port for each test, points the Americas region at
 * it, and signs in through the login screen.
 */
public abstract class SignInSupport {

    protected CloudServer mServer;
    protected MPCPreferences mPrefs;
    private ActivityController<LoginActivity> mLogin;

    @Before
    public void startServer() throws Exception {
        mServer = CloudServer.start(0);
        MPCConfig.AMERICAS_IP_ADDRESS = mServer.address();
        mPrefs = MPCPreferences.getInstance(RuntimeEnvironment.getApplication());
        mPrefs.setCurrentRegion(RegionType.AMERICAS_REGION);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        StandInKeyStore.install();
        // The key pairs that the app makes at start and on the splash screen, now that a key store exists.
        EncryptionUtil.getInstance().generateAsymmetricKeyPair(RuntimeEnvironment.getApplication());
        AuthenticationModule.getAuthenticationService().generateSymmetricKey();
        AuthenticationModule.getAuthenticationService().clearToken();
        UserSessionData.getInstance().clearUserSessionData();
        BiometricAppHelper.clear();
        MPCApp.IS_LOGIN_COMPLETED = false;
    }

    @After
    public void stopServer() {
        if (mLogin != null) {
            mLogin.pause().stop();
        }
        idle();
        // The stand-in's WAMP client sometimes blocks in close; the next test takes other ports.
        Thread stop = new Thread(mServer::stop);
        stop.setDaemon(true);
        stop.start();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; the network answers on other threads. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static Intent nextScreen(Activity activity) {
        waitUntil("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void tap(View view) {
        view.performClick();
        idle();
    }

    /** The login screen once it has fetched the app keys and the upgrade information. */
    protected LoginActivity openLogin() {
        return openLogin(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    protected LoginActivity openLogin(Intent intent) {
        mLogin = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        LoginActivity login = mLogin.get();
        waitUntil("the app keys", () -> login.findViewById(R.id.layout_progress_refresh).getVisibility() == View.GONE);
        return login;
    }

    protected LoginActivity signIn(String user, String password) {
        return signIn(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), user, password);
    }

    protected LoginActivity signIn(Intent intent, String user, String password) {
        LoginActivity login = openLogin(intent);
        ((EditText) login.findViewById(R.id.edit_text_username)).setText(user);
        ((EditText) login.findViewById(R.id.edit_text_password)).setText(password);
        tap(login.findViewById(R.id.btn_login));
        return login;
    }
}
