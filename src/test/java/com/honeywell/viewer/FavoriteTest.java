/*
 * Works with favourites through the device picker, the salvo screen and home's favourites list,
 * against a session signed in before each test and stopped after. The picker helper waits for the
 * site list, long-presses the warehouse site, drops it on slot one and types a name. Tests save
 * with action_apply and read the server's list back through SalvoModule with await. Most steps
 * poll with waitFor and a 30-second limit, because lists and saves finish off the main thread. The
 * first test expects exactly one favourite after its first save.
 */
package com.honeywell.viewer;

import static com.honeywell.viewer.StandInSession.await;
import static com.honeywell.viewer.StandInSession.findText;
import static com.honeywell.viewer.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;

import com.honeywell.base.HomeActivity;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.ispmobile.mpccommunicator.salvo.SalvoItemModel;
import com.honeywell.ispmobile.mpccommunicator.salvo.SalvoModule;
import com.honeywell.mpc.R;
import com.honeywell.viewer.devicelist.ViewerDeviceListActivity;
import com.honeywell.viewer.salvos.DeviceSalvoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A favourite of a site's cameras and doors: created, opened in each layout, edited and deleted on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {

    private StandInSession session;

    @Before
    public void signIn() throws Exception {
        session = StandInSession.signIn("customer@example.com", "Customer#2024");
    }

    @After
    public void stop() {
        session.stop();
    }

    /**
     * A favourite's size as the server reports it. The warehouse alone gives 4, and adding the
     * office camera gives 5.
     */
    private static int devices(SalvoItemModel salvo) {
        return salvo.cameraCount + salvo.doorCount;
    }

    /** A picker for a new favourite named name, with the warehouse site dropped on the slots: its two cameras and two doors. */
    private static ViewerDeviceListActivity picker(String name) {
        // The extra marks the picker as opened from the favourites screen;
        // favoriteAddedFromASalvoScreenIsSaved opens it without the extra.
        return picker(name, new Intent(RuntimeEnvironment.getApplication(), ViewerDeviceListActivity.class)
                .putExtra("com.honeywell.mpc.edit_viewer_IS_FROM_FAVORITE_SCREEN", true));
    }

    /** The same, opened with the given intent. */
    private static ViewerDeviceListActivity picker(String name, Intent create) {
        ViewerDeviceListActivity picker = Robolectric.buildActivity(ViewerDeviceListActivity.class, create).setup().get();
        ListView sites = picker.findViewById(R.id.listView);
        waitFor(() -> findText(sites, "Harbor Warehouse") != null, 30000);
        // The warehouse row is found by scanning the adapter for its account name, so the test
        // does not depend on the list order.
        int warehouse = 0;
        while (!"Harbor Warehouse".equals(((SiteModel) sites.getAdapter().getItem(warehouse)).getAccountName())) warehouse++;
        // The long press picks up that site, and handleDropEvent finishes the drop on slot one
        // without a real drag event.
        sites.getOnItemLongClickListener().onItemLongClick(sites, sites.getChildAt(warehouse), warehouse, warehouse);
        picker.handleDropEvent(picker.findViewById(R.id.video_layout_one));
        // The device count reads 4 once the site's two cameras and two doors are in the slots.
        waitFor(() -> findText(picker.findViewById(R.id.device_count), "4") != null, 30000);
        ((EditText) picker.findViewById(R.id.toolbar_add_salvoname)).setText(name);
        return picker;
    }

    @Test
    public void favoriteIsCreatedOpenedInEachLayoutEditedAndDeleted() {
        // create: the warehouse's devices in slots 1-4 and the office's camera in slot 8
        ViewerDeviceListActivity picker = picker("Warehouse view");
        ListView sites = picker.findViewById(R.id.listView);
        View office = findText(sites, "Harbor Office");
        // Clicking the office row opens it to list its devices. The long press on child 0 then
        // drags the first row shown.
        sites.performItemClick(office, sites.getPositionForView(office), 0);
        waitFor(() -> findText(sites, "Lobby Camera") != null, 30000);
        sites.getOnItemLongClickListener().onItemLongClick(sites, sites.getChildAt(0), 0, 0);
        picker.handleDropEvent(picker.findViewById(R.id.video_layout_eight));
        waitFor(() -> findText(picker.findViewById(R.id.device_count), "5") != null, 30000);
        picker.findViewById(R.id.action_apply).performClick();
        // The save is finished when the picker starts the salvo screen, and that intent is used
        // below to open it.
        waitFor(() -> shadowOf(picker).peekNextStartedActivity() != null, 30000);
        List<SalvoItemModel> saved = await(SalvoModule.getSalvoService().getSalvoList());
        assertEquals(1, saved.size());
        assertEquals("Warehouse view", saved.get(0).getSalvoName());
        assertEquals(5, devices(saved.get(0)));

        // open, then each layout shows the favourite's devices
        Intent open = shadowOf(picker).getNextStartedActivity();
        DeviceSalvoActivity salvo = Robolectric.buildActivity(DeviceSalvoActivity.class, open).setup().get();
        View screen = salvo.getWindow().getDecorView();
        waitFor(() -> findText(screen, "Dock Camera") != null, 30000);
        // Each layout button is tapped in turn. The wait accepts either a camera or a door name,
        // whichever that layout shows.
        for (int layout : new int[]{R.id.single, R.id.four, R.id.continous, R.id.eight}) {
            screen.findViewById(layout).performClick();
            waitFor(() -> findText(screen, "Dock Camera") != null || findText(screen, "Main Entrance") != null, 30000);
        }

        // edit: the first slot is emptied and saved under the same name
        screen.findViewById(R.id.edit).performClick();
        // Edit starts the picker for a result. The editor is built from that intent, and its
        // result intent is passed back by hand.
        Intent edit = shadowOf(salvo).getNextStartedActivityForResult().intent;
        ViewerDeviceListActivity editor = Robolectric.buildActivity(ViewerDeviceListActivity.class, edit).setup().get();
        editor.findViewById(R.id.video_layout_one).findViewById(R.id.img_delete).performClick();
        editor.findViewById(R.id.action_apply).performClick();
        shadowOf(salvo).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        // Emptying slot one drops the saved favourite from 5 devices to 4.
        waitFor(() -> devices(await(SalvoModule.getSalvoService().getSalvoList()).get(0)) == 4, 30000);
        // the app shows no error for the stand-in's answer
        long answered = System.currentTimeMillis() + 2000;
        // answered is two seconds ahead, so the wait ends when a dialog shows or when the time
        // passes. The assertion then requires that no dialog appeared.
        waitFor(() -> ShadowDialog.getLatestDialog() != null || System.currentTimeMillis() > answered, 30000);
        assertNull(ShadowDialog.getLatestDialog());

        // a second favourite under the same name is refused with the app's duplicate-name message
        ViewerDeviceListActivity twin = picker("Warehouse view");
        // The twin has the same devices and name as the saved favourite. The refusal is detected
        // by a dialog that contains the duplicate-name string.
        twin.findViewById(R.id.action_apply).performClick();
        String used = twin.getString(R.string.viewer_favorite_name_already_used);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), used) != null, 30000);

        // delete from the favourites list
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The fragment shown with the tag viewer lists the favourites. The name appearing in the
        // decor view confirms that the list has loaded.
        home.showFragment(home, home.getFragment(3), "viewer");
        View list = home.getWindow().getDecorView();
        waitFor(() -> findText(list, "Warehouse view") != null, 30000);
        // Delete asks for confirmation, and OK is found by its text in the latest dialog.
        list.findViewById(R.id.lyt_favorite_delete).performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        waitFor(() -> await(SalvoModule.getSalvoService().getSalvoList()).isEmpty(), 30000);
        // Both the server's list and the screen are checked, so the favourite is gone from each.
        waitFor(() -> findText(list, "Warehouse view") == null, 30000);
    }

    @Test
    public void favoriteAddedFromASalvoScreenIsSaved() {
        // the salvo screen's add button opens the picker with no extras
        ViewerDeviceListActivity picker = picker("Yard view", new Intent(RuntimeEnvironment.getApplication(), ViewerDeviceListActivity.class));
        picker.findViewById(R.id.action_apply).performClick();
        waitFor(() -> shadowOf(picker).peekNextStartedActivity() != null, 30000);
        assertEquals("Yard view", await(SalvoModule.getSalvoService().getSalvoList()).get(0).getSalvoName());
    }

    @Test
    public void siteSearchIgnoresCase() {
        ViewerDeviceListActivity picker = Robolectric.buildActivity(ViewerDeviceListActivity.class).setup().get();
        ListView sites = picker.findViewById(R.id.listView);
        waitFor(() -> findText(sites, "Harbor Office") != null, 30000);
        ((SearchView) picker.findViewById(R.id.search_camera)).setQuery("WAREHOUSE", false);
        // Typing the query in capitals without submitting filters the list. The office
        // disappearing and the warehouse staying show that case is ignored.
        waitFor(() -> findText(sites, "Harbor Office") == null, 30000);
        assertNotNull(findText(sites, "Harbor Warehouse"));
    }

    @Test
    public void slotEmptiedAfterAReplaceTakesTheNextDevice() {
        ViewerDeviceListActivity picker = Robolectric.buildActivity(ViewerDeviceListActivity.class).setup().get();
        ListView list = picker.findViewById(R.id.listView);
        waitFor(() -> findText(list, "Harbor Office") != null, 30000);
        View office = findText(list, "Harbor Office");
        list.performItemClick(office, list.getPositionForView(office), 0);
        waitFor(() -> findText(list, "Lobby Camera") != null, 30000);
        // a device in slot 1, replaced by a second, the slot emptied, then a third dropped on it
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        // Slot one is filled, then a second device is dropped on it and the replace is confirmed.
        // The slot is then emptied with its delete icon and a third device is dropped. A count of
        // 1 and a visible camera view show that the emptied slot accepted the new device.
        View slot = picker.findViewById(R.id.video_layout_one);
        picker.handleDropEvent(slot);
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 1);
        picker.handleDropEvent(slot);
        // Dropping on an occupied slot opens a dialog, and OK there accepts the replacement.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        slot.findViewById(R.id.img_delete).performClick();
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(2), 2, 2);
        picker.handleDropEvent(slot);
        waitFor(() -> findText(picker.findViewById(R.id.device_count), "1") != null, 30000);
        assertEquals(View.VISIBLE, slot.findViewById(R.id.cam_view).getVisibility());
    }
}
