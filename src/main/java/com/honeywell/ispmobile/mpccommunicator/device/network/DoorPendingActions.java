package com.honeywell.ispmobile.mpccommunicator.device.network;

import com.honeywell.ispmobile.mpccommunicator.device.DeviceService;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * This is a helper class which stores the list of doors on which an action has been triggered
 * by the user, together with the time the action started, so it can be checked whether an
 * action is still in progress for a door.
 *
 */
public class DoorPendingActions {

    /**
     * Same 60 seconds as the job timeout in DeviceNWService.
     */
    private static final long MAX_CACHE_DURATION = TimeUnit.SECONDS.toMillis(60);

    private static DoorPendingActions mInstance;

    private ConcurrentHashMap<String, Long> mDeviceListInAction;

    public synchronized static DoorPendingActions getInstance() {
        if (mInstance == null) {
            mInstance = new DoorPendingActions();
        }
        return mInstance;
    }

    private DoorPendingActions() {
        mDeviceListInAction = new ConcurrentHashMap<>();
    }

    // adds item to the cached list and stores the timestamp
    void addItemInAction(String doorId) {
        mDeviceListInAction.put(doorId, System.currentTimeMillis());
    }

    // removes the item from the cached list
    public synchronized void removeItemFromAction(String doorId) {
        mDeviceListInAction.remove(doorId);
        // The event is posted even if the door was not in the map.
        EventBus.getDefault().post(new DeviceService.DoorActionCompletedEvent(doorId));
    }

    // checks whether an item is present in the list or not. Before returning it checks its timestamp and
    // removes if it goes beyond the cache duration.
    public synchronized boolean isItemInAction(String doorId) {
        if (!mDeviceListInAction.containsKey(doorId)) {
            return false;
        }
        // Cannot be null after the check: every removal is synchronized on this instance, and
        // addItemInAction only adds.
        long startTime = mDeviceListInAction.get(doorId);
        long currentTime = System.currentTimeMillis();
        // The check is strict. Started at 1000 ms and checked at 61000 ms, the door still counts
        // as in action; at 61001 it expires. Expiry posts no completed event.
        if (currentTime - startTime > MAX_CACHE_DURATION) {
            mDeviceListInAction.remove(doorId);
            return false;
        }
        return true;
    }
}
