/*
 * Collects key/value conditions, skipping any with an empty key or value, and renders them as
 * key=value pairs joined by &.
 */
package com.honeywell.ispmobile.mpccommunicator.utils;

import android.text.TextUtils;

import java.util.HashMap;

public class RowFilter extends ISOMFilter {

    public static final String REID_PARAM_KEY = "rEid";
    public static final String RNAME_PARAM_KEY = "rName";

    private final String ROW_FORMATTER_WITH_KEY = ISOM_STANDARD_QUERY_PARAMETER_KEY
            + "=" + "(%s)";

    /**
     * HashMap keeps one value per key, so re-adding a key replaces its value, and the order of
     * pairs in the output is not fixed.
     */
    private HashMap<String, String> mQueries = new HashMap<>();

    public RowFilter addQueryFilter(String key, String value) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            mQueries.put(key, value);
        }
        return this;
    }

    @Override
    public String toString(boolean withKey) {
        if (mQueries == null) {
            return EMPTY_STRING;
        }
        StringBuffer buffer = new StringBuffer(EMPTY_STRING);
        for (String key : mQueries.keySet()) {
            appendString(buffer, String.format(KEY_VALUE_FORMATTER, key, mQueries.get(key)), AMPERSAND_STRING);
        }

        // With a=1 and b=2 the keyed form is q=(a=1&b=2) and the plain form is (a=1&b=2), pair
        // order aside; with no pairs the result is an empty string.
        if (!TextUtils.isEmpty(buffer)) {
            String rowString = String.format(withKey ? ROW_FORMATTER_WITH_KEY
                            : QUERY_FORMATTER, buffer);
            return rowString;
        }

        return buffer.toString();
    }
}
