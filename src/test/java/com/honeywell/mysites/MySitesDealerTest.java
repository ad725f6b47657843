/*
 * Signs in as the dealer and walks its customer list, a customer's sites, search, refresh, the
 * site map and a site's alarms. @Config replaces SupportMapFragment with RecordingMap, which gives
 * the app a GoogleMap built on java.lang.reflect proxies; the only state they change is a static
 * list of added marker positions that the tests poll and clear. Server data is reached through
 * session.server: raiseAlarm adds an alarm, and account() reads the server's private store by
 * reflection so a test can edit an account before the screens load it. List rows are found by
 * climbing from a shown name to the RecyclerView item that holds it.
 */
package com.honeywell.mysites;

import static com.honeywell.mysites.MySitesCustomerTest.click;
import static com.honeywell.mysites.MySitesCustomerTest.hasText;
import static com.honeywell.viewer.StandInSession.findText;
import static com.honeywell.viewer.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.gson.JsonObject;
import com.honeywell.alarms.alarmlist.AlarmListActivity;
import com.honeywell.base.HomeActivity;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitehierarchy.customerlist.CustomerListFragment;
import com.honeywell.mysites.sitehierarchy.sitelist.FullScreenMapFragment;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;
import com.honeywell.storage.cache.UserAccountData;
import com.honeywell.storage.cache.UserSessionData;
import com.honeywell.viewer.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * My Sites signed in as the stand-in server's dealer: its customers, a customer's sites.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MySitesDealerTest.RecordingMap.class)
public class MySitesDealerTest {
    private StandInSession session;

    @Before
    public void signIn() throws Exception {
        UserSessionData.getInstance().clearUserSessionData();
        UserAccountData.getInstance().clearCachedData();
        session = StandInSession.signIn("dealer@example.com", "Dealer#2024");
        // The marker list is static and shared by all tests, so it is emptied at each sign-in.
        RecordingMap.markers.clear();
    }

    @After
    public void stop() {
        PartitionListDataHelper.clear();
        session.stop();
    }

    @Test
    public void customerOpensItsSitesAndASitesAlarms() {
        HomeActivity home = openCustomers();
        View root = home.getWindow().getDecorView();
        // The menu title followed by " (2)" shows the dealer's two customers.
        assertTrue(hasText(root, home.getString(R.string.menu_item_title_mycustomers) + " (2)"));
        click(root, "Harbor Logistics");
        waitFor(() -> hasText(root, "Harbor Warehouse") && hasText(root, "Harbor Office"), 30000);
        // The other customer's site must not be listed here, and the chosen customer's title reads
        // (2) for its two sites.
        assertFalse(hasText(root, "Maple Main Clinic"));
        assertTrue(hasText(root, "Harbor Logistics (2)"));
        // Tapping the row's health area starts the alarm list for that site, which is built from
        // the recorded intent.
        row(root, "Harbor Warehouse").findViewById(R.id.site_health_container).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        AlarmListActivity alarms = Robolectric.buildActivity(AlarmListActivity.class, intent).setup().get();
        View list = alarms.getWindow().getDecorView();
        waitFor(() -> hasText(list, "Yard Camera"), 30000);
        assertTrue(hasText(list, "Harbor Warehouse"));
        assertFalse(hasText(list, "3 Market Square"));
    }

    @Test
    public void searchNarrowsTheCustomersAndRefreshReadsTheirAlarmsAgain() {
        HomeActivity home = openCustomers();
        View root = home.getWindow().getDecorView();
        // The clinic customer starts with one alarm in its row.
        assertEquals("1", alarmCount(root, "Maple Clinic"));
        search(home, "maple");
        // One customer matches maple, so the result line reads 1 followed by clip_search_result.
        assertTrue(hasText(root, "1 " + home.getString(R.string.clip_search_result)));
        assertTrue(hasText(root, "Maple Clinic"));
        assertFalse(hasText(root, "Harbor Logistics"));
        search(home, "zzz");
        // A query with no match shows generic_no_result_found followed by the query in single
        // quotes, here 'zzz'.
        assertTrue(hasText(root, home.getString(R.string.generic_no_result_found) + " 'zzz'"));
        home.closeSearch();
        // Closing the search must bring back both customers.
        waitFor(() -> hasText(root, "Harbor Logistics") && hasText(root, "Maple Clinic"), 5000);

        // a new critical alarm at the clinic shows after a pull to refresh, and in a search after it
        session.server.raiseAlarm("site-clinic", "door", "Critical", "Door forced open");
        // The fragment in layout_fragment is the customer list; calling its onRefresh directly
        // runs the reload without a swipe, after which the clinic's count goes from 1 to 2.
        CustomerListFragment customers = (CustomerListFragment) home.getSupportFragmentManager().findFragmentById(R.id.layout_fragment);
        customers.onRefresh();
        waitFor(() -> "2".equals(alarmCount(root, "Maple Clinic")), 30000);
        // A search made after the refresh must show the refreshed count 2, not the 1 from before.
        search(home, "maple");
        assertEquals("2", alarmCount(root, "Maple Clinic"));
    }

