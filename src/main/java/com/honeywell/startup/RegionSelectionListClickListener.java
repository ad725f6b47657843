/*
 * Callback contract for reporting the zero-based position of a tapped region row.
 */
package com.honeywell.startup;

interface RegionSelectionListClickListener {

    void regionSelectionListOnClick(int position);

}
