/*
 * Static hooks for app integration, screen tagging, event tagging and new intents; every body is
 * empty, so each call has no effect.
 */
package com.honeywell.localytics;

import android.app.Activity;
import android.content.Intent;

import com.honeywell.MPCApp;

/**
 * Localytics related operations dummy file
 */

public class MPCLocalytics {

    public static void autoIntegrate(MPCApp mMyApplication) {
    }

    public static void tagScreen(String activityName) {
    }

    public static void tagEvent(String activityName) {
    }

    public static void onNewIntent(Activity act, Intent mIntent) {
    }
}
