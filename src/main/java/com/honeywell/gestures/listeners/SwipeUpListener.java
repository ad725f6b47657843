package com.honeywell.gestures.listeners;

/**
 * Told of an upward swipe; offset is the distance swiped, in pixels.
 */
public interface SwipeUpListener {
    void swipeUp(int offset);
}
