package com.honeywell.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.honeywell.MPCConfig;
import com.honeywell.listeners.DeleteButtonListener;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;

/**
 * Custom AutoComplete EditView for entering alarm tags. Keyboard delete
 * presses are reported to a DeleteButtonListener.
 */
public class AlarmTagEditText extends AppCompatAutoCompleteTextView implements LogDebugInterface {
    /**
     * May be null; the input connection then only logs the delete.
     */
    private DeleteButtonListener deleteListener;

    public AlarmTagEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public AlarmTagEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlarmTagEditText(Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        final InputConnection ic = super.onCreateInputConnection(outAttrs);
        // Every input connection the keyboard gets is wrapped so delete requests reach
        // deleteListener.
        return new TokenInputConnection(ic, true);
    }

    /**
     * Sets the listener that the TokenInputConnection notifies on delete.
     *
     * @param d Listener for the event of clicking delete.
     */
    public void setDeleteListeners(DeleteButtonListener d) {
        deleteListener = d;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

            if (event.getKeyCode() == KeyEvent.KEYCODE_SOFT_LEFT) {
                return true;
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }


    /**
     * Custom connection class, handles the deleteSurroundText method
     * and allows the insertion of custom events.
     */
    private class TokenInputConnection extends InputConnectionWrapper {

        /**
         * Constructor, calls to super class.
         *
         * @param target  The wrapped input connection.
         * @param mutable Whether the target may be changed later.
         * @see InputConnectionWrapper
         */
        public TokenInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        /**
         * Never forwards to the wrapped connection, so keyboard deletes through this call change
         * no text. The listener is notified on every call, whatever the lengths, and true is
         * always returned.
         */
        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            Logger.get().i(this,"deleteListener "+(deleteListener == null));
            if (deleteListener != null) {
                deleteListener.keyboardDeleteButtonClicked();
            }
            return true;
        }
    }

    class deleteTagEvent {
        public deleteTagEvent() {
        }
    }

    @Override
    public boolean isDebuggable() {
        // Logger output from this view depends on developer mode.
        return MPCConfig.getInstance().isDeveloperMode;
    }
}
