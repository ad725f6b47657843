package com.honeywell.ispmobile.ispcore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Base of the segmented toggle controls: the row container, its colours, and the selected value.
 */
public class ISPSegmentButton extends LinearLayout {
    protected Context context;
    protected int colorPressed;
    protected int colorNotPressed;
    protected int colorPressedText;
    protected int colorNotPressedText;
    protected int colorPressedBackground;
    protected int colorNotPressedBackground;
    protected int value = -1;

    public ISPSegmentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
