/*
 * Groups two single-method listener interfaces, one for map clicks and one for map-list clicks.
 */
package com.honeywell.mysites.sitehierarchy.sitelist;

public class ToolTip {

    public interface MapClickListener {
        public void onMapClicked();
    }

    public interface MapListClickListener {
        public void onMapListClicked();
    }
}
