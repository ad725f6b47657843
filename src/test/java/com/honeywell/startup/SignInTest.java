/*
 * Drives the login screen against the local server that SignInSupport starts before each test,
 * then checks which screen login starts next and the flags, preferences and authentication state
 * it leaves behind. Each test signs in through signIn or openLogin and then waits with nextScreen
 * or waitUntil, because the network answers on other threads. Robolectric only records the
 * activities a screen starts, so the terms, home, alarm and other follow-on screens are built by
 * hand from the recorded intent, and any results are passed back with receiveResult. The terms
 * tests share termsShown, which empties both launch queues so later checks see only newer
 * launches.
 */
package com.honeywell.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.honeywell.MPCApp;
import com.honeywell.MPCConfig;
import com.honeywell.alarms.alarmdetails.DoorAlarmDetailsActivity;
import com.honeywell.base.HomeActivity;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationModule;
import com.honeywell.mpc.R;
import com.honeywell.storage.model.UserDBModel;
import com.honeywell.utils.EncryptionUtil;
import com.honeywell.utils.ErrorManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

/**
 * Password sign-in of a dealer and of a customer to the home screen, the agreement step, a wrong
 * password, fingerprint sign-in, and the session-expired logout.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends SignInSupport {

    /**
     * A dealer's password sign-in. nextScreen polls until login starts an activity. The test then
     * checks the completion flag, that login finished itself, and what the preferences recorded.
     */
    @Test
    public void dealerSignsInToTheHomeScreen() {
        LoginActivity login = signIn("dealer@example.com", "Dealer#2024");
        assertEquals(HomeActivity.class.getName(), nextScreen(login).getComponent().getClassName());
        assertTrue(MPCApp.IS_LOGIN_COMPLETED);
        assertTrue(login.isFinishing());
        // The endpoint equals the server's address because setup pointed the Americas region, the
        // current one, at it; another region would store another endpoint.
        assertEquals(mServer.address(), mPrefs.getLastLoginServerEndPoint());
        assertEquals("dealer@example.com", mPrefs.getCurrentUser());
    }

    /** The customer has not accepted the agreement yet: it is shown first, and agreeing goes on. */
    @Test
    public void customerAgreesToTheTermsAndReachesTheHomeScreen() {
        LoginActivity login = signIn("customer@example.com", "Customer#2024");
        ShadowActivity.IntentForResult terms = termsShown(login);
        // The terms screen is built from the very intent login recorded, since Robolectric does
        // not start it.
        TermsAndAgreementActivity termsScreen = Robolectric.buildActivity(TermsAndAgreementActivity.class, terms.intent).setup().get();
        CheckBox agree = termsScreen.findViewById(R.id.eula_checkbox);
        // The checkbox is enabled only once the agreement text is in place, so waiting on
        // isEnabled waits for that load, which happens off the main thread.
        waitUntil("the agreement text", agree::isEnabled);
        assertEquals(termsScreen.getString(R.string.setting_eula),
                ((TextView) termsScreen.findViewById(R.id.terms_text_view)).getText().toString());
        // Agree is checked as disabled while the box is unchecked. The box is then set before
        // Agree is tapped.
        assertFalse(termsScreen.findViewById(R.id.btn_agree).isEnabled());
        agree.setChecked(true);
        tap(termsScreen.findViewById(R.id.btn_agree));
        waitUntil("the agreement accepted", termsScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(termsScreen).getResultCode());

        // Robolectric does not deliver the result to login, so it is handed over with the same
        // intent and RESULT_OK. Login then goes on to home.
        shadowOf(login).receiveResult(terms.intent, Activity.RESULT_OK, null);
        assertEquals(HomeActivity.class.getName(), nextScreen(login).getComponent().getClassName());
        // The expiry flag is set during sign-in. HomeActivity is built only so that its start-up
        // shows the dialog, which is then read as the latest AlertDialog, so no other dialog may
        // open after it.
        assertTrue(MPCApp.getInstance().getShowPasswordExpiryMsg());
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals("Your password was last changed 95 days ago. Please change it.",
                ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.isp_dialog_message)).getText().toString());
    }

    @Test
    public void backOnTheTermsSignsOutAndStaysOnLogin() {
        LoginActivity login = signIn("customer@example.com", "Customer#2024");
        ShadowActivity.IntentForResult terms = termsShown(login);
        TermsAndAgreementActivity termsScreen = Robolectric.buildActivity(TermsAndAgreementActivity.class, terms.intent).setup().get();
        // Back cancels instead of accepting, so the result is RESULT_CANCELED, and it is handed to
        // login the same way RESULT_OK is in the test above.
        termsScreen.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(termsScreen).getResultCode());

        shadowOf(login).receiveResult(terms.intent, Activity.RESULT_CANCELED, null);
        // The logout after a cancelled agreement finishes asynchronously, so the flag is polled
        // rather than asserted at once.
        waitUntil("the logout", () -> !MPCApp.IS_LOGIN_COMPLETED);
        assertFalse(AuthenticationModule.getAuthenticationService().isUserAuthenticated());
        assertFalse(login.isFinishing());
        // Null here depends on termsShown having already taken the terms launch from the plain
        // started-activity queue.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Waits until login starts an activity for a result and takes that launch. It also pops the
     * same launch from the plain started-activity queue, where Robolectric records it as well, so
     * later getNextStartedActivity calls see only newer launches. The tests pass this same intent
     * instance to receiveResult, which uses it to find the matching request.
     */
    private static ShadowActivity.IntentForResult termsShown(LoginActivity login) {
        waitUntil("the terms", () -> shadowOf(login).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult terms = shadowOf(login).getNextStartedActivityForResult();
        shadowOf(login).getNextStartedActivity();
        assertEquals(TermsAndAgreementActivity.class.getName(), terms.intent.getComponent().getClassName());
        assertEquals(101, terms.requestCode);
        return terms;
    }

    @Test
    public void wrongPasswordShowsTheSignInError() {
        LoginActivity login = signIn("dealer@example.com", "not-the-password");
        // The loading indicator returning to GONE marks the end of the failed request, and by then
        // the error dialog has been shown.
        waitUntil("the error", () -> login.findViewById(R.id.loading_indicator).getVisibility() == View.GONE);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The message is compared with the string resource, not a literal, so the check does not
        // depend on the wording.
        assertEquals(login.getString(R.string.error_message_authentication_failure),
                ((TextView) dialog.findViewById(R.id.isp_dialog_message)).getText().toString());
        assertFalse(MPCApp.IS_LOGIN_COMPLETED);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** An expired session's dialog signs out and opens login on a cleared task. */
    @Test
    public void sessionExpiredDialogSignsOutToLogin() {
        LoginActivity login = signIn("dealer@example.com", "Dealer#2024");
        // The home intent is taken only to empty the queue. HomeActivity is not built; a plain
        // Activity hosts the dialog instead.
        Intent home = nextScreen(login);
        Activity homeScreen = Robolectric.buildActivity(Activity.class).setup().get();
        // No listener is passed for -102, so the relaunch and sign-out asserted below come from
        // the dialog's own positive-button handling.
        ErrorManager.showErrorDialog(homeScreen, -102, R.string.generic_text_ok, null);
        tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.isp_dialog_pos_btn));

        Intent next = shadowOf(homeScreen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The flag is tested with a bit mask because the intent may carry other flags as well.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(MPCApp.IS_LOGIN_COMPLETED);
        assertFalse(AuthenticationModule.getAuthenticationService().isUserAuthenticated());
    }

    /** The fingerprint icon opens the prompt on login, and a fingerprint accepted signs in the stored biometric user. */
    @Test
    public void fingerprintSignsInTheStoredBiometricUser() {
        // enabled in Settings on a home screen that the logout has closed, which made the helper
        BiometricAppHelper.getInstance(Robolectric.buildActivity(FragmentActivity.class).setup().destroy().get());
        // The biometric preference and enrollment are turned on, and the fingerprint feature and
        // an enrolled fingerprint are set in the shadows. With these in place, tapping the
        // fingerprint icon on login opens the prompt.
        mPrefs.setBiometricState(true);
        mPrefs.setBiometricEnrollmentState(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ((ShadowFingerprintManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class))).setHasEnrolledFingerprints(true);
        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.touchid_login));
        // The prompt is detected only by the androidx.biometric fragment tag; no finger can be
        // scanned under Robolectric.
        assertNotNull(login.getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment"));
        // The stored biometric user is delivered as an event. Its user and password are encrypted
        // with the key pair made in setup, in the same form as stored entries.
        BiometricAppHelper.GetBiometricEnabledUserEvent stored = new BiometricAppHelper.GetBiometricEnabledUserEvent();
        stored.userDBModelBiometricEnabled = new UserDBModel();
        stored.userDBModelBiometricEnabled.user = EncryptionUtil.getInstance().encryptStringUsingPublicKey("dealer@example.com");
        stored.userDBModelBiometricEnabled.password = EncryptionUtil.getInstance().encryptStringUsingPublicKey("Dealer#2024");
        // Posting it sticky means a subscriber that registers later still receives it. The idle
        // lets a main-thread subscriber run.
        EventBus.getDefault().postSticky(stored);
        idle();
        // Calling the success callback directly takes the place of the system reporting a matching
        // finger.
        BiometricAppHelper.getInstance(login).onAuthenticationSuccessful();
        assertEquals(HomeActivity.class.getName(), nextScreen(login).getComponent().getClassName());
        assertEquals("dealer@example.com", mPrefs.getCurrentUser());
    }

    /**
     * Fingerprint sign-in turned on again keeps the stored password when home, opened after the app
     * starts anew and before the stored users are read, records the same user.
     */
    @Test
    public void fingerprintUserKeepsThePasswordAfterARestart() throws Exception {
        LoginActivity login = signIn("dealer@example.com", "Dealer#2024");
        assertEquals(HomeActivity.class.getName(), nextScreen(login).getComponent().getClassName());
        // set(null, …) on this field clears a static value. The test clears it to model a new
        // process in which the value has not been loaded yet.
        Field enabledUser = BiometricAppHelper.class.getDeclaredField("currentBiometricEnabledUser");
        enabledUser.setAccessible(true);
        // The io scheduler is replaced with trampoline so the helper's Rx database work runs at
        // once on this thread. The reset in finally restores the real schedulers for later tests.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            BiometricAppHelper helper = BiometricAppHelper.getInstance(login);
            // the fingerprint user, as an earlier sign-in stored it, turns fingerprint sign-in on again
            mPrefs.setCurrentBiometricUser("dealer@example.com");
            enabledUser.set(null, null);
            helper.onStartLoginByTouch();
            idle();
            // the app starts anew, and home records the user before the stored users are read
            enabledUser.set(null, null);
            // An empty password is written for the same user; the assertion below checks that this
            // did not replace the password stored earlier.
            helper.addUserDataInDB("dealer@example.com", "");
            idle();
            helper.refreshList();
            idle();
            // True means the stored user still matches both the name and the original password
            // after the empty-password write.
            assertTrue(helper.isLoggedInUserSameAsBiometricAuthorizedUser("dealer@example.com", "Dealer#2024"));
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** Opened from an alarm's notification, sign-in goes on to that alarm instead of home. */
    @Test
    public void signInFromADoorAlarmNotificationOpensTheAlarm() {
        // The notification values are packed into the login intent. Signing in with that intent
        // leads to the door-alarm details instead of home.
        Intent push = LoginActivity.getPushNotificationIntent(RuntimeEnvironment.getApplication(), 2002, "alarm-7", 7, true);
        LoginActivity login = signIn(push, "dealer@example.com", "Dealer#2024");
        Intent next = nextScreen(login);
        assertEquals(DoorAlarmDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The region picked at the start chooses the server: Europe signs in at the European one. */
    @Test
    public void europeanRegionSignsInAtTheEuropeanServer() {
        // Europe gets the live server and the Americas a loopback address on port 1, which the
        // test server does not take, so a sign-in that used the Americas endpoint would fail.
        MPCConfig.EUROPE_IP_ADDRESS = mServer.address();
        MPCConfig.AMERICAS_IP_ADDRESS = "127.0.0.1:1";
        mPrefs.setCurrentRegion(RegionType.EUROPE_REGION);
        LoginActivity login = signIn("dealer@example.com", "Dealer#2024");
        assertEquals(login.getString(R.string.region_selection_Europe),
                ((TextView) login.findViewById(R.id.app_current_region)).getText().toString());
        // The free-form server address field is hidden when a fixed region is in use.
        assertEquals(View.GONE, login.findViewById(R.id.edit_text_server_address).getVisibility());
        assertEquals(HomeActivity.class.getName(), nextScreen(login).getComponent().getClassName());
    }
}
