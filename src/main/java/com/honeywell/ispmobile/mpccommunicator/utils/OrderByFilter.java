/*
 * Collects sort clauses in call order and renders them as one parenthesized list, e.g.
 * addAscendingOrder("name").addDescendingOrder("time") gives ((name,asc),(time,desc)); empty
 * column names are skipped.
 */
package com.honeywell.ispmobile.mpccommunicator.utils;

import android.text.TextUtils;

public class OrderByFilter extends ISOMFilter {

    private final String ASCENDING_ORDER_KEY = "asc";
    private final String DESCENDING_ORDER_KEY = "desc";

    /**
     * Holds the comma-joined (column,direction) pairs; a comma is inserted only once the buffer is
     * non-empty.
     */
    private StringBuffer mQueryValue = new StringBuffer();

    public OrderByFilter addAscendingOrder(String columnName) {
        if (!TextUtils.isEmpty(columnName)) {
            if (!TextUtils.isEmpty(mQueryValue)) {
                mQueryValue.append(COMMA_STRING);
            }

            mQueryValue.append(String.format(KEY_PAIR_FORMATTER, columnName, ASCENDING_ORDER_KEY));
        }
        return this;
    }

    public OrderByFilter addDescendingOrder(String columnName) {
        if (!TextUtils.isEmpty(columnName)) {
            if (!TextUtils.isEmpty(mQueryValue)) {
                mQueryValue.append(COMMA_STRING);
            }

            mQueryValue.append(String.format(KEY_PAIR_FORMATTER, columnName, DESCENDING_ORDER_KEY));
        }
        return this;
    }

    @Override
    public String toString(boolean withKey) {
        // With no clauses added the filter renders as an empty string, which appendString then
        // skips.
        if (TextUtils.isEmpty(mQueryValue)) {
            return EMPTY_STRING;
        }
        return String.format(QUERY_FORMATTER, mQueryValue.toString());
    }
}
