package com.honeywell.gestures;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.honeywell.gestures.listeners.TapListener;

/**
 * Touch listener that tells single taps from double taps on the view it is set on.
 */
public class GestureTapDetector implements View.OnTouchListener {

    private final TapListener mTapListener;
    private final GestureDetector mGestureDetector;

    public GestureTapDetector(TapListener tapListener, Context context) {
        mTapListener = tapListener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                mTapListener.onSingleTap();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                mTapListener.onDoubleTap();
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }
}
