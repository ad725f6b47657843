package com.honeywell.gestures.listeners;

/**
 * Told when a pinch (two-finger scale) gesture ends.
 */
public interface PinchGestureListener {
    void pinchGesture();
}
