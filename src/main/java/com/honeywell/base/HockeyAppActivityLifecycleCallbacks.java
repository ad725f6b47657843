/*
 * Application class that acts as an activity lifecycle callback to keep the event service
 * connection in step with whether any activity is visible. Two static counters record every start
 * and stop. Each start reconnects when the user is authenticated and has passed two-factor or uses
 * Active Directory. A stop that leaves the counts equal disconnects. It also starts App Center
 * crash reporting on request.
 */
package com.honeywell.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.honeywell.MPCApp;
import com.honeywell.MPCConfig;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationModule;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationService;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationType;
import com.honeywell.ispmobile.mpccommunicator.event.EventModule;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.startup.LoginActivity;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.crashes.Crashes;

public class HockeyAppActivityLifecycleCallbacks extends Application implements Application.ActivityLifecycleCallbacks, LogDebugInterface {
    String TAG = getClass().getSimpleName();
    /**
     * Both counters only ever increase and are static, so they are shared across instances;
     * visibility depends only on their difference.
     */
    private static int mStartedActivityCount = 0;
    private static int mStoppedActivityCount = 0;

    private static boolean isMainActivity(Object object) {
        // Exact class match, so a subclass of LoginActivity does not count.
        return object.getClass() == LoginActivity.class;
    }

    private static boolean isInHockeyAppPackage(Object object) {
        // True when the object's class sits in a package whose name starts with this prefix.
        return object.getClass().getPackage().getName().startsWith("net.hockeyapp.android");
    }

    public static boolean isApplicationVisible() {
        // Example: one activity started then stopped gives 1 and 1, so not visible; starting
        // another gives 2 and 1, so visible again.
        return mStartedActivityCount > mStoppedActivityCount;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (isMainActivity(activity)) {
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedActivityCount++;
        AuthenticationService authenticationService = AuthenticationModule.getAuthenticationService();
        // Connecting needs an authenticated user plus either completed two-factor or the
        // ACTIVE_DIRECTORY type; this check runs on every activity start.
        if (authenticationService.isUserAuthenticated() && (authenticationService.isUserAuthenticated2FA() || authenticationService.getAuthenticationType() == AuthenticationType.ACTIVE_DIRECTORY)) {
            EventModule.getEventService().connectToEventService();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (isMainActivity(activity)) {

        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mStoppedActivityCount++;
        // When activity A hands off to B, B starts before A stops, so the counts stay unequal and
        // the connection is kept.
        if (!isApplicationVisible()) {
            EventModule.getEventService().disconnectFromEventService();

        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public void initializeAppCenter(String appId) {
        // Started on the MPCApp singleton rather than on this instance, with only the Crashes
        // service enabled.
        AppCenter.start(MPCApp.getInstance(), appId, Crashes.class);
    }

    @Override
    public boolean isDebuggable() {
        return MPCConfig.getInstance().isDeveloperMode;
    }
}
