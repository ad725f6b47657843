package com.honeywell.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.format.DateFormat;

import com.honeywell.clipsearch.ClipsFilter;
import com.honeywell.listeners.DateTimeChangeListener;
import com.honeywell.listeners.DateTimeDismissListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date, then a time, and hands the result to a DateTimeChangeListener. With the Today or
 * Yesterday tab selected the date is kept and only the time is asked for. The date can be picked
 * between the later of minDate and lowerBound and the earlier of maxDate and upperBound; a bound of
 * -1 and a null minDate mean no limit. Cancelling either step calls the dismiss listener.
 */
public class DateTimePickerDialog {
    private final Activity mActivity;
    private final Calendar mMinDate;
    private final Calendar mCurrent;
    private final Date mMaxDate;
    private final ClipsFilter.DayFilter mSelectedDay;
    private final DateTimeChangeListener mChangeListener;
    private final DateTimeDismissListener mDismissListener;
    private final long mLowerBound;
    private final long mUpperBound;

    public DateTimePickerDialog(Activity activity, Calendar minDate, Calendar current, Date maxDate,
            ClipsFilter.DayFilter selectedDay, DateTimeChangeListener changeListener,
            DateTimeDismissListener dismissListener, long lowerBound, long upperBound) {
        mActivity = activity;
        mMinDate = minDate;
        mCurrent = current;
        mMaxDate = maxDate;
        mSelectedDay = selectedDay;
        mChangeListener = changeListener;
        mDismissListener = dismissListener;
        mLowerBound = lowerBound;
        mUpperBound = upperBound;
    }

    public void show() {
        final Calendar picked = (Calendar) (mCurrent != null ? mCurrent : Calendar.getInstance()).clone();
        if (mSelectedDay == ClipsFilter.DayFilter.TODAY || mSelectedDay == ClipsFilter.DayFilter.YESTERDAY) {
            showTimePicker(picked);
            return;
        }
        DatePickerDialog dateDialog = new DatePickerDialog(mActivity, (view, year, month, day) -> {
            picked.set(year, month, day);
            showTimePicker(picked);
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        long min = Math.max(mMinDate != null ? mMinDate.getTimeInMillis() : -1, mLowerBound);
        long max = mMaxDate != null ? mMaxDate.getTime() : -1;
        if (mUpperBound != -1 && (max == -1 || mUpperBound < max)) {
            max = mUpperBound;
        }
        if (min != -1) {
            dateDialog.getDatePicker().setMinDate(min);
        }
        if (max != -1 && max >= min) {
            dateDialog.getDatePicker().setMaxDate(max);
        }
        dateDialog.setOnCancelListener(dialog -> mDismissListener.onDismiss());
        dateDialog.show();
    }

    private void showTimePicker(final Calendar picked) {
        TimePickerDialog timeDialog = new TimePickerDialog(mActivity, (view, hourOfDay, minute) -> {
            picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
            picked.set(Calendar.MINUTE, minute);
            picked.set(Calendar.SECOND, 0);
            picked.set(Calendar.MILLISECOND, 0);
            mChangeListener.onDateTimeChangeListener(picked);
        }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), DateFormat.is24HourFormat(mActivity));
        timeDialog.setOnCancelListener(dialog -> mDismissListener.onDismiss());
        timeDialog.show();
    }
}
