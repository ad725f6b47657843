package com.honeywell.ispmobile.mpccommunicator.utils;

import honeywell.security.isom.common.ExpandKeyList;

/**
 * One relation inside a function filter, rendered as the relation name with its own column, row
 * and function filters inside parentheses.
 */
public class ExpandKeyFilter extends ISOMFilter implements ExpandKeyList
{
    private final String EXPAND_KEY_FORMATTER = "%s(%s)";
    private String mRelationName = "";
    private RowFilter mRowFilter;
    private ColumnFilter mColumnFilter;
    private FunctionFilter mFunctionFilter;

    public ExpandKeyFilter(String relationName)
    {
        mRelationName = relationName;
    }

    /**
     * Sets the filter.
     *
     * @param queryFilter Query Filter
     * @return ExpandKeyFilter
     */
    public ExpandKeyFilter setQueryFilter(RowFilter queryFilter)
    {
        // Replaces the whole row filter, including conditions added earlier through
        // addQueryFilter.
        mRowFilter = queryFilter;
        return this;
    }

    /**
     * Adds the filter.
     *
     * @param field Field
     * @param value Value
     * @return ExpandKeyFilter
     */
    public ExpandKeyFilter addQueryFilter(String field, String value)
    {
        if (mRowFilter == null)
        {
            // Created on first use, so repeated calls add conditions to the same row filter.
            mRowFilter = new RowFilter();
        }

        mRowFilter.addQueryFilter(field, value);
        return this;
    }

    /**
     * Sets the Column Filter.
     *
     * @param columnFilter Column Filter
     * @return ExpandKeyFilter
     */
    public ExpandKeyFilter setColumnFilter(ColumnFilter columnFilter)
    {
        // Replaces any columns added earlier through addColumnFilter.
        mColumnFilter = columnFilter;
        return this;
    }

    /**
     * Adds the Column Filter.
     *
     * @param column Column name
     * @return ExpandKeyFilter
     */
    public ExpandKeyFilter addColumnFilter(String column)
    {
        if (mColumnFilter == null)
        {
            mColumnFilter = new ColumnFilter();
        }

        mColumnFilter.addColumnFilter(column);
        return this;
    }

    /**
     * Sets the function filter.
     *
     * @param functionFilter Function Filter
     * @return ExpandKeyFilter
     */
    public ExpandKeyFilter setFunctionFilter(FunctionFilter functionFilter)
    {
        mFunctionFilter = functionFilter;
        return this;
    }

    /**
     * Returns the relation name followed by its filters in parentheses.
     *
     * @param withKey Not used. E.g CredentialHolderRefersPhotoFile()
     * @return the relation name with the appended filters
     */
    @Override
    public String toString(boolean withKey)
    {
        StringBuffer sb = new StringBuffer("");

        // The order is fixed: columns, then row conditions, then nested functions. Changing it
        // changes the string that is sent.
        appendString(sb, mColumnFilter, ",");
        appendString(sb, mRowFilter, "&");
        appendString(sb, mFunctionFilter, "&");

        // A null relation name is formatted as "null".
        return String.format(EXPAND_KEY_FORMATTER, mRelationName, sb);
    }

    @Override
    public String prepareExpandKeyList()
    {
        return toString(true);
    }
}
