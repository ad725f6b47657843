/*
 * Splash screen that, after a 2000 ms delay, refreshes stored version flags, generates a symmetric
 * key, opens the next startup screen and closes itself. The permissions screen comes first
 * whenever it has not been shown; otherwise a never-updated install without a region choice goes
 * to region selection, a missing app tour goes to the tour, and the rest go to login. A version
 * change clears the shown flags, so after an update the permissions screen and tour appear again.
 * Pending delayed work is dropped in onDestroy so no screen opens after the splash is gone.
 */
package com.honeywell.startup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationModule;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.mpc.R;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.utils.Utils;

/**
 * Initial Splash Screen which appears when opening the application. After a short
 * delay it resets preferences on version change and launches the next screen.
 */

public class SplashScreenActivity extends Activity {
    private static final int SPLASH_TIME_OUT = 2000;

    private Handler mUiHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When other activities lie below this one in the task, the splash finishes at once and
        // the existing screen stays in front.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splash_screen);
        mUiHandler = new Handler();
        mUiHandler.postDelayed(() -> {
            // Must run before the routing below, since the reset clears the permissions and tour
            // flags that the routing reads.
            if (isAppVersionChanged()) {
                resetPreferenceValuesDueToVersionChange();
            }
            AuthenticationModule.getAuthenticationService().generateSymmetricKey();
            long appUpdateTime = Utils.getAppUpdateTime(this);
            long appInstallTime = Utils.getAppFirstInstallTime(this);
            // Equal times mean the app was installed and never updated; for example a fresh
            // install with no region chosen goes to region selection once permissions were shown.
            if (appUpdateTime == appInstallTime && !MPCPreferences.getInstance().isRegionShown()) {
                if (MPCPreferences.getInstance().isAppPermissionsScreenShown()) {
                    RegionSelectionActivity.launch(this);
                } else {
                    AppPermissionsActivity.launch(this);
                }
            } else if (!MPCPreferences.getInstance().isAppTourShown()) {
                if (MPCPreferences.getInstance().isAppPermissionsScreenShown()) {
                    AppTourActivity.launch(this, false);
                } else {
                    AppPermissionsActivity.launch(this);
                }
            } else {
                if (MPCPreferences.getInstance().isAppPermissionsScreenShown()) {
                    LoginActivity.launch(this);
                } else {
                    AppPermissionsActivity.launch(this);
                }
            }
            finish();
        }, SPLASH_TIME_OUT);
    }

    /**
     * Reset user preference value due to app version got change from old version to Newer one.
     */
    private void resetPreferenceValuesDueToVersionChange() {
        MPCPreferences preferences = MPCPreferences.getInstance(this);
        preferences.setIsAppTourShown(false);
        preferences.setIsAppPermissionsScreenShown(false);
        preferences.setIsClipsHelpOverlayShown(false);
        preferences.setIsAlarmsHelpOverlayShown(false);
        preferences.setIsPeopleHelpOverlayShown(false);
        preferences.setIsViewerHelpOverlayShown(false);
        preferences.setAcknowledgeAlarmNoteState(false);
        // Storing the current version makes the next version check return false until the app
        // version changes again.
        preferences.setAppVersion(Utils.getAppVersion(this));

    }

    /**
     * Check for app version changes between old and present.
     *
     * @return true if app version changes compare to old version. false for other case.
     */
    private boolean isAppVersionChanged() {
        MPCPreferences preferences = MPCPreferences.getInstance(this);
        int appVersionStored = preferences.getAppVersionStored();
        int appVersionNow = Utils.getAppVersion(this);
        // Records the comparison as a side effect; for example stored 5 and current 6 sets the
        // updated flag and returns true, while stored 6 and current 6 sets it false.
        preferences.setIsAppUpdated(appVersionStored != appVersionNow);
        return appVersionStored != appVersionNow;
    }

    @Override
    protected void onDestroy() {
        if (mUiHandler != null) {
            // A null token removes every pending callback, including the delayed routing runnable.
            mUiHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        //for Localytics purpose
        MPCLocalytics.onNewIntent(this, intent);
    }
}
