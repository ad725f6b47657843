package com.honeywell.ispmobile.mpccommunicator.utils;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * The expand part of an ISOM query. Entries keep the order in which they were added.
 */
public class FunctionFilter extends ISOMFilter
{
    public static final String THUMBNAIL_EXPAND_KEY_RELATION = "CredentialHolderRefersThumbnailPhotoFile";

    private final String FUNCTION_FORMATTER_WITH_KEY = "e=(%s)";
    private ArrayList<ExpandKeyFilter> mExpandKeys;

    public FunctionFilter()
    {
        mExpandKeys = new ArrayList<>();
    }

    /**
     * Adds the filter.
     *
     * @param functionFilter Expand Key Filter
     * @return FunctionFilter
     */
    public FunctionFilter addFunctionFilter(ExpandKeyFilter functionFilter)
    {
        mExpandKeys.add(functionFilter);
        return this;
    }

    /**
     * Adds the column filter.
     *
     * @param relationName        Relation Name
     * @param columnFilterStrings Column Filter Strings
     * @return FunctionFilter
     */
    public FunctionFilter addColumnFilter(String relationName, String columnFilterStrings)
    {
        // Each call adds a new entry even when the relation name repeats. Two calls for one
        // relation give two entries, not one merged entry.
        mExpandKeys.add(new ExpandKeyFilter(relationName).addColumnFilter(columnFilterStrings));
        return this;
    }

    /**
     * Adds the query filter.
     *
     * @param relationName Relation Name
     * @param field        Field
     * @param value        Value
     * @return FunctionFilter
     */
    public FunctionFilter addQueryFilter(String relationName, String field, String value)
    {
        mExpandKeys.add(new ExpandKeyFilter(relationName).addQueryFilter(field, value));
        return this;
    }

    /**
     * Returns the Function Filter string
     *
     * @param withKey Filter key. E.g (e=(AccountOwnsAccount()).
     * @return the Function Filter string
     */
    @Override
    public String toString(boolean withKey)
    {
        if (mExpandKeys == null)
        {
            return "";
        }

        StringBuffer sb = new StringBuffer("");
        for (ExpandKeyFilter ef : mExpandKeys)
        {
            appendString(sb, ef, ",");
        }

        // With no entries, the result is an empty string, so no bare "e=()" is produced.
        if (TextUtils.isEmpty(sb))
        {
            return sb.toString();
        }

        return String.format(withKey ? FUNCTION_FORMATTER_WITH_KEY : "(%s)", sb);
    }

}
