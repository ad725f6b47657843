/*
 * Holds the data for one map pin for the clustering library: a fixed position, the title and
 * snippet the library reads, and a short name and a severity code used by MapHelper's renderer.
 * Only the position is final; the title and snippet can be changed through setters.
 */
package com.honeywell.mysites.sitehierarchy.sitelist;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class MapMarkerItem implements ClusterItem {
    /**
     * Set once in every constructor; the clustering library groups items by this position.
     */
    private final LatLng mPosition;
    private String mTitle;
    private String mSnippet;

    private String mMarkerName;

    private int mMarkerSeverity;

    /**
     * The two shorter constructors leave the name null and the severity at 0, which the renderer
     * draws as a green pin.
     */
    public MapMarkerItem(double lat, double lng) {
        mPosition = new LatLng(lat, lng);
        mTitle = null;
        mSnippet = null;
    }

    public MapMarkerItem(double lat, double lng, String title, String snippet) {
        mPosition = new LatLng(lat, lng);
        mTitle = title;
        mSnippet = snippet;
    }

    public MapMarkerItem(double lat, double lng, String markerName, int markerSeverity, String title, String snippet) {
        mPosition = new LatLng(lat, lng);
        mMarkerName = markerName;
        mMarkerSeverity = markerSeverity;
        mTitle = title;
        mSnippet = snippet;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getSnippet() {
        return mSnippet;
    }

    /**
     * Set the title of the marker
     * @param  title string to be set as title
     */
    public void setTitle(String title) {
        mTitle = title;

    }

    /**
     * Set the description of the marker
     * @param snippet string to be set as snippet
     */
    public void setSnippet(String snippet) {
        mSnippet = snippet;
    }

    public String getMarkerName() {
        return mMarkerName;
    }

    public int getMarkerSeverity() {
        return mMarkerSeverity;
    }
}
