package com.honeywell.gestures;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that reports a mostly vertical downward drag over its view.
 */
public class PullDownGestureDetector implements View.OnTouchListener {

    /**
     * Told of a pull down; offset is the distance pulled, in pixels.
     */
    public interface PullDownListener {
        void pullDown(int offset);
    }

    private static final int CONST_100 = 100;
    private final PullDownListener mListener;
    private float startX;
    private float startY;

    public PullDownGestureDetector(View view, PullDownListener listener) {
        mListener = listener;
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float distanceX = event.getX() - startX;
                float distanceY = event.getY() - startY;
                int percentage = v.getHeight() == 0 ? 0 : (int) ((distanceY / v.getHeight()) * CONST_100);
                if (Math.abs(distanceX) < Math.abs(distanceY) && GestureUtils.isPullDown(distanceY, percentage)) {
                    mListener.pullDown((int) distanceY);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
