package com.honeywell.gestures;

import com.honeywell.gestures.listeners.SwipeUpListener;

/**
 * Decides which vertical drags count as swipes.
 */
public final class GestureUtils {

    /**
     * A drag counts as a swipe when it covers at least this share (in percent) of the view's height.
     */
    public static final int MIN_SWIPE_PERCENTAGE = 10;

    private GestureUtils() {
    }

    /**
     * Tells the listener of an upward swipe: distanceY is negative (the finger moved up) and
     * covers at least MIN_SWIPE_PERCENTAGE of the view (percentage is distanceY as a percentage
     * of the view's height, so negative too).
     */
    public static void SwipeUpGestureDetection(SwipeUpListener listener, float distanceY, int percentage) {
        if (listener != null && distanceY < 0 && -percentage >= MIN_SWIPE_PERCENTAGE) {
            listener.swipeUp((int) -distanceY);
        }
    }

    /**
     * True for a downward drag (positive distanceY) of at least MIN_SWIPE_PERCENTAGE of the view.
     */
    static boolean isPullDown(float distanceY, int percentage) {
        return distanceY > 0 && percentage >= MIN_SWIPE_PERCENTAGE;
    }
}
