/*
 * Shows a list of sites as coloured, clustered pins on a Google Map. The caller sets the context
 * and the site list, then calls setUpMap; the map arrives later in onMapReady, which keeps the
 * first map it gets and runs loadMap. loadMap centres on the first site, makes a ClusterManager
 * the map's camera-idle, marker-click and info-window listener, adds one item per site that has
 * coordinates, and fits the camera when there is more than one item. The inner renderer draws
 * single-site pins coloured by severity and labelled with a name prefix, and cluster pins coloured
 * by their highest severity and labelled with their size. setContext and setSiteList must run
 * before the map is ready, because loadMap reads both fields.
 */
package com.honeywell.mysites.sitehierarchy.sitelist;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.mpc.R;

import java.util.ArrayList;
import java.util.List;

public class MapHelper implements OnMapReadyCallback , ClusterManager.OnClusterClickListener<MapMarkerItem>, ClusterManager.OnClusterInfoWindowClickListener<MapMarkerItem>,
        ClusterManager.OnClusterItemClickListener<MapMarkerItem>, ClusterManager.OnClusterItemInfoWindowClickListener<MapMarkerItem> {
    /**
     * The GoogleMap.
     */
    private GoogleMap mMap;

    /**
     * The Cluster Manager.
     */
    private ClusterManager<MapMarkerItem> mClusterManager;

    /**
     * Pixel width of the whole world at zoom 0 in the 256-pixel tile scheme; MAP_DIM is the fixed
     * pixel size the zoom fit aims for, not a measured view size.
     */
    private int WORLD_DIM = 256;
    private int MAP_DIM = 200;

    /**
     * Used by the cluster manager, by the renderer for resources, and for the click event string.
     */
    Context mContext;

    /**
     * Stays null until setSiteList gets a non-null list; loadMap calls size() on it without a null
     * check.
     */
    private List<SiteModel> listSites;

    protected static final Object TAG = MapHelper.class.getSimpleName();

    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * A null argument is ignored, so any earlier list is kept.
     */
    public void setSiteList(List<SiteModel> listOfSites) {
        if (listOfSites != null) {
            listSites = listOfSites;
        }
    }

    /**
     * getMapAsync delivers the map later through onMapReady on this object.
     */
    public void setUpMap(SupportMapFragment supportMapFragment) {

        supportMapFragment.getMapAsync(this);

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Only the first map is used, so a later callback does not add a second set of listeners
        // and markers.
        if (mMap != null) {
            return;
        }
        mMap = googleMap;
        loadMap();
    }

    private void loadMap() {
        // With an empty list the camera is not moved, no cluster manager is made and no listeners
        // are set.
        if (listSites.size() > 0) {

            // center the camera on the first site
            SiteModel site = listSites.get(0);
            // Double.parseDouble below throws NumberFormatException on a non-numeric string, and
            // nothing here catches it.
            String markerLatitude = site.getContactModel() != null ? site.getContactModel().mLatitude : null;
            String markerLongitude = site.getContactModel() != null ? site.getContactModel().mLongitude : null;

            if (markerLatitude != null && markerLongitude != null) {
                double latitude = Double.parseDouble(markerLatitude);
                double longitude = Double.parseDouble(markerLongitude);

                // If the first site has no coordinates, the camera stays where it was, and only
                // the bounds fit below can move it.
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15));
            }
            // The renderer's constructor reads mMap and mClusterManager, so it is built only after
            // both fields are set.
            mClusterManager = new ClusterManager<>(mContext, mMap);
            mClusterManager.setRenderer(new MarkerRenderer());

            // Camera-idle events make the manager re-cluster after each pan or zoom. Marker and
            // info-window clicks go to the manager, which passes them to the four callbacks of
            // this class.
            mMap.setOnCameraIdleListener(mClusterManager);
            mMap.setOnMarkerClickListener(mClusterManager);
            mMap.setOnInfoWindowClickListener(mClusterManager);

            mClusterManager.setOnClusterClickListener(this);
            mClusterManager.setOnClusterInfoWindowClickListener(this);
            mClusterManager.setOnClusterItemClickListener(this);
            mClusterManager.setOnClusterItemInfoWindowClickListener(this);


            List<MapMarkerItem> items = readItems();
            mClusterManager.addItems(items);
            // Runs the first grouping, so the pins appear without waiting for a camera move.
            mClusterManager.cluster();
            // A single item keeps zoom 15. Otherwise the camera centres on the bounds of all the
            // items.
            if (items.size() > 1) {
                fitSitesInMap(items);
            }
        }
    }

    /**
     * Picks the largest whole zoom at which the items' bounds fit in MAP_DIM pixels. Example: a
     * 10-degree longitude span gives a fraction of 0.02778, and 200/256/0.02778 is about 28.1. Its
     * natural log, 3.337, divided by 0.693 is 4.8, so that axis gets zoom 4.
     */
    private void fitSitesInMap(List<MapMarkerItem> items) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        double maxZoom;
        for (MapMarkerItem item : items) {
            builder.include(item.getPosition());
        }

        final LatLngBounds bounds = builder.build();
        final LatLng NE = bounds.northeast;
        final LatLng SW = bounds.southwest;
        final double lngDiff = NE.longitude - SW.longitude;
        // Bounds that cross the antimeridian have NE west of SW; for example, SW 170 and NE -170
        // give -340, and adding 360 gives 20 degrees.
        final double fitLngDiff = (lngDiff < 0) ? lngDiff + 360.0 : lngDiff;
        final double lngFraction = fitLngDiff / 360.0;
        // Share of the world's projected height spanned by the bounds, since latRad maps latitudes
        // onto a range of width PI.
        final double latFraction = (latRad(NE.latitude) - latRad(SW.latitude)) / Math.PI;
        double latZoom = zoom(MAP_DIM, WORLD_DIM, latFraction);
        // Calculate zoom for the longitude fit
        double lngZoom = zoom(MAP_DIM, WORLD_DIM, lngFraction);
         // The smaller zoom is taken so that both the width and the height fit.
         maxZoom = Math.min(latZoom, lngZoom);
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), (float) maxZoom));
    }

    /**
     * Mercator projection: ln((1+sin)/(1-sin))/2 is the projected y. It is clamped to ±PI, which
     * also keeps the poles' infinite values finite, and then halved, so the result lies in [-PI/2,
     * PI/2]; latitude 0 gives 0.
     */
    private double latRad(double latitude) {
        double sin = Math.sin(latitude * Math.PI / 180.0D);
        double radX2 = Math.log((1.0D + sin) / (1.0D - sin)) / 2.0D;
        return Math.max(Math.min(radX2, Math.PI), -Math.PI) / 2.0D;
    }

    /**
     * 0.693 approximates ln 2, so this is floor(log2(mapPx / worldPx / fraction)), because each
     * zoom level doubles the pixel span. A fraction of 0, such as items sharing one latitude,
     * gives positive infinity, and the min with the other axis then decides.
     */
    private double zoom(double mapPx, double worldPx, double fraction) {
        return Math.floor(Math.log(mapPx / worldPx / fraction) / 0.693D);
    }

    /**
     * Sites without a contact or without both coordinates are skipped. Each kept site needs a
     * non-null account name and address model.
     */
    private List<MapMarkerItem> readItems() {
        List<MapMarkerItem> mapMarkerItems = new ArrayList<>();
        if (listSites != null && listSites.size() > 0) {
            for (SiteModel site : listSites) {
                // The first element of the pair is the severity code that the renderer colours by.
                int severityId = site.getHighestSeverityAlarmCount().first.intValue();
                double latitude = 0;
                double longitude = 0;

                if (site.getContactModel() != null && site.getContactModel().mLatitude != null && site.getContactModel().mLongitude != null) {
                    latitude = Double.parseDouble(site.getContactModel().mLatitude);
                    longitude = Double.parseDouble(site.getContactModel().mLongitude);
                    // The account name goes in as the item's title, and the address text built in
                    // city goes in as its snippet.
                    String snippet = site.getAccountName();
                    String streetName = site.getContactModel().mAddressModel.mStreetName;
                    String city = site.getContactModel().mAddressModel.mCity;

                    // snippet shows "street, city", or whichever of the two is present
                    if (!TextUtils.isEmpty(streetName) && !TextUtils.isEmpty(city)) {
                        city = streetName + ", " + city;
                    } else if (TextUtils.isEmpty(streetName) && !TextUtils.isEmpty(city)) {
                        city = city;
                    } else if (!TextUtils.isEmpty(streetName) && TextUtils.isEmpty(city)) {
                        city = streetName;
                    } else {
                        city = "";
                    }


                    String accountName = site.getAccountName();
                    // The marker label is at most the first two characters, so "Warehouse" gives
                    // "Wa" and "A" gives "A".
                    MapMarkerItem mapMarkerItem = new MapMarkerItem(latitude, longitude, accountName.substring(0, Math.min(2, accountName.length())), severityId, snippet, city);
                    mapMarkerItems.add(mapMarkerItem);
                }
            }
        }
        return mapMarkerItems;
    }

    /**
     * Zooms to the bounds of the cluster's items with 100 px of padding.
     */
    @Override
    public boolean onClusterClick(Cluster<MapMarkerItem> cluster) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (ClusterItem item : cluster.getItems()) {
            builder.include(item.getPosition());
        }
        // Get the LatLngBounds
        final LatLngBounds bounds = builder.build();

        // Animate camera to the bounds
        try {
            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        } catch (Exception e) {
            // Any exception from the camera animation is printed and swallowed, so the click never
            // crashes the screen.
            e.printStackTrace();
        }
        // Returning true consumes the click, so the map's default marker handling does not run for
        // clusters.
        return true;
    }

    @Override
    public void onClusterInfoWindowClick(Cluster<MapMarkerItem> cluster) {


    }

    @Override
    public boolean onClusterItemClick(MapMarkerItem mapMarkerItem) {
        // Tags an event named by the string resource for each tap on a single site.
        MPCLocalytics.tagEvent(mContext.getString(R.string.Localytics_MySites_Map_Annotations_Event));
        // Returning false lets the map's default marker handling, which moves the camera and opens
        // the info window, still run.
        return false;
    }

    @Override
    public void onClusterItemInfoWindowClick(MapMarkerItem mapMarkerItem) {

    }

    /**
     * Draws colored pins with text inside markers (using IconGenerator).
     * Single sites show their name prefix, clusters show the number of sites.
     */
    private class MarkerRenderer extends DefaultClusterRenderer<MapMarkerItem> {
        /**
         * One generator is used for single-site pins and another for cluster pins, each with its
         * own padding.
         */
        private final IconGenerator mIconGenerator = new IconGenerator(mContext.getApplicationContext());
        private final IconGenerator mClusterIconGenerator = new IconGenerator(mContext.getApplicationContext());

        public MarkerRenderer() {
            super(mContext.getApplicationContext(), mMap, mClusterManager);

        }

        // onBeforeClusterItemRendered() is called before the marker for a ClusterItem is drawn. You can
        // do things like alter the marker color.
        @Override
        protected void onBeforeClusterItemRendered(MapMarkerItem mapMarkerItem, MarkerOptions markerOptions) {
            Drawable drawableChild;
            // SRC_ATOP paints the chosen colour over the drawable's opaque pixels, so the pin's
            // shape is kept and only its colour changes.
            drawableChild = mContext.getResources().getDrawable(R.drawable.pin_red_big);
            // severity 1004 is shown red, 1003 orange, anything else green
            if (mapMarkerItem.getMarkerSeverity() == 1004) {
                drawableChild.setColorFilter(mContext.getResources().getColor(R.color.pin_red_color), PorterDuff.Mode.SRC_ATOP);
            } else if (mapMarkerItem.getMarkerSeverity() == 1003) {
                drawableChild.setColorFilter(mContext.getResources().getColor(R.color.pin_orange_color), PorterDuff.Mode.SRC_ATOP);
            } else {
                drawableChild.setColorFilter(mContext.getResources().getColor(R.color.pin_green_color), PorterDuff.Mode.SRC_ATOP);
            }
            mIconGenerator.setBackground(drawableChild);
            mIconGenerator.setTextAppearance(mContext, android.R.style.TextAppearance_Holo_WindowTitle);
            // Shifts the label 45 px right and 40 px down inside the pin; cluster pins use 25 px
            // down.
            mIconGenerator.setContentPadding(45, 40,0,0);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon(mapMarkerItem.getMarkerName())));
        }

        // Get a color reference from the cluster.
        @Override
        protected void onBeforeClusterRendered(Cluster<MapMarkerItem> cluster, MarkerOptions markerOptions) {

            Drawable drawableChild;

            // An item with severity 1004 decides the colour and the loop stops there; otherwise
            // any item with 1003 gives orange. With neither, severityId stays 0 and the pin is green.
            int severityId = 0;
            for (MapMarkerItem markerItem : cluster.getItems()) {
                if (markerItem.getMarkerSeverity() == 1004) {
                    severityId =  markerItem.getMarkerSeverity();
                    break;
                } else if (markerItem.getMarkerSeverity() == 1003) {
                    severityId =  markerItem.getMarkerSeverity();
                }

            }

            drawableChild = mContext.getResources().getDrawable(R.drawable.pin_red);
            if (severityId == 1004) {
                drawableChild.setColorFilter(mContext.getResources().getColor(R.color.pin_red_color), PorterDuff.Mode.SRC_ATOP);
            } else if (severityId == 1003) {
                drawableChild.setColorFilter(mContext.getResources().getColor(R.color.pin_orange_color), PorterDuff.Mode.SRC_ATOP);
            } else {
                drawableChild.setColorFilter(mContext.getResources().getColor(R.color.pin_green_color), PorterDuff.Mode.SRC_ATOP);
            }

            mClusterIconGenerator.setBackground(drawableChild);
            mClusterIconGenerator.setTextAppearance(mContext, android.R.style.TextAppearance_Holo_WindowTitle);
            mClusterIconGenerator.setContentPadding(45, 25,0,0);
            // The label is the item count, so a cluster of seven sites shows "7".
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mClusterIconGenerator.makeIcon(String.valueOf(cluster.getSize()))));
        }

        // Render as a cluster only when it holds more than one site.
        @Override
        protected boolean shouldRenderAsCluster(Cluster cluster) {
            // Two sites at nearly the same spot therefore give a pin labelled "2", while a lone
            // site always gets its own pin.
            return cluster.getSize() > 1;
        }
    }
}
