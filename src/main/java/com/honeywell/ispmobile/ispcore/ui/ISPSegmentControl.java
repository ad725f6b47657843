/*
 * Builds a horizontal row of toggle buttons from text values, with one selected at a time. The
 * constructor reads the values and six colors from the ISPSegmentControlView attributes, then
 * selects position 0 through the list overload of setElements. The array overload inflates a left,
 * center, right or single button layout for each value, wires each click to setValue, and applies
 * the initial states. Selection lives in each button's isSelected flag: setButtonState writes it
 * and repaints from the current color fields, while getSelectedPosition and refresh read it back.
 */
package com.honeywell.ispmobile.ispcore.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.honeywell.ispmobile.ispcore.R;
import com.honeywell.ispmobile.ispcore.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Segmented toggle control built from a row of ISPButtonView buttons, derived from
 * ISPSegmentButton{@link com.honeywell.ispmobile
 * .ispcore.ui
 * .ISPSegmentButton}
 */
public class ISPSegmentControl extends ISPSegmentButton {
    /**
     * One view per segment in display order; an index in this list is the position given to
     * setValue and returned by getSelectedPosition.
     */
    List<View> buttons;
    private LinearLayout mainLayout;
    CharSequence[] texts;

    public ISPSegmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ISPSegmentControlView, 0, 0);
        try {
            CharSequence[] values = a.getTextArray(R.styleable.ISPSegmentControlView_values);
            // Each color defaults to 0, which setButtonState treats as not set.
            colorPressed = a.getColor(R.styleable.ISPSegmentControlView_segmentPrimaryColor, 0);
            colorNotPressed = a.getColor(R.styleable.ISPSegmentControlView_segmentSecondaryColor, 0);
            colorPressedText = a.getColor(R.styleable.ISPSegmentControlView_segmentPressedTextColor, 0);
            colorPressedBackground = a.getColor(R.styleable.ISPSegmentControlView_segmentPressedBackgroundColor, 0);
            colorNotPressedText = a.getColor(R.styleable.ISPSegmentControlView_segmentNotPressedTextColor, 0);
            colorNotPressedBackground = a.getColor(R.styleable.ISPSegmentControlView_segmentNotPressedBackgroundColor, 0);
            // With values, the list overload selects position 0; with none, setElements returns
            // early and no buttons are made, so buttons stays null.
            int len = values == null ? 0 : values.length;
            if (len == 0) {
                setElements(values, new boolean[len]);
            } else {
                List<CharSequence> list = new ArrayList<>(Arrays.asList(values));
                setElements(list, 0);
            }

        } finally {
            a.recycle();
        }
    }

    /**
     * Enables or disables each child, then swaps in fixed color resources; refresh() repaints
     * every button in its current selection, so the chosen segment is kept.
     */
    @Override
    public void setEnabled(boolean isEnabled) {
        /* Extend button behaviour to all children */
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(isEnabled);
        }

        if (!isEnabled) {
            colorPressed = ContextCompat.getColor(context, R.color.button_disable_color);
            colorNotPressed = ContextCompat.getColor(context, R.color.segment_not_selected_color);
            colorPressedText = ContextCompat.getColor(context, R.color.segment_text_color);
            colorNotPressedText = ContextCompat.getColor(context, R.color.segment_text_color);
            refresh();
        } else {
            colorPressed = ContextCompat.getColor(context, R.color.segment_selected_color);
            colorNotPressed = ContextCompat.getColor(context, R.color.segment_not_selected_color);
            colorPressedText = ContextCompat.getColor(context, R.color.segment_text_color);
            colorNotPressedText = ContextCompat.getColor(context, R.color.segment_text_color);
            refresh();
        }
    }


    /**
     * States are applied only when their count equals the number of texts; otherwise no button
     * gets a state and none starts selected.
     */
    public void setElements(CharSequence[] texts, boolean[] states) {
        this.texts = texts;
        int len = texts == null ? 0 : texts.length;

        if (len == 0) {
            return;
        }

        boolean setStates = states != null && len == states.length;

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // inflate with attachToRoot true returns the root, so mainLayout refers to this control
        // itself, and removeAllViews clears every child before the new buttons are added.
        if (mainLayout == null) {
            mainLayout = (LinearLayout) inflater.inflate(R.layout.view_multi_state_toggle_button, this, true);
        }
        mainLayout.removeAllViews();

        buttons = new ArrayList<>(len);
        int buttonPaddingHorizontal = Math.round(Utils.convertDpToPixel(10, context));
        int buttonMargin = Math.round(Utils.convertDpToPixel(1, context));
        // For texts A, B and C this picks the left, center and right layouts; a single text uses
        // the single layout instead.
        for (int i = 0; i < len; i++) {
            ISPButtonView button;

            if (i == 0) {
                if (len == 1) {
                    button = (ISPButtonView) inflater.inflate(R.layout.view_single_toggle_button, mainLayout, false);
                } else {
                    button = (ISPButtonView) inflater.inflate(R.layout.view_left_toggle_button, mainLayout, false);
                }
            } else if (i == len - 1) {
                button = (ISPButtonView) inflater.inflate(R.layout.view_right_toggle_button, mainLayout, false);
            } else {
                button = (ISPButtonView) inflater.inflate(R.layout.view_center_toggle_button, mainLayout, false);
            }

            button.setText(texts != null ? texts[i] : "");
            // Clearing the transformation method turns off any all-caps transformation, so the
            // text shows exactly as given.
            button.setTransformationMethod(null);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every button except the last gets a 1dp right margin, leaving gaps between segments
            // but none after the last one.
            if (i != len - 1) {
                layoutParams.setMargins(0, 0, buttonMargin, 0);
            }
            button.setPadding(buttonPaddingHorizontal, 0, buttonPaddingHorizontal, 0);
            button.setLayoutParams(layoutParams);

            // Copied into a final local so each click listener reports its own index.
            final int position = i;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    /* Change value on click */
                    setValue(position);
                }
            });
            mainLayout.addView(button);

            if (setStates) {
                setButtonState(button, states[i]);
            }

            buttons.add(button);
        }

        // Set once after the loop, as the background behind the whole row of buttons.
        mainLayout.setBackgroundResource(R.drawable.button_section_shape);

    }

    /**
     * Turns a selected index into a state array: three values with pressedPosition 1 give false,
     * true, false, while pressedPosition 5 selects nothing and a null list becomes empty.
     */
    public void setElements(List<?> values, int pressedPosition) {
        int objectCount = values != null ? values.size() : 0;
        if (values == null) {
            pressedPosition = -1;
        }
        boolean[] states = new boolean[objectCount];
        if (pressedPosition != -1 && pressedPosition < objectCount) {
            states[pressedPosition] = true;
        }
        if (values == null) {
            values = new ArrayList<>(0);
        }
        // The elements are stored into a String array, so every element must be a String or
        // toArray throws ArrayStoreException.
        setElements(values.toArray(new String[values.size()]), states);
    }

    /**
     * Writes the selection flag, then the background: the pressed or not-pressed drawable, which a
     * flat color replaces when one of the color pairs is set.
     */
    private void setButtonState(View button, boolean state) {
        if (button == null) {
            return;
        }

        button.setSelected(state);

        int bgDrawableId = state ? R.drawable.button_pressed : R.drawable.button_not_pressed;
        button.setBackgroundResource(bgDrawableId);

        // colorPressed and colorNotPressed take priority; the Background pair is used only when
        // both of those are 0.
        if (colorPressed != 0 || colorNotPressed != 0) {
            button.setBackgroundColor(state ? this.colorPressed : this.colorNotPressed);
        } else if (this.colorPressedBackground != 0 || this.colorNotPressedBackground != 0) {
            button.setBackgroundColor(state ? this.colorPressedBackground : this.colorNotPressedBackground);
        }

        if (button instanceof Button) {
            int styleId = state ? R.style.WhiteBoldText : R.style.PrimaryNormalText;
            AppCompatButton btn = (AppCompatButton) button;
            // The text appearance is applied first, so an explicit text color set below overrides
            // the style's color.
            btn.setTextAppearance(getContext(), styleId);
            if (colorPressedText != 0 || colorNotPressedText != 0) {
                btn.setTextColor(state ? this.colorPressedText : this.colorNotPressedText);
            } else if (colorPressed != 0 || colorNotPressed != 0) {
                // With no text colors set, the text takes the other state's background color, e.g.
                // selected text uses colorNotPressed.
                btn.setTextColor(!state ? this.colorPressed : this.colorNotPressed);
            }
        }
    }

    @Override
    public void setValue(int value) {
        // Exactly the button at value is selected and all others are cleared; a value outside the
        // list leaves every button unselected.
        for (int i = 0; i < buttons.size(); i++) {
            if (i == value) {
                setButtonState(buttons.get(i), true);
            } else {
                setButtonState(buttons.get(i), false);
            }
        }
        super.setValue(value);
    }

    /**
     * Reads the current selection back from each button, giving an empty array when no buttons
     * exist.
     */
    private boolean[] getStates() {
        int buttonNum;
        buttonNum = buttons == null ? 0 : buttons.size();
        boolean[] states = new boolean[buttonNum];
        for (int i = 0; i < states.length; i++) {
            states[i] = buttons.get(i).isSelected();
        }

        return states;
    }

    /**
     * Reapplies each button's own state so that changed color fields take effect without changing
     * the selection.
     */
    private void refresh() {
        boolean[] states = getStates();

        for (int i = 0; i < states.length; i++) {
            setButtonState(buttons.get(i), states[i]);
        }
    }

    /**
     * Returns the first selected index, or -1 when no button is selected.
     */
    public int getSelectedPosition() {

        for (int i = 0; i < buttons.size(); i++) {
            if (buttons.get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

}
