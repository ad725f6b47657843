/*
 * Text view that applies a typeface chosen by the fontt attribute of the ISPView styleable. It
 * falls back to font index 0 when no attributes are given or the attribute is absent, and
 * FontCache maps the index to a Typeface.
 */
package com.honeywell.ispmobile.ispcore.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.honeywell.ispmobile.ispcore.R;

public class ISPTextView extends AppCompatTextView {
    private static final int DEFAULT_FONT = 0;

    public ISPTextView(Context context) {
        super(context);
        setCustomFont(context, null);
    }

    public ISPTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public ISPTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomFont(context, attrs);
    }


    /**
     * Called after the superclass constructor, so this typeface replaces any typeface the base
     * view set.
     */
    private void setCustomFont(Context context, AttributeSet attrs) {
        int localFontType = DEFAULT_FONT;
        if (attrs != null) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ISPView, 0, 0);
            try {
                localFontType = ta.getInteger(R.styleable.ISPView_fontt, DEFAULT_FONT);
            } finally {
                ta.recycle();
            }
        }
        Typeface localFont = FontCache.getFont(context, localFontType);
        setTypeface(localFont);
    }


}
