/*
 * Runs the settings fragment of HomeActivity against a customer session and checks what its
 * switches, rows and logout do. Each test signs in, shows fragment 6 and waits for the push switch
 * to exist before the body runs. The shadow PlayServicesPresent answers each Play services
 * availability check in this class with success. Push subscription is checked on both sides: the
 * app's preferences and the push streams held by the session's server, which pushStreams reads by
 * reflection.
 */
package com.honeywell.settings;

import static com.honeywell.viewer.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.JsonObject;
import com.honeywell.base.HomeActivity;
import com.honeywell.mpc.R;
import com.honeywell.pushnotification.NotificationSoundSettingsActivity;
import com.honeywell.startup.AppTourActivity;
import com.honeywell.startup.LoginActivity;
import com.honeywell.startup.TermsAndAgreementActivity;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.viewer.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Settings, signed in as a customer of the stand-in server: push notifications on and off, the
 * rows that open other screens, and logout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SettingsFragmentTest.PlayServicesPresent.class)
public class SettingsFragmentTest {
    private StandInSession session;
    private HomeActivity home;

    /** The device has Play services, as the push registration asks. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        @Implementation
        public int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Before
    public void openSettings() throws Exception {
        session = StandInSession.signIn("customer@example.com", "Customer#2024");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.showFragment(home, home.getFragment(6), "settings");
        waitFor(() -> home.findViewById(R.id.notificationSwitch) != null, 10000);
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void pushSwitchSubscribesAndUnsubscribesOnTheServer() throws Exception {
        // A fixed ANDROID_ID lets the test find this device in the stream that the server stores;
        // the permission is granted before the switch is touched.
        Settings.Secure.putString(home.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SwitchCompat push = home.findViewById(R.id.notificationSwitch);
        // on by default, but this sign-in did not register: off first, then on
        assertTrue(push.isChecked());
        toggle(push, false);

        toggle(push, true);
        // Exactly one stream must exist after switching on, and it must carry the device id set
        // above.
        waitFor(() -> pushStreams().size() == 1, 15000);
        assertTrue(pushStreams().get(0).toString().contains("device-1"));
        assertTrue(MPCPreferences.getInstance().getPushNotificationState());
        // The stream id is saved separately from the switch state, so it is waited for on its own.
        waitFor(() -> !TextUtils.isEmpty(MPCPreferences.getInstance().getPushNotificationStreamId()), 10000);

        toggle(push, false);
        waitFor(() -> pushStreams().isEmpty(), 15000);
        assertFalse(MPCPreferences.getInstance().getPushNotificationState());
    }

    @Test
    public void rowsOpenTheirScreens() {
        // Each click records an intent that clickAndNext pops at once, so an earlier row's intent
        // can't be mistaken for a later one's.
        assertEquals(NotificationSoundSettingsActivity.class.getName(), clickAndNext(R.id.pushNotification).getComponent().getClassName());
        assertEquals(AppTourActivity.class.getName(), clickAndNext(R.id.apptour).getComponent().getClassName());
        assertEquals(TermsAndAgreementActivity.class.getName(), clickAndNext(R.id.eula).getComponent().getClassName());
        // Feedback goes through a chooser, so the mailto intent sits inside it under EXTRA_INTENT.
        Intent feedback = clickAndNext(R.id.sendFeedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:feedback-eu@support.example", feedback.getDataString());
        assertEquals("https://www.company.example/privacy-statement", clickAndNext(R.id.privacy_statement).getDataString());
        // The help guide link is built on the address of the server the session uses.
        assertEquals("https://" + session.server.address() + "/WebHelp/MobileAppGuide/MPC%20Mobile%20Guide.pdf",
                clickAndNext(R.id.help_guide).getDataString());
    }

    @Test
    public void showsTheAppVersion() {
        assertEquals("Version 2.7.9 (4)", ((TextView) home.findViewById(R.id.app_version)).getText().toString());
    }

    @Test
    public void ackWithNoteSwitchIsRemembered() {
        home.findViewById(R.id.ackAlarmSwitch).performClick();
        // The preference is checked straight after the click, with no wait.
        assertTrue(MPCPreferences.getInstance().shouldSetNoteWhileAcknowledgeAlarm());
    }

    @Test
    public void logoutReturnsToSignIn() {
        home.findViewById(R.id.logout).performClick();
        waitFor(() -> true, 0);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Logout asks for confirmation first; the positive button confirms it.
        dialog.findViewById(R.id.isp_dialog_pos_btn).performClick();
        waitFor(() -> true, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Home must finish as well as start the login screen.
        assertTrue(home.isFinishing());
    }

    private Intent clickAndNext(int id) {
        home.findViewById(id).performClick();
        waitFor(() -> true, 0);
        // Pops the next recorded started activity, or null if the click started none.
        return shadowOf(home).getNextStartedActivity();
    }

    /** A user's press on the switch, as the push handler only acts on those. */
    private static void toggle(SwitchCompat push, boolean on) {
        push.setPressed(true);
        push.setChecked(on);
        // Pressed state is cleared after setChecked so the next toggle starts unpressed.
        push.setPressed(false);
    }

    /** The push streams that the stand-in server holds. */
    @SuppressWarnings("unchecked")
    private List<JsonObject> pushStreams() {
        try {
            // Reads the server object's private store field and calls its private
            // list("pushStreams"); any reflection failure fails the test as an AssertionError.
            Field store = session.server.getClass().getDeclaredField("store");
            store.setAccessible(true);
            Object s = store.get(session.server);
            java.lang.reflect.Method list = s.getClass().getDeclaredMethod("list", String.class);
            list.setAccessible(true);
            return (List<JsonObject>) list.invoke(s, "pushStreams");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
