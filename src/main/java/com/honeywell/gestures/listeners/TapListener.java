package com.honeywell.gestures.listeners;

/**
 * Told of a single tap (once it is known not to start a double tap) and of a double tap.
 */
public interface TapListener {
    void onSingleTap();

    void onDoubleTap();
}
