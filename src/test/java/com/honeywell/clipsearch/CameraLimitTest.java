/*
 * Checks the eight-camera cap of ClipSearchCameraActivity without a server. Nine cameras are put
 * by hand into one loaded section of the activity's adapter, each row is clicked, and then the
 * adapter's selection and the latest dialog are checked.
 */
package com.honeywell.clipsearch;

import static com.honeywell.viewer.StandInSession.findText;
import static com.honeywell.viewer.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.honeywell.clipsearch.cameralist.CameraListSection;
import com.honeywell.clipsearch.cameralist.ClipSearchCameraActivity;
import com.honeywell.clipsearch.cameralist.Section;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.mpc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** A clip search takes at most eight cameras: the ninth is refused with a message. */
@RunWith(RobolectricTestRunner.class)
public class CameraLimitTest {

    @Test
    public void ninthCameraIsRefused() {
        // The screen is given an empty site map; its cameras come from the section added below.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), ClipSearchCameraActivity.class)
                .putExtra("com.honeywell.mpc.siteid", new HashMap<String, String>());
        ClipSearchCameraActivity activity = Robolectric.buildActivity(ClipSearchCameraActivity.class, pick).setup().get();
        List<DeviceModel> cameras = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            DeviceModel camera = new DeviceModel();
            camera.mId = "cam-" + i;
            camera.mName = "Camera " + i;
            cameras.add(camera);
        }
        CameraListSection<DeviceModel> section = new CameraListSection<>(activity, "site", "Site");
        section.setList(cameras);
        // Marked as loaded so that the section shows its rows.
        section.setState(Section.State.LOADED);
        activity.mAdapter.addSection(section);
        activity.mAdapter.notifyDataSetChanged();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        for (int i = 1; i <= 9; i++) {
            String name = "Camera " + i;
            // Scrolls so that the row is bound before findText looks for it.
            list.scrollToPosition(i);
            waitFor(() -> findText(list, name) != null, 10000);
            ((View) findText(list, name).getParent()).performClick();
        }
        // The ninth click is refused, which leaves 8 selected.
        assertEquals(8, activity.mAdapter.getSelectedCameraList().size());
        waitFor(() -> ShadowDialog.getLatestDialog() != null, 10000);
        // The refusal dialog's text must mention the cap.
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "up to 8 cameras"));
    }
}
