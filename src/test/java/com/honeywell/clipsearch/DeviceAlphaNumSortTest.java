/*
 * Checks that DeviceAlphaNumSort orders DeviceModel objects by mName, using one list in which each
 * name tests a rule: a null name, letter case, numbers compared by value, and a suffix after an
 * equal number.
 */
package com.honeywell.clipsearch;

import static org.junit.Assert.assertEquals;

import com.honeywell.clipsearch.cameralist.DeviceAlphaNumSort;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The camera list of a site is sorted with numbers by value and letters without case. */
public class DeviceAlphaNumSortTest {

    /**
     * Only mName is set, because it is the one field the test reads back after sorting.
     */
    private static DeviceModel camera(String name) {
        DeviceModel camera = new DeviceModel();
        camera.mName = name;
        return camera;
    }

    @Test
    public void sortsNumbersByValueAndIgnoresCase() {
        List<DeviceModel> cameras = new ArrayList<>();
        for (String name : new String[]{"cam 10", "Lobby", "Cam 2", "cam 02b", null, "Cam 1", "aisle"}) {
            cameras.add(camera(name));
        }
        Collections.sort(cameras, new DeviceAlphaNumSort());
        List<String> names = new ArrayList<>();
        for (DeviceModel camera : cameras) names.add(camera.mName);
        // Traced: "cam 10" follows "Cam 2" because 10 > 2, though "1" sorts before "2" as text;
        // "cam 02b" ties "Cam 2" on the value 2 and then follows on its "b"; "cam" and "Cam" mix
        // freely; the null name comes first.
        assertEquals(Arrays.asList(null, "aisle", "Cam 1", "Cam 2", "cam 02b", "cam 10", "Lobby"), names);
    }
}
