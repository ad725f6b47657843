/*
 * Material text input layout that applies a font chosen in XML and checks typed text against one
 * of seven input kinds. All three constructors run setCustomFont, which reads the font index, the
 * input kind and the error message from the ISPView styleable. validate then uses the stored kind
 * and message, and calls error(true) to show that message when the matching DataValidator check
 * rejects the text.
 */
package com.honeywell.ispmobile.ispcore.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;
import com.honeywell.ispmobile.ispcore.R;
import com.honeywell.ispmobile.ispcore.utils.DataValidator;

public class ISPTextInputLayout extends TextInputLayout implements ErrorValidation{
    private static final int DEFAULT_FONT = 0;
    /**
     * Index into InputTypeET.values(), so it must lie in 0..6; 0 selects TEXT, and a value outside
     * that range makes validate throw ArrayIndexOutOfBoundsException.
     */
    int et_type = 0;
    /**
     * Shown by error(true); it holds whatever the error_msg attribute yields, and that attribute
     * is only read on Lollipop or newer.
     */
    private String mErrorMsg = "";
    private boolean errorState = false;
    ErrorValidation listener;
    /**
     * Kept so validate can load the not_empty string resource.
     */
    Context ctx;
    /**
     * Declaration order matters: et_type picks a constant by its position, so reordering or
     * inserting values changes what existing layouts validate.
     */
    enum InputTypeET {
        TEXT, NUMBER, IP, EMAIL, URL, DATE, MACID
    }

    public ISPTextInputLayout(Context context) {
        super(context);
        ctx = context;
        setCustomFont(context, null);
    }

    public ISPTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
        setCustomFont(context, attrs);
    }

    public ISPTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ctx = context;
        setCustomFont(context, attrs);
    }


    /**
     * Reads the attributes once, at construction. With null attrs, as from the code-only
     * constructor, the font index stays 0, validation stays TEXT and the message stays empty.
     */
    private void setCustomFont(Context context, AttributeSet attrs) {
        int localFontType = DEFAULT_FONT;
        if (attrs != null) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ISPView, 0, 0);
            try {
                localFontType = ta.getInteger(R.styleable.ISPView_fontt, DEFAULT_FONT);
                // Below Lollipop the input kind and message are not read, so such devices validate
                // as TEXT with an empty error message.
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    et_type = ta.getInteger(R.styleable.ISPView_input,0);
                    mErrorMsg = ta.getString(R.styleable.ISPView_error_msg);
                }

            } finally {
                // Recycled in finally so the TypedArray is returned even if a read throws.
                ta.recycle();
            }
        }
        Typeface localFont = FontCache.getFont(context, localFontType);
        setTypeface(localFont);
    }

    /**
     * Passing false clears the shown error by setting an empty string.
     */
    @Override
    public void error(boolean e) {
        if (e) {
            setError(mErrorMsg);
        }
        else {
            setError("");
        }
    }

    /**
     * Returns true when the input fails and false when it passes, so callers treat true as
     * failure. Empty or null text shows the not_empty message instead of mErrorMsg. Example: with
     * et_type 1 (NUMBER), text that isNumber rejects shows mErrorMsg and returns true. A pass
     * returns false without clearing an error shown earlier.
     */
    public boolean validate(String input) {

        if(TextUtils.isEmpty(input)) {
            setError(ctx.getString(R.string.not_empty));
            return true;
        }
        InputTypeET et = InputTypeET.values()[et_type];
        switch (et){
            case TEXT:
                if(!DataValidator.isText(input)) {
                    error(true);
                    return true;
                }
                else {
                    return false;
                }
            case NUMBER:
                if(!DataValidator.isNumber(input)) {
                    error(true);
                    return true;
                }
                else {
                    return false;
                }
            case IP:
                if(!DataValidator.isIpAddress(input)) {
                    error(true);
                    return true;
                }
                else {
                    return false;
                }
            case EMAIL:
                if(!DataValidator.isEmail(input)) {
                    error(true);
                    return true;
                }
                else {
                    return false;
                }
            case URL:
                if(!DataValidator.isURL(input)) {
                    error(true);
                    return true;
                }
                else {
                    return false;
                }
            case DATE:
                if(!DataValidator.isDate(input)) {
                    error(true);
                    return true;
                }
                else {
                    return false;
                }
            case MACID:
                if(!DataValidator.isMacID(input)) {
                    error(true);
                    return true;
                }
                else {
                    return false;
                }
            default:
                return false;


        }
    }


}
