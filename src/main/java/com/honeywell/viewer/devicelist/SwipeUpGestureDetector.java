package com.honeywell.viewer.devicelist;

import android.view.MotionEvent;
import android.view.View;

import com.honeywell.MPCConfig;
import com.honeywell.gestures.GestureUtils;
import com.honeywell.gestures.listeners.SwipeUpListener;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;

/**
 * SwipeUpGestureDetector
 *
 * </br></br> <B>Description :</B>
 * <p>
 * Detects vertical swipe gestures on the viewer device list.
 * </p>
 */
public class SwipeUpGestureDetector implements View.OnTouchListener, LogDebugInterface {
    /**
     * Scales the height ratio to a percentage, e.g. a 300 px drag on a 1200 px tall view gives 25.
     */
    private static final int CONST_100 = 100;
    private float startX;
    private float startY;
    private SwipeUpListener mListener;

    /**
     * Constructor which used to initialize swipe gesture
     * and bind with view
     *
     * @param view View instance to bind with swipe gesture
     * @param viewerDeviceListActivity Listener notified of swipe gestures
     */
    public SwipeUpGestureDetector(View view, SwipeUpListener viewerDeviceListActivity) {
        // Setting this listener replaces any touch listener set on the view before.
        view.setOnTouchListener(this);
        mListener = viewerDeviceListActivity;
    }


    /**
     * onTouch listener to monitor touch action on swipe layout.
     *
     * @param v     Swipe layout.
     * @param event Touch event.
     * @return true, if event is consumed.<br>
     * @return false, if event is not consumed.<br>
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float endX;
        float endY;
        int action = event.getActionMasked();
        // On ACTION_DOWN this logs the start point of the previous gesture, since the new one is
        // stored below.
        Logger.get().d(this, "startX " + startX);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                float distanceX = endX - startX;
                float distanceY = endY - startY;
                // Y grows downward, so an upward drag gives a negative percentage, e.g. 900 to 300
                // on a 1200 px view gives -50. The cast drops the fraction toward zero. On a
                // zero-height view the division yields infinity or NaN, which the cast turns into
                // Integer.MAX_VALUE, Integer.MIN_VALUE or 0.
                int percentage = (int) ((distanceY / v.getHeight()) * CONST_100);
                // Equal horizontal and vertical distances count as horizontal and are not
                // consumed.
                if (Math.abs(distanceX) < Math.abs(distanceY)) {
                    GestureUtils.SwipeUpGestureDetection(mListener, distanceY, percentage);
                    return true;
                }
                // mostly horizontal movement: not consumed
            default:
                // Reached by mostly horizontal ACTION_UP, ACTION_MOVE and every other action, so
                // the view handles those itself.
                return false;
        }
        // Reached only from ACTION_DOWN. Consuming it keeps the rest of the gesture, including
        // ACTION_UP, coming to this listener.
        return true;
    }

    /**
     * Flag to enable or disable log.
     *
     * @return true if in developer mode, otherwise false.
     */
    @Override
    public boolean isDebuggable() {
        return MPCConfig.getInstance().isDeveloperMode;
    }
}
