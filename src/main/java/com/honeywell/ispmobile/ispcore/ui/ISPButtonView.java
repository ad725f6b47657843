/*
 * Applies one of the cached font faces to a button when it is built: every constructor calls
 * setCustomFont, which reads the integer fontt attribute from the ISPView styleable and hands it
 * to FontCache.
 */
package com.honeywell.ispmobile.ispcore.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.honeywell.ispmobile.ispcore.R;

/**
 * Custom button class for honeywell sans font
 */

public class ISPButtonView extends AppCompatButton {

    private static final int DEFAULT_FONT = 0;

    public ISPButtonView(@NonNull Context context) {
        super(context);
        setCustomFont(context, null);
    }


    public ISPButtonView(@NonNull Context context,
                            @Nullable AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }


    public ISPButtonView(@NonNull Context context,
                       @Nullable AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomFont(context, attrs);
    }

    /**
     * Used in xml to set font type
     * @param context
     * @param attrs attributes set in xml file
     */
    private void setCustomFont(@NonNull Context context,
                               @Nullable AttributeSet attrs) {

        // Stays 0 when the button is created in code or fontt is not set in XML; FontType.fromType
        // also maps an unknown number to the Black face, so fontt 42 renders as Black.
        int fontType = DEFAULT_FONT;
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.ISPView, 0, 0);

            try {
                fontType = a.getInteger(R.styleable.ISPView_fontt, DEFAULT_FONT);
            } finally {
                // Recycling in finally returns the TypedArray to the pool even if reading throws;
                // it must not be read afterwards.
                a.recycle();
            }
        }
        // FontCache creates each Typeface from assets once per type number and reuses it for later
        // views.
        setTypeface(FontCache.getFont(context, fontType));
    }
}