    @Test
    public void siteSearchNarrowsTheSitesInPlaceOfTheMap() {
        HomeActivity home = openCustomers();
        View root = home.getWindow().getDecorView();
        click(root, "Harbor Logistics");
        waitFor(() -> hasText(root, "Harbor Warehouse") && hasText(root, "Harbor Office"), 30000);
        // A site query narrows the list to the office site and hides the maps layout while the
        // search is open; closing it restores both.
        search(home, "office");
        waitFor(() -> !hasText(root, "Harbor Warehouse"), 5000);
        assertTrue(hasText(root, "Harbor Office"));
        assertFalse(home.findViewById(R.id.maps_layout).isShown());
        home.closeSearch();
        waitFor(() -> hasText(root, "Harbor Warehouse") && home.findViewById(R.id.maps_layout).isShown(), 5000);
    }

    @Test
    public void siteMapAndFullScreenMapShowAMarkerPerSite() {
        HomeActivity home = openCustomers();
        View root = home.getWindow().getDecorView();
        click(root, "Harbor Logistics");
        // The customer's site list draws its map, and the wait lasts until both sites have
        // markers.
        waitFor(MySitesDealerTest::bothSitesMarked, 30000);

        // Cleared before the toggle, so any markers found afterwards were added by the full-screen
        // map.
        RecordingMap.markers.clear();
        home.findViewById(R.id.map_list_toggle).performClick();
        // The toggle swaps layout_fragment for FullScreenMapFragment.
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.layout_fragment) instanceof FullScreenMapFragment, 5000);
        waitFor(MySitesDealerTest::bothSitesMarked, 30000);
        // its toggle returns to the list
        home.findViewById(R.id.map_list_toggle).performClick();
        waitFor(() -> hasText(root, "Harbor Office"), 5000);
    }

    @Test
    public void aSiteWithoutContactDetailsIsListedAndTheOtherMapped() {
        // Removes the contact entry from the site-office account on the server before any screen
        // loads it.
        account("site-office").remove("contact");
        HomeActivity home = openCustomers();
        View root = home.getWindow().getDecorView();
        click(root, "Harbor Logistics");
        waitFor(() -> hasText(root, "Harbor Warehouse") && hasText(root, "Harbor Office"), 30000);
        // Both sites stay listed, but only the site at 43.07, -70.76 gets a marker; the office
        // site, at 43.08, -70.75 and now without contact details, gets none.
        waitFor(() -> RecordingMap.markers.contains(new LatLng(43.07, -70.76)), 30000);
        assertFalse(RecordingMap.markers.contains(new LatLng(43.08, -70.75)));
    }

    /** Whether the map has a marker at each of the customer's two sites. */
    private static boolean bothSitesMarked() {
        // LatLng equality compares the coordinates, so the recorded positions must match these
        // values exactly.
        return RecordingMap.markers.contains(new LatLng(43.07, -70.76)) && RecordingMap.markers.contains(new LatLng(43.08, -70.75));
    }

    private HomeActivity openCustomers() {
        // The sites fragment of a new HomeActivity lists the dealer's customers, and this returns
        // once both are shown.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.showFragment(home, home.getFragment(1), "sites");
        View root = home.getWindow().getDecorView();
        waitFor(() -> hasText(root, "Harbor Logistics") && hasText(root, "Maple Clinic"), 30000);
        return home;
    }

    /**
     * The map needs Play services, which the test machine lacks: the map fragment hands over at
     * once a map whose service side only records where markers are added.
     */
    @Implements(SupportMapFragment.class)
    public static class RecordingMap {
        /**
         * Static so that the shadow instances Robolectric creates and the tests read one record;
         * CopyOnWriteArrayList lets the tests call contains while markers are still being added.
         */
        static final List<LatLng> markers = new CopyOnWriteArrayList<>();

        @Implementation
        public void getMapAsync(OnMapReadyCallback callback) {
            // The factories' zza setters take proxy delegates so camera updates and marker icons
            // can be built; onMapReady is then called at once, inside getMapAsync, with a
            // GoogleMap over a proxied IGoogleMapDelegate.
            CameraUpdateFactory.zza(service(ICameraUpdateFactoryDelegate.class));
            BitmapDescriptorFactory.zza(service(zze.class));
            callback.onMapReady(new GoogleMap(service(IGoogleMapDelegate.class)));
        }

        /** A service interface that answers with plain values and records added markers. */
        @SuppressWarnings("unchecked")
        private static <T> T service(Class<T> type) {
            // Every call on the proxy goes through this handler: a few method names get fixed
            // answers, and the rest get a default chosen by return type.
            return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                Class<?> result = method.getReturnType();
                switch (method.getName()) {
                    case "addMarker":
                        // Records the marker's position, then breaks out so the return type
                        // decides the result.
                        markers.add(((MarkerOptions) args[0]).getPosition());
                        break;
                    case "equals":
                    case "zzj":
                        // With an argument, equality is identity of the proxy objects; with no
                        // argument the call falls through to the identity hash.
                        if (args != null) return proxy == args[0];
                        // fall through: zzj() is the hash code
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    case "toScreenLocation":
                        // A wrapped Point at 0, 0 for any map coordinate.
                        return ObjectWrapper.wrap(new Point());
                    case "getVisibleRegion":
                        // Corners at latitude ±80 and longitude ±179 cover nearly the whole globe,
                        // so a site such as 43.07, -70.76 lies inside the visible region.
                        LatLng sw = new LatLng(-80, -179), ne = new LatLng(80, 179);
                        return new VisibleRegion(sw, new LatLng(-80, 179), new LatLng(80, -179), ne, new LatLngBounds(sw, ne));
                    default:
                }
                // Wrapper results wrap the call's first argument, or an empty string for calls
                // without arguments.
                if (result == IObjectWrapper.class) return ObjectWrapper.wrap(args == null ? "" : args[0]);
                // The camera always reports 43.07, -70.76 at zoom 15.
                if (result == CameraPosition.class) return CameraPosition.fromLatLngZoom(new LatLng(43.07, -70.76), 15);
                // Ids are unique per proxy because they are built from its identity hash.
                if (result == String.class) return "id" + System.identityHashCode(proxy);
                // Other interface results become new proxies, so chained calls on the map keep
                // getting handler-backed objects instead of null.
                if (result.isInterface()) return service(result);
                // Primitive boolean, float and int results are false or zero; any other type gets
                // null.
                if (result == boolean.class) return false;
                if (result == float.class) return 0f;
                if (result == int.class) return 0;
                return null;
            });
        }
    }

    /** The stand-in server's record of the account. */
    private JsonObject account(String id) {
        try {
            // Reads the server's private store field and calls its private find with the accounts
            // collection and the id; any reflective failure becomes an AssertionError so the test
            // fails on it.
            Field store = session.server.getClass().getDeclaredField("store");
            store.setAccessible(true);
            Object s = store.get(session.server);
            Method find = s.getClass().getDeclaredMethod("find", String.class, String.class);
            find.setAccessible(true);
            return (JsonObject) find.invoke(s, "accounts", id);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the toolbar's search box and types the query into it. */
    private static void search(HomeActivity home, String query) {
        // Tapping the search icon opens the box; the query is set on the box's first child, cast
        // to TextView.
        home.findViewById(R.id.search_view_img).performClick();
        ViewGroup box = home.findViewById(R.id.search_view);
        ((TextView) box.getChildAt(0)).setText(query);
        waitFor(() -> true, 0);
    }

    private static String alarmCount(View root, String name) {
        // The row's alarm_count text, for the clinic 1 before the new alarm and 2 after the
        // refresh.
        return ((TextView) row(root, name).findViewById(R.id.alarm_count)).getText().toString();
    }

    /** The list row that shows the name. */
    private static View row(View root, String name) {
        // Starts at the view showing the name and climbs until its parent is the RecyclerView,
        // giving the item view that holds the name and its other fields.
        View v = findText(root, name);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
