/*
 * Reports the display's full width or height in pixels, including areas covered by system bars, by
 * filling a new DisplayMetrics from the activity's default display on each call.
 */
package com.honeywell.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The real size of the display in pixels, system bars included.
 */
public class MPCDisplayMetrics {

    private MPCDisplayMetrics() {
    }

    public static int getRealWidth(Activity activity) {
        return getRealMetrics(activity).widthPixels;
    }

    public static int getRealHeight(Activity activity) {
        return getRealMetrics(activity).heightPixels;
    }

    private static DisplayMetrics getRealMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics include the system bar areas that plain display metrics leave out.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
