/*
 * Callback that receives the newly chosen date and time as a Calendar.
 */
package com.honeywell.listeners;

import java.util.Calendar;

public interface DateTimeChangeListener {

    void onDateTimeChangeListener(Calendar newDateTime);
}
