package com.honeywell.view;

import android.view.View;

/**
 * One page of the progressive viewer list: its page view and the range [minValue, maxValue) of
 * the device slots that it shows.
 */
public class CurrentView {
    public int minValue;
    public int maxValue;
    public View currentPage;
}
