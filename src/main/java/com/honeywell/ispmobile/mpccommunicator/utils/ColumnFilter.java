package com.honeywell.ispmobile.mpccommunicator.utils;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Column part of an ISOM query. Columns keep the order in which they were added, and duplicates
 * are kept.
 */
public class ColumnFilter extends ISOMFilter
{
    public static final String COLUMN_FILTER_CONFIG_IDENTIFIERS = "config.identifiers";
    public static final String COLUMN_FILTER_STATE = "state";
    public static final String COLUMN_FILTER_CONFIG_TYPE = "config.type";
    public static final String COLUMN_FILTER_CONFIG = "config";
    public static final String COLUMN_FILTER_CONFIG_RELATIONS = "config.relation";

    private final String COLUMN_FORMATTER_WITH_KEY = "c=(%s)";
    private ArrayList<String> mColumns;

    public ColumnFilter()
    {
        mColumns = new ArrayList<>();
    }

    /**
     * Adds the column filter.
     *
     * @param keyField Key field
     * @return ColumnFilter
     */
    public ColumnFilter addColumnFilter(String keyField)
    {
        mColumns.add(keyField);
        return this;
    }

    /**
     * Returns the Column Filter string
     *
     * @param withKey Whether to prefix the result with the "c=" key. E.g c=({@link ColumnFilter#COLUMN_FILTER_CONFIG},{@link ColumnFilter#COLUMN_FILTER_STATE})
     * @return Returns the Column Filter string
     */
    @Override
    public String toString(boolean withKey)
    {
        if (mColumns == null)
        {
            return "";
        }

        StringBuffer sb = new StringBuffer("");

        for (String columnFilterStr : mColumns)
        {
            appendString(sb, columnFilterStr, ",");
        }

        // With no columns, the result is an empty string with no "c=" and no parentheses, so
        // callers can append it whatever the result.
        if (TextUtils.isEmpty(sb))
        {
            return sb.toString();
        }

        return String.format((withKey ? COLUMN_FORMATTER_WITH_KEY : "(%s)"), sb.toString());
    }
}
