/*
 * Integer codes for the three filter event kinds, plus a source-only marker annotation. The
 * adapter compares a model's type against these codes to pick its label map.
 */
package com.honeywell.alarms.alarmfilter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * FILTER_EVENT_TYPE represents the type of event.
 *
 */
public class AlarmFilterEventType {
    public static final int FILTER_EVENT_ACCESS = 0;
    public static final int FILTER_EVENT_VIDEO = 1;
    public static final int FILTER_EVENT_INTRUSION = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface FILTER_EVENT_TYPE {
    }
}
