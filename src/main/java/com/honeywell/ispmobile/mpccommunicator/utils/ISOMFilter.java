/*
 * Shared base for filters that turn themselves into query-string fragments. Each subclass
 * implements toString(withKey), and the helpers here join non-empty fragments with a separator and
 * format string collections as quoted lists. The constants are the key names and format patterns
 * that subclasses and callers plug into those fragments.
 */
package com.honeywell.ispmobile.mpccommunicator.utils;

import android.text.TextUtils;

public abstract class ISOMFilter {

    public static final String EMPTY_STRING = "";

    private static final String LIST_VALUE_FORMATTER = "list(%s)";

    public static final String KEY_VALUE_FORMATTER = "%s=%s";
    public static final String KEY_PAIR_FORMATTER = "(%s,%s)";
    public static final String QUERY_FORMATTER = "(%s)";
    public static final String VALUE_FORMATTER = "\"%s\"";

    public static final String AMPERSAND_STRING = "&";
    public static final String COMMA_STRING = ",";
    public static final String ISOM_STANDARD_END_TIME = "endTime";
    public static final String ISOM_STANDARD_START_TIME = "startTime";
    public static final String ISOM_STANDARD_START_REF_KEY = "startRef";
    public static final String ISOM_STANDARD_COUNT_KEY = "count";

    public static final String ISOM_STANDARD_SEARCH_FILTER_KEY = "startsWith";

    public static final String ISOM_STANDARD_ORDERBY_PARAMETER_KEY = "orderBy";

    public static final String ISOM_STANDARD_QUERY_PARAMETER_KEY = "q";
    public static final String ISOM_STANDARD_FUNCTION_PARAMETER_KEY = "e";
    public static final String ISOM_STANDARD_COLUMN_PARAMETER_KEY = "c";
    public static final String ISOM_STANDARD_RELATION_PARAMETER_KEY = "r";
    public static final String ISOM_STANDARD_METADATA_KEY = "metadata";
    public static final String ISOM_STANDARD_METADATA_VALUE_WITHOUT_RESULT = "withoutresult";
    public static final String ISOM_STANDARD_METADATA_FILTER_KEY = "metadataFilter";

    /**
     * Subclasses return the fragment for this filter; appendString(StringBuffer, ISOMFilter, ...)
     * always asks for the keyed form.
     */
    public abstract String toString(boolean withKey);

    /**
     * Empty strings are dropped, and the separator is written only when the buffer already holds
     * text, so joining "a", "" and "b" with "&" gives "a&b", with no leading or doubled separator.
     */
    public void appendString(StringBuffer source, String string, String separator) {
        if (TextUtils.isEmpty(string)) {
            return;
        }
        if (!TextUtils.isEmpty(source)) {
            source.append(separator);
        }
        source.append(string);
    }

    public void appendString(StringBuffer source, ISOMFilter filter, String separator) {
        if (filter == null) {
            return;
        }
        appendString(source, filter.toString(true), separator);
    }

    /**
     * Quotes each value and wraps the comma-joined result, e.g. ["x", "y"] becomes list("x","y");
     * a null or empty iterable yields null rather than an empty list().
     */
    public static String getListValue(Iterable<String> values) {
        if (values == null) {
            return null;
        }
        StringBuffer valueBuffer = new StringBuffer(EMPTY_STRING);
        for (String temp : values) {
            if (!TextUtils.isEmpty(valueBuffer)) {
                valueBuffer.append(COMMA_STRING);
            }
            valueBuffer.append(String.format(VALUE_FORMATTER, temp));
        }
        if (TextUtils.isEmpty(valueBuffer)) {
            return null;
        }
        return String.format(LIST_VALUE_FORMATTER, valueBuffer.toString());
    }
}
