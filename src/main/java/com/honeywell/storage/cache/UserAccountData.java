/*
 * Caches customer lists, sites and the cameras and doors of each site, in one lazily created
 * instance shared across the app. Each fetch method returns the cached value as an immediate
 * Single when it has one and forceRefresh is false. Otherwise it maps the account or device
 * service's Single and stores the result when that Single emits. Sites are indexed by account id
 * in mSiteMap, and each camera or door fetch attaches its list to the matching site and also
 * indexes every device by id in mDevices. The door-status event handler updates mDevices in place,
 * and clearCachedData empties all of it.
 */
package com.honeywell.storage.cache;

import com.honeywell.ispmobile.mpccommunicator.account.AccountModule;
import com.honeywell.ispmobile.mpccommunicator.account.CustomerModel;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModule;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceService;
import com.honeywell.utils.Utils;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class UserAccountData {
    /**
     * Created by the first getInstance call and kept for the life of the process.
     */
    private static UserAccountData INSTANCE;
    private List<CustomerModel> mCustomerList;
    private List<SiteModel> mSiteList;
    /**
     * Keyed by each site's account id; fetchCameras and fetchDoors look sites up here using their
     * siteId argument.
     */
    private Map<String, SiteModel> mSiteMap = new HashMap<>();
    /**
     * Every camera and door returned by a fetch, keyed by device id, so door status events can
     * find the cached object.
     */
    private Map<String, DeviceModel> mDevices = new HashMap<>();

    private UserAccountData() {
        // The one instance subscribes itself to the event bus so that onEvent receives
        // DoorStatusEvent posts.
        Utils.registerEventBus(this);
    }

    /**
     * Synchronized so that two threads calling first at the same time cannot create two instances,
     * each registering with the event bus.
     */
    public static synchronized UserAccountData getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UserAccountData();
        }
        return INSTANCE;
    }


    /**
     * Copies name and door status onto the cached object rather than replacing it, so a site's
     * door list holding that same object sees the change; events for devices never fetched are
     * ignored.
     */
    @Subscribe
    public void onEvent(DeviceService.DoorStatusEvent event) {
        DeviceModel mDoorModel = event.mDoorModel;
        if (mDoorModel != null && mDevices.containsKey(mDoorModel.getId())) {
            DeviceModel mCacheDeviceModel = mDevices.get(mDoorModel.getId());
            mCacheDeviceModel.setName(mDoorModel.getName());
            mCacheDeviceModel.setDoorStatusModel(mDoorModel.getDoorStatusModel());
        }
    }

    public Single<List<CustomerModel>> fetchCustomerList(final String rootId, boolean forceRefresh) {

        // An empty list already cached still counts as cached; only null or forceRefresh goes to
        // the service.
        if (mCustomerList != null && !forceRefresh) {
            return Single.just(mCustomerList);
        }

        // The cache is not keyed by rootId, so a later call with another rootId gets the first
        // result unless forceRefresh is true.
        return AccountModule.getAccountService().getCustomerList(rootId).map(new Function<List<CustomerModel>, List<CustomerModel>>() {
            @Override
            public List<CustomerModel> apply(List<CustomerModel> customers) throws Exception {
                mCustomerList = customers;
                return customers;
            }
        });
    }

    public Single<List<SiteModel>> fetchAllSites(boolean forceRefresh) {
        if (mSiteList != null && !forceRefresh) {
            return Single.just(mSiteList);
        }

        return AccountModule.getAccountService().getAllSites().map(new Function<List<SiteModel>, List<SiteModel>>() {
            @Override
            public List<SiteModel> apply(List<SiteModel> siteModelList) throws Exception {
                mSiteList = siteModelList;
                fillSiteMap(siteModelList);
                return siteModelList;
            }
        });

    }

    /**
     * When a site with the same account id is already mapped, its cameras and doors are copied
     * onto the new object before it replaces the old one, so a site refresh keeps device lists;
     * e.g. cached site A has 3 cameras and a refreshed A has none, and afterwards the new A
     * carries those 3. Sites absent from the new list stay in the map.
     */
    public void fillSiteMap(List<SiteModel> siteModels) {
        for (SiteModel siteModel : siteModels) {
            SiteModel mCacheSiteModel = mSiteMap.get(siteModel.getAccountId());
            if (mCacheSiteModel != null) {
                siteModel.setCameras(mCacheSiteModel.getCameras());
                siteModel.setDoors(mCacheSiteModel.getDoors());
            }
            mSiteMap.put(siteModel.getAccountId(), siteModel);
        }
    }

    public Single<List<DeviceModel>> fetchCameras(final String siteId, boolean forceRefresh) {

        // Serves cached cameras only if fetchAllSites has mapped this site and a camera fetch has
        // already filled it.
        if (mSiteMap != null && mSiteMap.get(siteId) != null && mSiteMap.get(siteId).getCameras() != null && !forceRefresh) {
            return Single.just(mSiteMap.get(siteId).getCameras());
        }

        DeviceService deviceService = DeviceModule.getDeviceService();

        return deviceService.getCameras(siteId).map(new Function<List<DeviceModel>, List<DeviceModel>>() {
            @Override
            public List<DeviceModel> apply(List<DeviceModel> cameras) throws Exception {

                // An unmapped site gets no camera list, so the next call for that id requests
                // again; the cameras still go into mDevices.
                SiteModel siteModel = mSiteMap.get(siteId);
                if (siteModel != null) {
                    siteModel.setCameras(cameras);
                }

                // A device id already present is overwritten by the newer object.
                for (DeviceModel camera : cameras) {
                    mDevices.put(camera.getId(), camera);
                }

                return cameras;
            }
        });
    }

    public Single<List<DeviceModel>> fetchDoors(final String siteId, boolean forceRefresh) {
        // Same caching rule as fetchCameras, applied to the site's door list.
        if (mSiteMap.get(siteId) != null && mSiteMap.get(siteId).getDoors() != null && !forceRefresh) {
            return Single.just(mSiteMap.get(siteId).getDoors());
        }

        DeviceService deviceService = DeviceModule.getDeviceService();

        return deviceService.getDoors(siteId).map(new Function<List<DeviceModel>, List<DeviceModel>>() {
            @Override
            public List<DeviceModel> apply(List<DeviceModel> doors) throws Exception {

                SiteModel siteModel = mSiteMap.get(siteId);
                if (siteModel != null) {
                    siteModel.setDoors(doors);
                }

                for (DeviceModel device : doors) {
                    mDevices.put(device.getId(), device);
                }

                return doors;
            }
        });
    }

    /**
     * Lists are emptied in place before the references are dropped, so a caller still holding a
     * list from an earlier Single sees it empty.
     */
    public void clearCachedData() {
        if (mSiteList != null) {
            mSiteList.clear();
            mSiteList = null;
        }

        if (mCustomerList != null) {
            mCustomerList.clear();
            mCustomerList = null;
        }
        mSiteMap.clear();
        mDevices.clear();
    }


}
