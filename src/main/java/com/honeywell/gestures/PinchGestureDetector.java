package com.honeywell.gestures;

import android.view.ScaleGestureDetector;

import com.honeywell.gestures.listeners.PinchGestureListener;

/**
 * Scale listener that reports each finished pinch to its PinchGestureListener.
 */
public class PinchGestureDetector extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    private final PinchGestureListener mListener;

    public PinchGestureDetector(PinchGestureListener listener) {
        mListener = listener;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        mListener.pinchGesture();
    }
}
