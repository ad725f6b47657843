package com.honeywell.listeners;

public interface ViewTouchListener {
    /**
     * Called when the Touch Targets (widgets) are touched.
     */
    public void onViewTouch();

    /**
     * Called when the Touch Targets (widgets) are un-touched.
     */
    public void onViewUntouch();
}
