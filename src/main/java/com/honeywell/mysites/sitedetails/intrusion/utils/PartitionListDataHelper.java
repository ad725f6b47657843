/*
 * Keeps one in-memory picture of an intrusion site's partitions, detector groups, controllers and
 * system troubles, and turns incoming status events into EventBus change events for listeners.
 * createInstance builds it from a SiteDetailsModel, registers it on EventBus and subscribes to the
 * site's intrusion status stream. That stream's events are dispatched by type code to handlers
 * that patch the shared maps and post partition, detector, controller or trouble change events.
 * Detector groups are fetched separately by refreshDetectorGroups, which rebuilds the detector
 * maps and then requests partition status per controller through doStartSyncOperation. The public
 * getters read the same maps to answer counts and filtered lists, and clear() tears the instance
 * down so the next createInstance builds a fresh one.
 */
package com.honeywell.mysites.sitedetails.intrusion.utils;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.event.EventService;
import com.honeywell.ispmobile.mpccommunicator.event.network.WampEventModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.DetectorGroupModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.IntrusionModule;
import com.honeywell.ispmobile.mpccommunicator.intrusion.IntrusionStatusEventModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.PartitionModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.SyncStatus;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;
import com.honeywell.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Per-site singleton holding partitions, detector groups, controllers and system troubles.
 * Intrusion status events and EventBus reconnect events keep it current, and it posts change
 * events for listeners. Status events and detector refresh results are applied on the main
 * thread.
 */
public class PartitionListDataHelper {

    /**
     * The single live instance. createInstance sets it only while it is null and clear() resets
     * it, so getInstance returns null before the first createInstance and again after clear().
     */
    private static PartitionListDataHelper _Instance = null;

    /**
     * Controller state keyed by controller id. The constructor assigns the caller's map itself,
     * not a copy, so the online flag, sync status and timestamps updated here are visible through
     * that map and through getControllers().
     */
    private Map<String, ControllerDetails> mControllers = new HashMap<>();

    /**
     * Partition models keyed by GUID. Event handlers mutate these model objects in place, so model
     * references already handed out by the getters see every later update.
     */
    private Map<String, PartitionModel> mPartitionGuidToPartitionModel = new HashMap<>();
    /**
     * Detector groups keyed by detector group GUID. setDetectorGroupList rebuilds it per partition
     * and the status handlers update its entries in place.
     */
    private Map<String, DetectorGroupModel> mDetectorGroupGuidToDetectorGroupModel = new HashMap<>();
    /**
     * Output-type detector groups keyed by their mId, as stored by setDetectorGroupList.
     * handleBulkOutputEvent uses it to find a group from an event's zone id.
     */
    private Map<String, DetectorGroupModel> mDetectorGroupZoneIdToDetectorGroupModel = new HashMap<>();
    /**
     * Detector group GUIDs per partition GUID, in fetch order. The constructor seeds an empty list
     * for every partition, so setDetectorGroupList can walk the previous list without a null
     * check.
     */
    private Map<String, ArrayList<String>> mPartitionGuidToDetectorGroupGuidList = new HashMap<>();

    /**
     * System troubles per partition GUID. It is seeded from the site details and, once any Eagle
     * controller has reported troubles, rebuilt from mSystemTroubleToControllerMap on every
     * trouble event.
     */
    private Map<String, ArrayList<SiteDetailsModel.SitePartitionSystemTroubles>> mPartitionGuidToSystemTroubles = new HashMap<>();
    /**
     * Latest troubles per controller id, each entry a map from partition GUID to trouble list. A
     * new trouble event for a controller replaces that controller's whole entry.
     */
    private Map<String, Map<String, ArrayList<SiteDetailsModel.SitePartitionSystemTroubles>>> mSystemTroubleToControllerMap = new HashMap<>();
    /**
     * Reverse index from partition id to partition GUID, filled in the constructor. It resolves
     * detector groups' partition ids and the id lists passed to getBypassedDetectorGroup.
     */
    private Map<String, String> mPartitionIdToPartitionGuid = new HashMap<>();
    private String mSiteId;
    /**
     * Set true once setDetectorGroupList has processed at least one partition. isOutputFetched
     * reports it, and nothing in this class sets it back to false.
     */
    private boolean mIsDetectorGroupMappingSet;
    /**
     * Holds the status stream, the detector refresh and the site details subscriptions, so that
     * clear() can dispose them together.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Zone type that setDetectorGroupList compares against in order to skip detector groups on
     * Eagle controllers.
     */
    private String DETECTOR_ZONE_TYPE_NOT_USED = "35";
    private ControllerMonitor mControllerMonitor = null;
    /**
     * Static, so it is shared rather than per instance. The reconnect handler sets it, and the
     * constructor clears it. It is also cleared by the first Eagle controller that takes the
     * post-reconnect full status request in initiatePartitionForEachController.
     */
    private static boolean mIsFromBackground;
    /**
     * Remote user type copied from the last partition action failure event, read back through
     * getmRemoteUserType.
     */
    private int mRemoteUserType;
    /**
     * Partition models grouped by controller id, filled by doStartSyncOperation. Each sync run
     * resets every known controller's list before regrouping, and getPartitionListForController
     * reads it.
     */
    Map<String, List<PartitionModel>> mControllerIdToPartitionModels = new HashMap<>();
    Map<String, ArrayList<String>> parentPartitionToChildGuid =  new HashMap<>();
    /**
     * Common lobby partition models mapped to the models of their associated partitions, built
     * once by createCommonLobbyMap.
     */
    Map<PartitionModel, ArrayList<PartitionModel>> parentPartitionToChildPartition =  new HashMap<>();
    /**
     * Zone type strings per controller family, matched case-insensitively by
     * setUpdatedZoneResponseType. A match in a fire array sets type 602 and a match in a CO array
     * sets 601. The fire arrays are checked first.
     */
    private String[] eagleFireZoneResponseTypes = {"fire", "19", "34"};
    private String[] vistaPanelFireZoneResponseTypes = {"fire", "9", "17", "18"};
    private String[] galaxyPanelFireZoneResponseTypes = {"fire", "19"};
    private String[] eagleCOZoneResponseTypes = {"co", "15"};
    private String[] vistaPanelCOZoneResponseTypes = {"co", "14"};
    private String[] galaxyPanelCOZoneResponseTypes = {"co"};

    /**
     * Returns the existing instance when there is one and ignores all three arguments, so
     * switching to another site needs clear() first. The method is synchronized, so two concurrent
     * first calls cannot build two instances.
     */
    public synchronized static PartitionListDataHelper createInstance(String siteId, Map<String, ControllerDetails> controllerDetails, SiteDetailsModel siteDetailsModel) {

        if (_Instance == null) {
            _Instance = new PartitionListDataHelper(siteId, controllerDetails, siteDetailsModel);
        }

        return _Instance;
    }

    /**
     * Not synchronized, and it returns null before createInstance or after clear().
     * getSystemTroubles(ArrayList) and getSystemTroublesCL go through it, so they read whichever
     * instance is current.
     */
    public static PartitionListDataHelper getInstance() {
        return _Instance;
    }

    /**
     * The order of steps matters. The partition indexes are built before createCommonLobbyMap and
     * before the status subscription, because both read mPartitionGuidToPartitionModel. The
     * detector fetch is started last.
     */
    private PartitionListDataHelper(String siteId, Map<String, ControllerDetails> controllers, SiteDetailsModel siteDetailsModel) {
         mControllerMonitor = ControllerMonitor.getInstance();
        mSiteId = siteId;
        mControllers = controllers;

        // This is SiteDetailsModel's own map object, not a copy, so clear() also empties it.
        mPartitionGuidToPartitionModel = siteDetailsModel.getPartitions();
        mPartitionIdToPartitionGuid.clear();

        // For each partition, records the id-to-GUID mapping and seeds an empty detector group
        // list. setDetectorGroupList later relies on that list being non-null for every partition
        // GUID.
        for (String partitionGuid : mPartitionGuidToPartitionModel.keySet()) {
            mPartitionIdToPartitionGuid.put(mPartitionGuidToPartitionModel.get(partitionGuid).getId(), partitionGuid);
            mPartitionGuidToDetectorGroupGuidList.put(partitionGuid, new ArrayList<String>());
        }

        // The initial troubles are the site details map object itself. handleSystemTroubleEvent
        // clears and refills that same object.
        mPartitionGuidToSystemTroubles = siteDetailsModel.getSystemTroubles();
        createCommonLobbyMap();
        // Registers the @Subscribe reconnect handler. Only clear() unregisters it; until then the
        // bus keeps delivering reconnect events to this instance.
        EventBus.getDefault().register(this);
        // Status events are received on an io thread but observed on the Android main thread, so
        // every handler dispatched below runs on the main thread.
        mCompositeDisposable.add(IntrusionModule.getIntrusionService().subscribeForIntrusionStatusEvents(mSiteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IntrusionStatusEventModel>() {
                    @Override
                    public void accept(IntrusionStatusEventModel intrusionStatusEventModel) throws Exception {
                        // Dispatches on the event type code; codes not listed, such as 1006, are
                        // ignored. Type 1000 updates a detector group and then system troubles.
                        // Type 1003 applies a bulk partition and zone snapshot and system
                        // troubles, then passes the event to the controller monitor.
                        switch (intrusionStatusEventModel.getIntrusionEventType()) {
                            case 1000:
                                handleDetectorGroupEvent(intrusionStatusEventModel);
                                handleSystemTroubleEvent(intrusionStatusEventModel);
                                break;
                            case 1001:
                                handlePartitionEvent(intrusionStatusEventModel);
                                break;
                            case 1002:
                                handleDetectorGroupEvent(intrusionStatusEventModel);
                                break;
                            case 1003:
                                // Send event to controller monitor.
                                handleBulkIntrusionEvent(intrusionStatusEventModel);
                                handleSystemTroubleEvent(intrusionStatusEventModel);
                                // The monitor receives the bulk event only after the local
                                // partition and zone state has been updated from it.
                                mControllerMonitor.addIntrusionStatusEventModel(intrusionStatusEventModel);
                                break;
                            case 1004:
                                // Mark the controller online.
                                handleControllerStatusEvent(intrusionStatusEventModel, true);
                                // After the controller is marked online, the detector groups are
                                // fetched again, and that result in turn restarts the
                                // per-controller partition status sync.
                                refreshDetectorGroups();
                                break;
                            case 1005:
                                // Mark the controller offline.
                                handleControllerStatusEvent(intrusionStatusEventModel, false);
                                break;
                            case 1007:
                                // Reloads controller details and refetches detector groups. The
                                // two requests run independently, so their results can arrive in
                                // either order.
                                callControllerDetailsApi();
                                refreshDetectorGroups();
                                break;
                            case 1008:
                                // Type 1008 changes alarm cancellation state and timestamps, but
                                // not the partition status.
                                handleSilencePartitionEvent(intrusionStatusEventModel);
                                break;
                            case 1009:
                                handleSystemTroubleEvent(intrusionStatusEventModel);
                                break;
                            case 1010:
                                mControllerMonitor.addIntrusionStatusEventModel(intrusionStatusEventModel);
                                break;
                            case 1011:
                                // Type 1011 only posts a DoorActionNoPrivilege event; no stored
                                // state changes.
                                handleDoorActionNoPrivilege(intrusionStatusEventModel);
                                break;
                            case 1012:
                                handleBulkOutputEvent(intrusionStatusEventModel);
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error terminates this subscription, and nothing here subscribes
                        // again, so status events stop reaching this instance.
                        Logger.get().d(PartitionListDataHelper.this, "Intrusion status event stream ended with error: " + throwable);
                    }
                }));
        // The initial detector group fetch; its result starts the first partition status sync.
        refreshDetectorGroups();
        // Reset after subscribing, so the first sync runs without the post-reconnect full request
        // unless a reconnect event arrives first.
        mIsFromBackground = false;
    }

    /**
     * For every partition marked as a common lobby, maps its model to the models of its associated
     * partitions, looked up by GUID. A GUID missing from the partition map becomes a null entry in
     * the list.
     */
    private void createCommonLobbyMap() {
        for(Map.Entry<String,PartitionModel> partition: mPartitionGuidToPartitionModel.entrySet()) {
            String key = partition.getKey();
            PartitionModel partitionModel = partition.getValue();
            if(partitionModel.mIsCommonLobby) {

                ArrayList<PartitionModel> partitionModelList = new ArrayList<>();
                ArrayList<String> partitionModelGuidList = new ArrayList<>();

                for (String guid : partitionModel.mAssociatedPartitions) {
                    partitionModelList.add(getPartitionModelFromPartitionGuid(guid));
                    partitionModelGuidList.add(guid);
                }
                parentPartitionToChildPartition.put(partitionModel,partitionModelList);
            }
        }
    }

    /**
     * Posts a DoorActionNoPrivilege event whose doorId is the event's source entity id.
     */
    private void handleDoorActionNoPrivilege(IntrusionStatusEventModel intrusionStatusEventModel) {
        Logger.get().d(this, "Door Action No Prvilege Error Received");
        DoorActionNoPrivilege doorActionNoPrivilege = new DoorActionNoPrivilege();
        doorActionNoPrivilege.doorId = intrusionStatusEventModel.mSourceEntityId;
        EventBus.getDefault().post(doorActionNoPrivilege);
    }

    /**
     * Returns true when any value in the event's failed action error map equals 60005; a null or
     * empty map gives false. handleDetectorGroupEvent uses it to send such events down the
     * partition action failure path.
     */
    private boolean isNoPrivilege(IntrusionStatusEventModel intrusionStatusEventModel) {
        if(null == intrusionStatusEventModel.mFailedPartitionActionError || intrusionStatusEventModel.mFailedPartitionActionError.size() <= 0) {
            return false;
        }
        Set<Map.Entry<String, Integer>> entries = intrusionStatusEventModel.mFailedPartitionActionError.entrySet();
        for (Map.Entry<String, Integer> element : entries) {
            Logger.get().d(this, "Iterating mFailedPartitionActionError " + element.getValue());
            if (element.getValue() == 60005) {
                Logger.get().d(this, "No Privilege Message received " + element.getValue());
                return true;
            }
        }
        return false;
    }

    /**
     * Records a controller's sync status and posts a ControllerStatusChangeEvent that carries only
     * mSyncStatus, so mControllerId stays null. Controller ids not found in mControllers are
     * ignored.
     */
    void updateUIWithSyncStatus(String controllerId, SyncStatus syncStatus) {
        ControllerDetails controllerDetails = mControllers.get(controllerId);
        if (controllerDetails != null) {
            controllerDetails.mControllerSyncStatus = syncStatus;
            mControllers.put(controllerId, controllerDetails);
            ControllerStatusChangeEvent controllerStatusChangeEvent = new ControllerStatusChangeEvent();
            controllerStatusChangeEvent.mSyncStatus = syncStatus;
            EventBus.getDefault().post(controllerStatusChangeEvent);
        }
    }

    /**
     * Tears down the singleton. It empties the partition and detector maps, disposes every
     * subscription held in mCompositeDisposable, unregisters from EventBus and drops the instance,
     * so the next createInstance builds a fresh one.
     */
    public static void clear() {

        if (_Instance == null) {
            return;
        }

        _Instance.mPartitionGuidToPartitionModel.clear();
        _Instance.mDetectorGroupGuidToDetectorGroupModel.clear();
        _Instance.mDetectorGroupZoneIdToDetectorGroupModel.clear();
        _Instance.mPartitionGuidToDetectorGroupGuidList.clear();
        _Instance.mPartitionIdToPartitionGuid.clear();

        _Instance.mCompositeDisposable.clear();
        _Instance.unRegisterEventBus();

        _Instance = null;
    }


    /**
     * Runs on the main thread each time the event stream connection is established. It reloads
     * controller details, refetches detector groups and sets mIsFromBackground. The next sync pass
     * then gives the first in-sync Eagle controller a full status request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventService.EventStreamConnectionEstablishSucceededEvent eventStreamConnectionEstablishSucceededEvent) {
        callControllerDetailsApi();
        refreshDetectorGroups();
        // Set after the refresh call; the refresh result arrives asynchronously on the main
        // thread, so the flag is already true when doStartSyncOperation reads it.
        mIsFromBackground = true;
    }

    private void unRegisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches the site's detector groups off the main thread and applies them on it.
     * setDetectorGroupList rebuilds the maps, PartitionListChangeEvent tells listeners to reload,
     * and doStartSyncOperation requests partition status. On failure the maps keep their previous
     * content, but the sync still runs.
     */
    private void refreshDetectorGroups() {

        mCompositeDisposable.add(IntrusionModule.getIntrusionService().getAllDetectorBySite(mSiteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, ArrayList<DetectorGroupModel>>>() {
                    @Override
                    public void accept(Map<String, ArrayList<DetectorGroupModel>> detectorGroupMap) {
                        setDetectorGroupList(detectorGroupMap);

                        EventBus.getDefault().post(new PartitionListChangeEvent());
                        doStartSyncOperation();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.get().d(PartitionListDataHelper.this, "Detector refresh failed: " + throwable);
                        doStartSyncOperation();
                    }
                }));
    }

    /**
     * Regroups partitions under their controllers and then requests partition status per
     * controller. It depends on mControllers and the partition map being current, which is why it
     * runs after each detector refresh.
     */
    public void doStartSyncOperation(){
        addControllerAsKeys();
        mapPartitionModelsToControllerID();
        initiatePartitionForEachController(mControllerIdToPartitionModels);
    }

    /**
     * Puts a fresh empty list for every current controller id, discarding the previous grouping so
     * that the next step does not add partitions twice. Ids no longer in mControllers keep their
     * old lists.
     */
    private void addControllerAsKeys() {
        for (String controllerID: mControllers.keySet()) {
            mControllerIdToPartitionModels.put(controllerID, new ArrayList<PartitionModel>());
        }
    }

    /**
     * Assigns each partition to the first controller key, in HashMap iteration order, that
     * contains the partition's controller id as a substring. A partition with no matching key is
     * left out of every group.
     */
    private void mapPartitionModelsToControllerID() {
        for (PartitionModel partitionModel : mPartitionGuidToPartitionModel.values()) {
            for (String str: mControllerIdToPartitionModels.keySet()) {
                if (str.contains(partitionModel.getControllerId())) {
                    mControllerIdToPartitionModels.get(str).add(partitionModel);
                    break;
                }
            }
        }
    }

    /**
     * Chooses which status request each controller gets, skipping unknown controllers and
     * controllers without partitions. An Eagle controller gets a full request and is added to the
     * controller monitor when it is out of sync and online. It gets a partial request, also
     * monitored, when flagged for partial status. Otherwise it gets a full request only after a
     * reconnect. Every other controller type gets a full request on every pass.
     */
    private void initiatePartitionForEachController(Map<String, List<PartitionModel>> controllerIDToPartitionModelsMap) {
        for(String key : controllerIDToPartitionModelsMap.keySet()) {
            ControllerDetails controllerDetails = mControllers.get(key);
            List<PartitionModel> listOfPartitions = controllerIDToPartitionModelsMap.get(key);
            if(null != controllerDetails && listOfPartitions.size() > 0) {
                if(controllerDetails.mControllerType.equalsIgnoreCase("Eagle")) {
                    Logger.get().d(this, "Status: " + controllerDetails.mControllerSyncStatus +
                            ", isOnline: " + controllerDetails.mIsOnline);
                    if (controllerDetails.mControllerSyncStatus == SyncStatus.OUT_OF_SYNC && controllerDetails.mIsOnline) {
                        initiatePartitionStatus(controllerIDToPartitionModelsMap.get(key), true);
                        mControllerMonitor.addController(key);
                    }
                    else if (controllerDetails.mFetchPartialPartitionStatus){
                        initiatePartitionStatus(controllerIDToPartitionModelsMap.get(key), false);
                        mControllerMonitor.addController(key);
                    }
                    else if(mIsFromBackground) {
                        initiatePartitionStatus(controllerIDToPartitionModelsMap.get(key), true);
                        // Cleared after the first qualifying Eagle controller, so with several
                        // in-sync Eagle controllers only the first in iteration order gets the
                        // post-reconnect full request.
                        mIsFromBackground = false;
                    }
                }
                else {
                    initiatePartitionStatus(controllerIDToPartitionModelsMap.get(key), true);
                }

            }
        }
    }

    /**
     * Returns the live list from the last sync grouping, or null for an id that
     * addControllerAsKeys has never seen. Changes made to the returned list alter the shared
     * grouping.
     */
    public List<PartitionModel> getPartitionListForController(String controllerID) {
        return mControllerIdToPartitionModels.get(controllerID);
    }

    /**
     * Asks the intrusion service for partition status of a copy of the given list, full or partial
     * according to the flag. Completion only logs and errors are dropped. This subscription is not
     * added to mCompositeDisposable, so clear() does not dispose it.
     */
    public void initiatePartitionStatus(List<PartitionModel> partitionModelList, boolean isFullPartitionStatus) {
        IntrusionModule.getIntrusionService().getPartitionStatus(new ArrayList<PartitionModel>(partitionModelList), isFullPartitionStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                Logger.get().d(PartitionListDataHelper.this, "Initiate Partition Status Success...!");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        });
    }


    // helper method to call the get site details controller details.
    // this is done to update the state of the controllers
    private void callControllerDetailsApi() {
        // Results are applied on the main thread by handleControllerDetailsApiSuccess; failures
        // leave the controller state as it was.
        mCompositeDisposable.add(IntrusionModule.getIntrusionService().getSiteDetails(mSiteId,false).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SiteDetailsModel>() {
                    @Override
                    public void accept(SiteDetailsModel siteDetailsModel) {
                        handleControllerDetailsApiSuccess(siteDetailsModel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                }));
    }

    /**
     * Updates only intrusion panel controllers whose reported online state differs from the stored
     * one; isOffline() equal to mIsOnline means, for example, reported offline while stored
     * online. For those it refreshes type, mode, sync status and the partial-status flag,
     * recomputes each partition's exit delay and posts a ControllerStatusChangeEvent. Controllers
     * whose online state is unchanged keep their old details.
     */
    private void handleControllerDetailsApiSuccess(SiteDetailsModel siteDetailsModel) {
        for (SiteDetailsModel.SiteControllerDetails siteControllerDetails : siteDetailsModel.mControllerDetails) {
            if (null != siteControllerDetails && siteControllerDetails.isIntrusionPanel()) {
                ControllerDetails controllerDetails = mControllers.get(siteControllerDetails.getControllerId());
                if (siteControllerDetails.isOffline() == controllerDetails.mIsOnline) {
                    controllerDetails.mIsOnline = !siteControllerDetails.isOffline();
                    controllerDetails.mTimestamp = System.currentTimeMillis();
                    controllerDetails.mControllerType = siteControllerDetails.mControllerType;
                    controllerDetails.mControllerMode = siteControllerDetails.mControllerMode;
                    controllerDetails.mControllerSyncStatus = siteControllerDetails.getControllerStatus();
                    controllerDetails.mFetchPartialPartitionStatus = siteControllerDetails.isNeedToFetchPartialPartitionStatus();

                    mControllers.put(siteControllerDetails.getControllerId(), controllerDetails);

                    for (SiteDetailsModel.SitePartitionDetails parDetails : siteControllerDetails.getPartitions()) {
                        PartitionModel partitionModel = mPartitionGuidToPartitionModel.get(parDetails.getPartitionGuid());
                        String exitDelayStr = parDetails.getExitDelay();
                        try
                        {
                            // Parses the characters between the first two and the last one; for
                            // example, a value "xy30z" becomes 30. A NumberFormatException falls
                            // back to 0.
                            partitionModel.mExitDelay = Integer.parseInt(exitDelayStr.substring(2, exitDelayStr.length()-1));
                        }
                        catch (NumberFormatException e)
                        {
                            partitionModel.mExitDelay = 0;
                        }
                    }

                    ControllerStatusChangeEvent answerEvent = new ControllerStatusChangeEvent();
                    answerEvent.mControllerId = siteControllerDetails.getControllerId();
                    answerEvent.mIsOnline = !siteControllerDetails.isOffline();
                    EventBus.getDefault().post(answerEvent);
                }
            }
        }
    }

    /**
     * Applies a type 1001 partition event to the stored model with the same GUID; events for
     * unknown GUIDs are dropped. On Eagle controllers with alarmed sensors, the alarm cancellation
     * flag is set to the negation of the event's mIsAlarmCanceled.
     */
    private void handlePartitionEvent(IntrusionStatusEventModel intrusionStatusEventModel) {
        PartitionModel newPartitionModel = intrusionStatusEventModel.getPartitionModel();
        if (newPartitionModel == null){
            // Without a partition model, report a failed partition action if the event carries one.
            if (!TextUtils.isEmpty(intrusionStatusEventModel.mJobId) &&
                    intrusionStatusEventModel.mFailedPartitionActionError != null &&
                    !intrusionStatusEventModel.mFailedPartitionActionError.isEmpty() ) {

                handlePartitionActionFailure(intrusionStatusEventModel);

            }
            return;
        }
        PartitionModel partitionModel = mPartitionGuidToPartitionModel.get(newPartitionModel.getGuid());

        if (partitionModel == null) {
            return;
        }

        boolean statusChanged = true;

        if (newPartitionModel.getPartitionStatus() == 602 &&
                partitionModel.getPartitionStatus() == 601 &&
                newPartitionModel.getPartitionStatus() != 602) {
            statusChanged = false;
        }

        if (!statusChanged) {
            return;
        }

        // getDetectorGroupStatusCount can itself move the stored status between 602 and 603 based
        // on faulted or troubled zones, but setPartitionStatus below then overwrites it with the
        // event's status.
        PartitionStatusModel partitionStatusModel = getDetectorGroupStatusCount(newPartitionModel.getGuid());


        ControllerDetails controllerDetails = mControllers.get(partitionModel.getControllerId());
        if (controllerDetails.mControllerType.equalsIgnoreCase("Eagle")) {
            if (partitionStatusModel.getAlarmedSensorCount() > 0) {
                partitionModel.setAlarmCancellationRequired(!newPartitionModel.mIsAlarmCanceled);
            }
        }

        // The last-update timestamp moves only when the status crosses between 601 and either 602
        // or 603, in either direction. For example, stored 603 with event 601 takes the event's
        // timestamp, while 602 to 603 keeps the old one.
        if (newPartitionModel.getPartitionStatus() == 601 &&
                (partitionModel.getPartitionStatus() == 602 || partitionModel.getPartitionStatus() == 603)) {
            partitionModel.setLastUpdateTimestampInGMTMS(newPartitionModel.getLastUpdateTimestampInGMTMS());
        }
        else if(partitionModel.getPartitionStatus() == 601 &&
                (newPartitionModel.getPartitionStatus() == 602 || newPartitionModel.getPartitionStatus() == 603)){
            partitionModel.setLastUpdateTimestampInGMTMS(newPartitionModel.getLastUpdateTimestampInGMTMS());
        }
        partitionModel.setName(newPartitionModel.getName());
        partitionModel.setPartitionStatus(newPartitionModel.getPartitionStatus());
        partitionModel.mIsDisarmInitiated = newPartitionModel.mIsDisarmInitiated;
        PartitionStatusChangeEvent partitionStatusChangeEvent = new PartitionStatusChangeEvent();
        partitionStatusChangeEvent.mPartitionModel = partitionModel;
        partitionStatusChangeEvent.mPartitionStatusModel = partitionStatusModel;
        EventBus.getDefault().post(partitionStatusChangeEvent);
    }

    /**
     * Posts a PartitionActionFailEvent with the event's job id and error map, and stores the
     * event's remote user type for getmRemoteUserType. mFailedPartitionId is left empty here.
     */
    private void handlePartitionActionFailure(IntrusionStatusEventModel intrusionStatusEventModel) {
        PartitionActionFailEvent partEvent = new PartitionActionFailEvent();
        partEvent.mJobId = intrusionStatusEventModel.mJobId;
        partEvent.mPartitionActionStatusError = intrusionStatusEventModel.mFailedPartitionActionError;
        mRemoteUserType=intrusionStatusEventModel.mRemoteUserType;
        EventBus.getDefault().post(partEvent);
    }

    /**
     * Posted when a partition action fails. mPartitionActionStatusError is the event's own map
     * object, not a copy.
     */
    public static class PartitionActionFailEvent {
        public String mJobId;
        public Map<String, Integer> mPartitionActionStatusError;
        public List<String> mFailedPartitionId = new ArrayList<>();
    }

    /**
     * Handles type 1012. For each zone status whose zone id is a known output detector group, it
     * maps the first status string to an output status, updates both detector maps and posts a
     * detector change event. Zones missing from the output map are skipped.
     */
    private void handleBulkOutputEvent(IntrusionStatusEventModel intrusionStatusEventModel){
        for (IntrusionStatusEventModel.PartitionStatus partitionStatus : intrusionStatusEventModel.getPartitionStatuses()) {
            for (IntrusionStatusEventModel.PartitionStatus.ZoneStatus zoneStatus : partitionStatus.mZoneStatuses) {
                DetectorGroupModel detectorGroupModel = mDetectorGroupZoneIdToDetectorGroupModel.get(zoneStatus.mZoneId);
                if (detectorGroupModel==null) {
                    continue;
                }
                String status = zoneStatus.mStatuses.get(0);
                // Any status other than "release" or "normal" yields 800. For example, "RELEASE"
                // gives 802, because the comparison ignores case.
                int outputStatus = 800;
                // map the reported output state ("release" / "normal") to the output status
                if (status.equalsIgnoreCase("release")) {
                    outputStatus = 802;
                } else if (status.equalsIgnoreCase("normal")) {
                    outputStatus = 801;
                }

                // The timestamp is updated only when the output status actually changes.
                if (outputStatus != detectorGroupModel.mOutputStatus) {
                    detectorGroupModel.setStatusTimestampInGMTMS(zoneStatus.getUpdateTime());
                }
                detectorGroupModel.mOutputStatus = outputStatus;
                mDetectorGroupZoneIdToDetectorGroupModel.put(zoneStatus.mZoneId, detectorGroupModel);

                mDetectorGroupGuidToDetectorGroupModel.put(detectorGroupModel.getDetectorGroupGuid(),
                        detectorGroupModel);

                fireDetectorGroupStatusChangeEvent(detectorGroupModel);
            }
        }
    }

    /**
     * Handles detector group events of types 1000 and 1002. A no-privilege error that carries a
     * job id is reported as a partition action failure instead. Otherwise the stored detector
     * group is updated in place from the event's copy and added to its partition's list if
     * missing. Change events are then posted for the group and its partition. Events whose
     * partition GUID or detector group is unknown are dropped.
     */
    private void handleDetectorGroupEvent(IntrusionStatusEventModel intrusionStatusEventModel) {
        if(isNoPrivilege(intrusionStatusEventModel) && !TextUtils.isEmpty(intrusionStatusEventModel.mJobId)){
            handlePartitionActionFailure(intrusionStatusEventModel);
            return;
        }
        DetectorGroupModel detectorGroupModel = intrusionStatusEventModel.getDetectorGroupModel();
        PartitionModel partitionModel = intrusionStatusEventModel.getPartitionModel();
        if (!TextUtils.isEmpty(partitionModel.getGuid()) && mPartitionGuidToPartitionModel.containsKey(partitionModel.getGuid())) {
            PartitionModel oldPartitionModel = mPartitionGuidToPartitionModel.get(partitionModel.getGuid());
            if (oldPartitionModel == null) {
                return;
            }

            DetectorGroupModel oldDetectorGroupModel = mDetectorGroupGuidToDetectorGroupModel.get(detectorGroupModel.getDetectorGroupGuid());
            if (oldDetectorGroupModel == null) {
                return;
            }

            // Copies the controller id onto the incoming model, so that setUpdatedZoneResponseType
            // below can look up its controller type.
            detectorGroupModel.setControllerId(oldDetectorGroupModel.getControllerId());

            // The timestamp changes only when the detector status actually changes.
            if (detectorGroupModel.getDetectorStatus() != oldDetectorGroupModel.getDetectorStatus()) {
                oldDetectorGroupModel.setStatusTimestampInGMTMS(detectorGroupModel.getStatusTimestampInGMTMS());
            }

            oldDetectorGroupModel.setDetectorStatus(detectorGroupModel.getDetectorStatus());
            oldDetectorGroupModel.setOutputStatus(detectorGroupModel.getOutputStatus());

            ArrayList<String> guidList = mPartitionGuidToDetectorGroupGuidList.get(partitionModel.getGuid());
            if (guidList == null) {
                guidList = new ArrayList<>();
            }

            if (!guidList.contains(detectorGroupModel.getDetectorGroupGuid())) {
                guidList.add(detectorGroupModel.getDetectorGroupGuid());
            }

            mPartitionGuidToDetectorGroupGuidList.put(partitionModel.getGuid(), guidList);


            // Counted after the new detector status has been applied, so an alarm in this very
            // event counts toward the Eagle alarm cancellation flag.
            PartitionStatusModel partitionStatusModel = getDetectorGroupStatusCount(partitionModel.getGuid());

            ControllerDetails controllerDetails = mControllers.get(oldPartitionModel.getControllerId());
            if (controllerDetails.mControllerType.equalsIgnoreCase("Eagle")) {
                if (partitionStatusModel.getAlarmedSensorCount() > 0) {
                    oldPartitionModel.setAlarmCancellationRequired(true);
                }
            }

            // change the zone response type of the detectorgroup when there is a change in the type, to setting up the type of zone
            if(!TextUtils.isEmpty(detectorGroupModel.getZoneType())){
                setUpdatedZoneResponseType(detectorGroupModel);
                // The type is computed on the incoming model and then copied over, so the stored
                // group's other fields are left untouched.
                oldDetectorGroupModel.setType(detectorGroupModel.getType());
            }

            fireDetectorGroupStatusChangeEvent(oldDetectorGroupModel);

            PartitionStatusChangeEvent partitionStatusChangeEvent = new PartitionStatusChangeEvent();
            // Recomputed after the zone type update, so the fire and CO counts reflect the new
            // type.
            partitionStatusChangeEvent.mPartitionStatusModel = getDetectorGroupStatusCount(partitionModel.getGuid());
            partitionStatusChangeEvent.mPartitionModel = oldPartitionModel;
            partitionStatusChangeEvent.mIsEventFromDetectorGroup = true;
            EventBus.getDefault().post(partitionStatusChangeEvent);
        }
    }

    /**
     * Handles type 1003 bulk snapshots. For each known partition it updates the disarm state,
     * timestamp, status, alarm cancellation flag and each listed zone's detector status. It then
     * posts one PartitionStatusChangeEvent that also carries the raw zone statuses. Partitions not
     * in the map are skipped.
     */
    private void handleBulkIntrusionEvent(IntrusionStatusEventModel intrusionStatusEventModel) {
        for (IntrusionStatusEventModel.PartitionStatus partitionStatus : intrusionStatusEventModel.getPartitionStatuses()) {
            if(!mPartitionGuidToPartitionModel.containsKey(partitionStatus.mPartitionId)) {
                continue;
            }
            PartitionModel partitionModel = mPartitionGuidToPartitionModel.get(partitionStatus.mPartitionId);
            partitionModel.mIsDisarmInitiated = partitionStatus.mIsDisarmInitiated;

            if (partitionStatus.getPartitionStatus() == 601 &&
                    (partitionModel.getPartitionStatus() == 602 || partitionModel.getPartitionStatus() == 603)) {
                partitionModel.setLastUpdateTimestampInGMTMS(partitionStatus.getUpdateTime());
            }
            else if(partitionModel.getPartitionStatus() == 601 &&
                    (partitionStatus.getPartitionStatus() == 602 || partitionStatus.getPartitionStatus() == 603)){
                partitionModel.setLastUpdateTimestampInGMTMS(partitionStatus.getUpdateTime());
            }

            if (partitionStatus.mZoneStatuses.size() == 0) {
                // if there are no zones for the partition, update the status of the partition directly from the
                // partition status received.
                partitionModel.setPartitionStatus(partitionStatus.getPartitionStatus());
            }

            // A present mIsAlarmCanceled sets the flag to its negation. When it is absent,
            // non-Eagle controllers clear the flag and Eagle controllers keep their current value.
            if (partitionStatus.mIsAlarmCanceled != null) {
                partitionModel.setAlarmCancellationRequired(!partitionStatus.mIsAlarmCanceled);
            } else {
                ControllerDetails controllerDetails = getControllerDetail(partitionModel.mControllerId);
                if(!controllerDetails.mControllerType.equalsIgnoreCase("Eagle")) {
                    partitionModel.setAlarmCancellationRequired(false);
                }
            }

            // Becomes true once any updated zone reports 502 or 503, and stays true for the rest
            // of the loop.
            boolean isDetectorGroupArmed= false;
            for (IntrusionStatusEventModel.PartitionStatus.ZoneStatus zoneStatus : partitionStatus.mZoneStatuses) {
                // Zones whose id is not a key of the detector group map are skipped.
                DetectorGroupModel oldDetectorGroupModel = mDetectorGroupGuidToDetectorGroupModel.get(zoneStatus.mZoneId);
                if (oldDetectorGroupModel == null) {
                    continue;
                }

                if (zoneStatus.getDetectorGroupStatus() != oldDetectorGroupModel.getDetectorStatus()) {
                    oldDetectorGroupModel.setStatusTimestampInGMTMS(zoneStatus.getUpdateTime());
                }

                oldDetectorGroupModel.mDetectorStatus = zoneStatus.getDetectorGroupStatus();
                mDetectorGroupGuidToDetectorGroupModel.put(zoneStatus.mZoneId, oldDetectorGroupModel);
                if(oldDetectorGroupModel.isOutputType()){
                    mDetectorGroupZoneIdToDetectorGroupModel.put(zoneStatus.mZoneId, oldDetectorGroupModel);
                }
                if(isDetectorGroupArmed || oldDetectorGroupModel.mDetectorStatus == 502
                        || oldDetectorGroupModel.mDetectorStatus == 503) {
                    isDetectorGroupArmed = true;
                }
                fireDetectorGroupStatusChangeEvent(oldDetectorGroupModel);

            }

            // Applies only when zones are present. Any zone at 502 or 503 moves a partition that
            // isReadyToArm to 602, and no such zone moves a disarmed partition to 603. With no
            // zones, the status was already copied from the event above.
            if (partitionStatus.mZoneStatuses.size() > 0) {
                if(isDetectorGroupArmed && partitionModel.isReadyToArm()) {
                    partitionModel.setPartitionStatus(602);
                }
                if(!isDetectorGroupArmed && partitionModel.isDisarmed()) {
                    partitionModel.setPartitionStatus(603);
                }
            }

            PartitionStatusChangeEvent partitionStatusChangeEvent = new PartitionStatusChangeEvent();
            // getDetectorGroupStatusCount can move the status between 602 and 603 again, based on
            // the stored zone counts.
            partitionStatusChangeEvent.mPartitionStatusModel = getDetectorGroupStatusCount(partitionModel.getGuid());
            partitionStatusChangeEvent.mPartitionModel = partitionModel;

            partitionStatusChangeEvent.mZoneStatuses = partitionStatus.mZoneStatuses;
            EventBus.getDefault().post(partitionStatusChangeEvent);
        }
    }

    /**
     * Handles type 1008. It copies mIsAlarmCanceled and the crossing timestamp onto the stored
     * partition, clears the alarm cancellation flag unless the controller type is NetAXS, and
     * posts a partition change. The partition status itself is not touched, and unknown GUIDs are
     * dropped.
     */
    private void handleSilencePartitionEvent(IntrusionStatusEventModel intrusionStatusEventModel) {
        PartitionModel newPartitionModel = intrusionStatusEventModel.getPartitionModel();
        Logger.get().d(this, "ISP-40165 : newPartitionModel.mIsAlarmCanceled : " + newPartitionModel.mIsAlarmCanceled);
        Logger.get().d(this, "ISP-40165 : newPartitionModel.getGuid() : " + newPartitionModel.getGuid());
        PartitionModel oldPartitionModel = mPartitionGuidToPartitionModel.get(newPartitionModel.getGuid());
        if (oldPartitionModel == null){
            return;
        }
        // Update the lastUpdateTimeStamp of partitionStatus.
        if (newPartitionModel.getPartitionStatus() == 601 &&
                (oldPartitionModel.getPartitionStatus() == 602 || oldPartitionModel.getPartitionStatus() == 603)) {
            oldPartitionModel.setLastUpdateTimestampInGMTMS(newPartitionModel.getLastUpdateTimestampInGMTMS());
        }
        else if(oldPartitionModel.getPartitionStatus() == 601 &&
                (newPartitionModel.getPartitionStatus() == 602 || newPartitionModel.getPartitionStatus() == 603)){
            oldPartitionModel.setLastUpdateTimestampInGMTMS(newPartitionModel.getLastUpdateTimestampInGMTMS());
        }
        oldPartitionModel.mIsAlarmCanceled = newPartitionModel.mIsAlarmCanceled;

        ControllerDetails controllerDetails = mControllers.get(oldPartitionModel.getControllerId());
        if (!controllerDetails.mControllerType.equalsIgnoreCase("NetAXS")) {
            oldPartitionModel.setAlarmCancellationRequired(false);
        }

        PartitionStatusChangeEvent partitionStatusChangeEvent = new PartitionStatusChangeEvent();
        partitionStatusChangeEvent.mPartitionStatusModel = getDetectorGroupStatusCount(oldPartitionModel.getGuid());
        partitionStatusChangeEvent.mPartitionModel = oldPartitionModel;
        EventBus.getDefault().post(partitionStatusChangeEvent);
    }


    /**
     * The single place that wraps a detector group in a DetectorPartitionStatusChangeEvent and
     * posts it to listeners.
     */
    private void fireDetectorGroupStatusChangeEvent(DetectorGroupModel detectorGroupModel) {

        DetectorPartitionStatusChangeEvent detectorStatusChangeEvent = new DetectorPartitionStatusChangeEvent();
        detectorStatusChangeEvent.mDetectorGroupModel = detectorGroupModel;
        EventBus.getDefault().post(detectorStatusChangeEvent);

    }

    /**
     * Handles types 1004 and 1005. It sets the online flag and timestamp for a known controller
     * and posts a ControllerStatusChangeEvent. Controller ids not in mControllers are ignored.
     */
    private void handleControllerStatusEvent(IntrusionStatusEventModel intrusionStatusEventModel, boolean isOnline) {


        if (!mControllers.containsKey(intrusionStatusEventModel.mControllerId)) {
            return;
        }

        ControllerDetails controllerDetails = mControllers.get(intrusionStatusEventModel.getControllerId());

        controllerDetails.mIsOnline = isOnline;
        controllerDetails.mTimestamp = System.currentTimeMillis();
        mControllers.put(intrusionStatusEventModel.mControllerId, controllerDetails);


        ControllerStatusChangeEvent answerEvent = new ControllerStatusChangeEvent();
        answerEvent.mControllerId = intrusionStatusEventModel.mControllerId;
        answerEvent.mIsOnline = isOnline;
        EventBus.getDefault().post(answerEvent);
    }

    /**
     * Rebuilds system troubles from an event. Each Eagle controller in the event replaces its
     * whole entry in mSystemTroubleToControllerMap. If any controller has an entry,
     * mPartitionGuidToSystemTroubles is then rebuilt from all entries, so a partition GUID present
     * under two controllers keeps the list copied last. It also clears mIsAlarmCanceled on the
     * event's partition and always posts a SystemTroubleEvent.
     */
    private void handleSystemTroubleEvent(IntrusionStatusEventModel intrusionStatusEventModel) {
        Map<String, List<WampEventModel.PartitionWithSystemEventList>> systemTroubles = intrusionStatusEventModel.getSystemTroubles();
        for(String controllerId: systemTroubles.keySet()) {
            // Accessing the mControllers with controller Id
            ControllerDetails controllerDetails = mControllers.get(controllerId);
            if(controllerDetails.mControllerType.equalsIgnoreCase("Eagle")) {
                ArrayList<WampEventModel.PartitionWithSystemEventList> listOfTroubleForController = new ArrayList<WampEventModel.PartitionWithSystemEventList>(systemTroubles.get(controllerId));
                Map<String, ArrayList<SiteDetailsModel.SitePartitionSystemTroubles>> systemTroubleHashMap = new HashMap<>(systemTroubleToPartitionIdMapping(listOfTroubleForController));
                //Condition to check whether trouble is present for the controller
                if(mSystemTroubleToControllerMap.containsKey(controllerId)) {
                    Map<String, ArrayList<SiteDetailsModel.SitePartitionSystemTroubles>> user= mSystemTroubleToControllerMap.get(controllerId);
                    // The previous map object is emptied before it is replaced, so anything still
                    // holding a reference to it sees no troubles.
                    user.clear();
                    mSystemTroubleToControllerMap.put(controllerId, systemTroubleHashMap);
                }
                else {
                    mSystemTroubleToControllerMap.put(controllerId, systemTroubleHashMap);
                }
            }
        }
        // Until an Eagle controller has reported troubles, the troubles seeded from the site
        // details stay untouched.
        if(mSystemTroubleToControllerMap.size() > 0) {
            mPartitionGuidToSystemTroubles.clear();
        }

        // Add all the troubles in the hashmap whenever a new trouble event is received
        for(String controllerID: mSystemTroubleToControllerMap.keySet()) {
            mPartitionGuidToSystemTroubles.putAll(mSystemTroubleToControllerMap.get(controllerID));
        }
        if(intrusionStatusEventModel != null && intrusionStatusEventModel.getPartitionModel() != null) {
            PartitionModel partitionModel = intrusionStatusEventModel.getPartitionModel();
            if (!Utils.isStringEmpty(partitionModel.getGuid())) {
                PartitionModel model = mPartitionGuidToPartitionModel.get(partitionModel.getGuid());
                if (model != null) {
                    model.mIsAlarmCanceled = false;
                }
            }
        }

        PartitionListDataHelper.SystemTroubleEvent systemTroubleEvent = new PartitionListDataHelper.SystemTroubleEvent();
        EventBus.getDefault().post(systemTroubleEvent);

    }

    // Return value is a HashMap for system trouble created from partitionguid to list of trouble events
    private Map<String, ArrayList<SiteDetailsModel.SitePartitionSystemTroubles>> systemTroubleToPartitionIdMapping(List<WampEventModel.PartitionWithSystemEventList> listOfSystemTroubleForController) {
        Map<String, ArrayList<SiteDetailsModel.SitePartitionSystemTroubles>> systemTroubleHashMap = new HashMap<>();

        for(WampEventModel.PartitionWithSystemEventList systemTrouble: Utils.emptyIfNull(listOfSystemTroubleForController)) {
            ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> partitionWithSystemTroubles;
            if(systemTroubleHashMap.containsKey(systemTrouble.mPartitionGuid)) {
                partitionWithSystemTroubles = systemTroubleHashMap.get(systemTrouble.mPartitionGuid);
            }
            else {
                partitionWithSystemTroubles = new ArrayList<>();
            }
            SiteDetailsModel.SitePartitionSystemTroubles sitePartitionSystemTroubles = new SiteDetailsModel.SitePartitionSystemTroubles();
            sitePartitionSystemTroubles.mEventCode = systemTrouble.mEventCode;
            sitePartitionSystemTroubles.mParentName = systemTrouble.mParentName;
            sitePartitionSystemTroubles.mStatusChangedTime = systemTrouble.mStatusChangedTime;
            sitePartitionSystemTroubles.mIsRestored = systemTrouble.mIsRestored;
            sitePartitionSystemTroubles.mStatusName = systemTrouble.mStatusName;
            sitePartitionSystemTroubles.mTroubleStatus = systemTrouble.getTroubleStatus();
            sitePartitionSystemTroubles.mGroupName = systemTrouble.mGroupName;
            sitePartitionSystemTroubles.mEventTrouble = systemTrouble.mEventTrouble;
            partitionWithSystemTroubles.add(sitePartitionSystemTroubles);
            systemTroubleHashMap.put(systemTrouble.mPartitionGuid, partitionWithSystemTroubles);
        }
        if (systemTroubleHashMap.values().size()==0){
            systemTroubleHashMap.clear();
            systemTroubleHashMap = new HashMap<>();
        }
        return systemTroubleHashMap;
    }


    /**
     * Posted after detector groups are refreshed. It carries no data; listeners re-read through
     * the getters.
     */
    public static class PartitionListChangeEvent {

    }

    public static class ControllerStatusListener {
        public String mControllerId;
        public IntrusionStatusEventModel mIntrusionStatusEventModel;
    }

    /**
     * Posted on online changes, with mControllerId and mIsOnline set, and by
     * updateUIWithSyncStatus, with only mSyncStatus set. This class never fills
     * mIntrusionStatusEventModel.
     */
    public static class ControllerStatusChangeEvent {
        public String mControllerId;
        public IntrusionStatusEventModel mIntrusionStatusEventModel;
        public boolean mIsOnline;
        public SyncStatus mSyncStatus;
    }

    /**
     * mZoneStatuses is set only for bulk events, and mIsEventFromDetectorGroup only for detector
     * group events.
     */
    public static class PartitionStatusChangeEvent {
        public PartitionModel mPartitionModel;
        public PartitionStatusModel mPartitionStatusModel;
        public ArrayList<IntrusionStatusEventModel.PartitionStatus.ZoneStatus> mZoneStatuses;
        public boolean mIsEventFromDetectorGroup;
    }

    public static class DetectorPartitionStatusChangeEvent {
        public DetectorGroupModel mDetectorGroupModel;
    }

    /**
     * Posted after every system trouble update; listeners read the troubles back through
     * getSystemTroubles.
     */
    public static class SystemTroubleEvent {
    }

    public static class DoorActionNoPrivilege {
        public String doorId;
    }

    /**
     * Mutable per-controller state stored in mControllers; the handlers update these fields in
     * place.
     */
    public static class ControllerDetails {

        public boolean mIsOnline;
        public String mControllerType;
        public String mControllerMode;
        public long mTimestamp;
        public SyncStatus mControllerSyncStatus;
        public boolean mFetchPartialPartitionStatus;
    }

    /**
     * Counts partitions that have at least one detector group with the given status, stopping at
     * the first match per partition. 502 and 503 are treated as one class. For example, a
     * partition with groups at 503 and 505 counts once when asked for 502, 503 or 505.
     */
    public int getAffectedPartitionsCount(int detectorGroupType) {

        int count = 0;

        for (String partitionGuid : mPartitionGuidToDetectorGroupGuidList.keySet()) {
            for (String detectorGroup : mPartitionGuidToDetectorGroupGuidList.get(partitionGuid)) {
                DetectorGroupModel detectorGroupModel = mDetectorGroupGuidToDetectorGroupModel.get(detectorGroup);
                if (
                        ((503 == detectorGroupType || 502 == detectorGroupType) &&
                                (503 == detectorGroupModel.getDetectorStatus() || 502 == detectorGroupModel.getDetectorStatus()))
                                ||
                                (503 != detectorGroupType &&
                                        502 != detectorGroupType &&
                                        detectorGroupType == detectorGroupModel.getDetectorStatus())) {


                    count++;
                    break;
                }
            }
        }

        return count;
    }

    /**
     * Returns a new list, but the models in it are the shared live objects.
     */
    public ArrayList<PartitionModel> getPartitionList() {
        return new ArrayList<>(mPartitionGuidToPartitionModel.values());
    }

    /**
     * Returns the live key set view of the partition map, so it changes with the map and removing
     * from it removes partitions.
     */
    public Set<String> getAllPartitions() {
        return mPartitionGuidToPartitionModel.keySet();
    }

    public PartitionModel getPartitionModelFromPartitionGuid(String partitionGuid) {
        return mPartitionGuidToPartitionModel.get(partitionGuid);
    }

    public DetectorGroupModel getDGModelFromDGguid(String dgGuid){
        return mDetectorGroupGuidToDetectorGroupModel.get(dgGuid);
    }

    /**
     * Returns the stored live list for a GUID that is present, otherwise a new empty list.
     */
    public ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> getSystemTroubles(String partitionGuid) {

        if (mPartitionGuidToSystemTroubles.containsKey(partitionGuid)) {
            return mPartitionGuidToSystemTroubles.get(partitionGuid);
        }
        return new ArrayList<>();
    }

    /**
     * Looks each GUID up through getInstance() and keeps only GUIDs with a non-empty trouble list;
     * a null argument yields an empty map.
     */
    public Map<String, ArrayList<SiteDetailsModel.SitePartitionSystemTroubles>> getSystemTroubles(ArrayList<String> partitionGuid) {
        Map<String, ArrayList<SiteDetailsModel.SitePartitionSystemTroubles>> systemGuidToTroubleList = new HashMap<>();
        for (String guid : Utils.emptyIfNull(partitionGuid)) {
            ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> sitePartitionSystemTroublesList = PartitionListDataHelper.getInstance().getSystemTroubles(guid);
            if(sitePartitionSystemTroublesList != null && sitePartitionSystemTroublesList.size() > 0) {
                systemGuidToTroubleList.put(guid, sitePartitionSystemTroublesList);
            }
        }
        return systemGuidToTroubleList;
    }

    /**
     * Returns the troubles including those of common lobby parent partitions
     */
    public Map<String, ArrayList<SiteDetailsModel.SitePartitionSystemTroubles>> getSystemTroublesCL(ArrayList<String> partitionGuid) {
        // Child partitions are replaced by their parents before the lookup, so the result is keyed
        // by parent GUIDs. For example, a child with parents P1 and P2 yields entries only for
        // those parents that have troubles, never under the child's own GUID.
        Map<String, ArrayList<SiteDetailsModel.SitePartitionSystemTroubles>> systemGuidToTroubleList = new HashMap<>();
        for (String guid : Utils.emptyIfNull(addParentPartitionGuid(partitionGuid))) {
            ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> sitePartitionSystemTroublesList =
                    PartitionListDataHelper.getInstance().getSystemTroubles(guid);
            if(sitePartitionSystemTroublesList != null && sitePartitionSystemTroublesList.size() > 0) {
                systemGuidToTroubleList.put(guid, sitePartitionSystemTroublesList);
            }
        }
        return systemGuidToTroubleList;
    }

    /**
     * True when at least one trouble of the given partition reports isKeypadFireAlarm; an unknown
     * GUID gives false through the empty list from getSystemTroubles.
     */
    public boolean hasFireAlarmTrouble(String troubleGuid) {
        int fireTroublesCount = 0;
        List<SiteDetailsModel.SitePartitionSystemTroubles> sitePartitionSystemTroublesList = this.getSystemTroubles(troubleGuid);
        for( SiteDetailsModel.SitePartitionSystemTroubles eventTroubles : sitePartitionSystemTroublesList ) {
            if( eventTroubles.isKeypadFireAlarm() ) {
                ++fireTroublesCount;
            }
        }
        return fireTroublesCount > 0;
    }

    /** Add common lobby parent partitionGuid
     */
    private ArrayList<String> addParentPartitionGuid(List<String> partitionGuid) {
        // Collects GUIDs in a set, so two children of the same parent contribute that parent once,
        // and the result order follows the HashSet, not the input. A GUID without parents passes
        // through as itself.
        Set<String> listOfPartitionGuid = new HashSet<>();
        for(String guid: Utils.emptyIfNull(partitionGuid)) {
            PartitionModel partitionModel = getPartitionModelFromPartitionGuid(guid);
            if(partitionModel.getParentPartitionsGuid().size() > 0) {
                listOfPartitionGuid.addAll(partitionModel.getParentPartitionsGuid());
            }
            else {
                listOfPartitionGuid.add(guid);
            }
        }
        return new ArrayList<>(listOfPartitionGuid);
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<String, ArrayList<SiteDetailsModel.SitePartitionSystemTroubles>> getSystemTroubles() {
        return mPartitionGuidToSystemTroubles;
    }

    /**
     * Collects partitions whose status is exactly 601.
     */
    public ArrayList<String> getArmedPartitionGuids() {
        ArrayList<String> armedGuids = new ArrayList<>();

        for (PartitionModel partitionModel : mPartitionGuidToPartitionModel.values()) {
            if (partitionModel.getPartitionStatus() == 601) {
                armedGuids.add(partitionModel.getGuid());
            }
        }

        return armedGuids;
    }

    /**
     * Everything not at 601, including 602 and 603, counts here.
     */
    public ArrayList<String> getDisarmedPartitionGuids() {
        ArrayList<String> disarmedGuids = new ArrayList<>();

        for (PartitionModel partitionModel : mPartitionGuidToPartitionModel.values()) {
            if (partitionModel.getPartitionStatus() != 601) {
                disarmedGuids.add(partitionModel.getGuid());
            }
        }

        return disarmedGuids;
    }

    /**
     * Each predicate is counted separately, so one partition can add to more than one count if its
     * predicates overlap.
     */
    public IntrusionPartitionCountModel getPartitionStatusCount() {


        int armedCount = 0;
        int disarmedCount = 0;
        int readyToArmCount = 0;

        for (PartitionModel partitionModel : mPartitionGuidToPartitionModel.values()) {
            if (partitionModel.isArmed()) {
                armedCount++;
            }

            if (partitionModel.isDisarmed()) {
                disarmedCount++;
            }

            if (partitionModel.isReadyToArm()) {
                readyToArmCount++;
            }

        }

        return new IntrusionPartitionCountModel(armedCount, disarmedCount, readyToArmCount);
    }

    /**
     * Replaces each partition's detector groups with the fetched ones, matched by partition id
     * rather than GUID. For each partition it removes last time's groups from the GUID map and
     * filters and annotates the new ones. It also indexes output groups, moves the status to 602
     * or 603 from the zones and posts a PartitionStatusChangeEvent. A partition absent from the
     * fetched map ends up with no groups.
     */
    public void setDetectorGroupList(Map<String, ArrayList<DetectorGroupModel>> detectorGroupMap) {
        for (String partitionGuid : mPartitionGuidToPartitionModel.keySet()) {
            String partitionId = mPartitionGuidToPartitionModel.get(partitionGuid).getId();
            for (String detectorGuid : mPartitionGuidToDetectorGroupGuidList.get(partitionGuid)) {
                mDetectorGroupGuidToDetectorGroupModel.remove(detectorGuid);
            }
            mPartitionGuidToDetectorGroupGuidList.put(partitionGuid, new ArrayList<String>());

            ArrayList<DetectorGroupModel> detectorGroupModels;
            ArrayList<String> detectorGroupGuids = new ArrayList<>();
            detectorGroupModels = detectorGroupMap.get(partitionId);

            if (detectorGroupModels == null) {
                detectorGroupModels = new ArrayList<>();
            }

            PartitionModel partitionModel = mPartitionGuidToPartitionModel.get(partitionGuid);


            // tracks whether any of the detector groups is faulted or in trouble
            boolean isDetectorGroupArmed = false;

            for (DetectorGroupModel detectorGroupModel : detectorGroupModels) {

                //Hide the group "Not Used" for eagle panels
                if(mControllers.get(partitionModel.getControllerId()).mControllerType.equalsIgnoreCase("Eagle")&&
                        detectorGroupModel.getZoneType().equals(DETECTOR_ZONE_TYPE_NOT_USED)){
                    continue;
                }

                // Every Galaxy and Vista zone is marked bypassable.
                if(mControllers.get(partitionModel.getControllerId()).mControllerType.equalsIgnoreCase("Galaxy")||
                        mControllers.get(partitionModel.getControllerId()).mControllerType.equalsIgnoreCase("Vista")){
                    detectorGroupModel.updateIsZoneBypassable(true);
                }

                // The controller id must be set before setUpdatedZoneResponseType, which looks the
                // controller up by it.
                detectorGroupGuids.add(detectorGroupModel.getDetectorGroupGuid());
                detectorGroupModel.setPartitionGuId(partitionGuid);
                detectorGroupModel.setControllerId(partitionModel.getControllerId());
                // update the detector to fire, CO, other type based on the zoneResponseType
                setUpdatedZoneResponseType(detectorGroupModel);
                mDetectorGroupGuidToDetectorGroupModel.put(detectorGroupModel.getDetectorGroupGuid(), detectorGroupModel);

                if(detectorGroupModel.isOutputType()){
                    mDetectorGroupZoneIdToDetectorGroupModel.put(detectorGroupModel.mId, detectorGroupModel);
                }

                if(isDetectorGroupArmed || detectorGroupModel.getDetectorStatus() == 502
                        || detectorGroupModel.getDetectorStatus() == 503) {
                    isDetectorGroupArmed = true;
                }

            }
            mPartitionGuidToDetectorGroupGuidList.put(partitionGuid, detectorGroupGuids);
            mIsDetectorGroupMappingSet = true;

            // With a 502 or 503 group, a ready-to-arm partition moves to 602; without one, a
            // disarmed partition moves to 603. For example, a ready-to-arm partition with one 502
            // zone becomes 602.
            if(isDetectorGroupArmed) {
                if(partitionModel.isReadyToArm()) {
                    partitionModel.setPartitionStatus(602);
                }
            }
            else {
                if(partitionModel.isDisarmed()) {
                    partitionModel.setPartitionStatus(603);
                }
            }

            // Can move the status between 602 and 603 again from the stored counts, and sets the
            // alarm flag before the event is posted.
            PartitionStatusModel partitionStatusModel = getDetectorGroupStatusCount(partitionModel.getGuid());

            PartitionStatusChangeEvent partitionStatusChangeEvent = new PartitionStatusChangeEvent();
            partitionStatusChangeEvent.mPartitionModel = partitionModel;
            partitionStatusChangeEvent.mPartitionStatusModel = partitionStatusModel;
            EventBus.getDefault().post(partitionStatusChangeEvent);
        }
    }

    /**
     * Collects input groups at 505 across the site, only for online controllers. The group's
     * partition id is resolved to a GUID, then to its controller.
     */
    public Map<String, DetectorGroupModel> getAlarmedDetectorGroup() {
        Map<String, DetectorGroupModel> detectorGroupModels = new HashMap<>();

        for (DetectorGroupModel detectorGroupModel : mDetectorGroupGuidToDetectorGroupModel.values()) {
            if (detectorGroupModel != null && detectorGroupModel.isInputType()) {
                if (505 == detectorGroupModel.getDetectorStatus()) {
                    String tempPartitionGuid = mPartitionIdToPartitionGuid.get(detectorGroupModel.getPartitionId());
                    ControllerDetails details = mControllers.get(mPartitionGuidToPartitionModel.get(tempPartitionGuid).getControllerId());
                    if(details.mIsOnline) {
                        detectorGroupModels.put(detectorGroupModel.getDetectorGroupGuid(), detectorGroupModel);
                    }
                }
            }
        }

        return detectorGroupModels;
    }

    /**
     * True after a detector refresh has processed at least one partition, even if no groups were
     * found.
     */
    public boolean isOutputFetched(){
        return mIsDetectorGroupMappingSet;
    }

    /**
     * Takes detector group GUIDs. Returns true as soon as one known group is at 505, and false for
     * null, empty or all-unknown input.
     */
    public boolean isDoorAssociatedZoneAlarmPresent(ArrayList<String> associatedDoorZones){
        if (associatedDoorZones == null || associatedDoorZones.size() == 0){
            return false;
        }
        boolean isAlarmRaised = false;
        for (String detectorId: associatedDoorZones){
            DetectorGroupModel detectorGroupModel = mDetectorGroupGuidToDetectorGroupModel.get(detectorId);
            if (detectorGroupModel != null && 505 == detectorGroupModel.getDetectorStatus()) {
                isAlarmRaised = true;
                break;
            }
        }
        return isAlarmRaised;
    }

    /**
     * Returns one partition's alarmed groups in stored order. Unlike the site-wide overload, it
     * includes output groups and skips the online check.
     */
    public List<DetectorGroupModel> getAlarmedDetectorGroup(String partitionGuid) {
        List<DetectorGroupModel> detectorGroupModels = new ArrayList<>();
        for (String guid : Utils.emptyIfNull(mPartitionGuidToDetectorGroupGuidList.get(partitionGuid))) {
            DetectorGroupModel detectorGroupModel = mDetectorGroupGuidToDetectorGroupModel.get(guid);
            if (detectorGroupModel != null) {
                if (505 == detectorGroupModel.getDetectorStatus()) {
                    detectorGroupModels.add(detectorGroupModel);
                }
            }
        }
        return detectorGroupModels;
    }

    /**
     * Keyed by group GUID, so a group listed under two partitions appears once.
     */
    public Map<String, DetectorGroupModel> getAlarmedDetectorGroup(ArrayList<String> partitionGuids) {
        Map<String, DetectorGroupModel> detectorGroupModels = new HashMap<>();
        for (String str :  partitionGuids) {
            for (String guid : Utils.emptyIfNull(mPartitionGuidToDetectorGroupGuidList.get(str))) {
                DetectorGroupModel detectorGroupModel = mDetectorGroupGuidToDetectorGroupModel.get(guid);
                if (detectorGroupModel != null) {
                    if (505 == detectorGroupModel.getDetectorStatus()) {
                        detectorGroupModels.put(detectorGroupModel.getDetectorGroupGuid(), detectorGroupModel);
                    }
                }
            }
        }
        return detectorGroupModels;
    }

    /**
     * Collects input groups at 502 or 504 across the site, restricted to online controllers like
     * the site-wide alarm query.
     */
    public Map<String, DetectorGroupModel> getFaultedAndByPassedDetectorGroup() {

        Map<String, DetectorGroupModel> detectorGroupModels = new HashMap<>();

        for (DetectorGroupModel detectorGroupModel : mDetectorGroupGuidToDetectorGroupModel.values()) {
            if (detectorGroupModel != null && detectorGroupModel.isInputType()) {
                if (502 == detectorGroupModel.getDetectorStatus() ||
                        504 == detectorGroupModel.getDetectorStatus()) {
                    String tempPartitionGuid = mPartitionIdToPartitionGuid.get(detectorGroupModel.getPartitionId());

                    //Check the panel status in ControllerDetails
                    ControllerDetails details = mControllers.get(mPartitionGuidToPartitionModel.get(tempPartitionGuid).getControllerId());
                    if(details.mIsOnline) {
                        detectorGroupModels.put(detectorGroupModel.getDetectorGroupGuid(), detectorGroupModel);
                    }
                }
            }
        }

        return detectorGroupModels;
    }

    /**
     * Only input groups at 502, without the online check that the site-wide queries apply.
     */
    public Map<String, DetectorGroupModel> getFaultedDetectorGroup(ArrayList<String> partitionGuids) {
        Map<String, DetectorGroupModel> detectorGroupModels = new HashMap<>();
        for (String str :  partitionGuids) {
            for (String guid : Utils.emptyIfNull(mPartitionGuidToDetectorGroupGuidList.get(str))) {
                DetectorGroupModel detectorGroupModel = mDetectorGroupGuidToDetectorGroupModel.get(guid);
                if (detectorGroupModel != null && detectorGroupModel.isInputType()) {
                    if (502 == detectorGroupModel.getDetectorStatus()) {
                        detectorGroupModels.put(detectorGroupModel.getDetectorGroupGuid(), detectorGroupModel);
                    }
                }
            }
        }
        return detectorGroupModels;
    }

    /**
     * Groups at 503 of any type, input or output, for the given partitions.
     */
    public Map<String, DetectorGroupModel> getTroubledDetectorGroup(List<String> partitionGuids) {
        Map<String, DetectorGroupModel> detectorGroupModels = new HashMap<>();

        for (String str : partitionGuids) {
            for (String guid : Utils.emptyIfNull(mPartitionGuidToDetectorGroupGuidList.get(str))) {

                DetectorGroupModel detectorGroupModel = mDetectorGroupGuidToDetectorGroupModel.get(guid);
                if (detectorGroupModel != null) {
                    if (503 == detectorGroupModel.getDetectorStatus()) {
                        detectorGroupModels.put(detectorGroupModel.getDetectorGroupGuid(), detectorGroupModel);
                    }
                }
            }
        }

        return detectorGroupModels;
    }

    /**
     * Returns the zone troubles including those of common lobby parent partitions
     */
    public Map<String, DetectorGroupModel> getTroubledDetectorGroupCL(List<String> partitionGuids) {
        // Same as getTroubledDetectorGroup, but child partitions are replaced by their common
        // lobby parents first, so the children's own groups are not included.
        Map<String, DetectorGroupModel> detectorGroupModels = new HashMap<>();
        for (String str : addParentPartitionGuid(partitionGuids)) {
            for (String guid : Utils.emptyIfNull(mPartitionGuidToDetectorGroupGuidList.get(str))) {

                DetectorGroupModel detectorGroupModel = mDetectorGroupGuidToDetectorGroupModel.get(guid);
                if (detectorGroupModel != null) {
                    if (503 == detectorGroupModel.getDetectorStatus()) {
                        detectorGroupModels.put(detectorGroupModel.getDetectorGroupGuid(), detectorGroupModel);
                    }
                }
            }
        }

        return detectorGroupModels;
    }

    /**
     * Input groups at 505 or 503 for the given partitions, keyed by group GUID.
     */
    public Map<String, DetectorGroupModel> getAlarmedAndTroubleDetectorGroup(ArrayList<String> partitionGuids) {
        Map<String, DetectorGroupModel> detectorGroupModels = new HashMap<>();
        for (String str :  partitionGuids) {
            for (String guid : Utils.emptyIfNull(mPartitionGuidToDetectorGroupGuidList.get(str))) {

                DetectorGroupModel detectorGroupModel = mDetectorGroupGuidToDetectorGroupModel.get(guid);
                if (detectorGroupModel != null && detectorGroupModel.isInputType()) {
                    if (505 == detectorGroupModel.getDetectorStatus() ||
                            503 == detectorGroupModel.getDetectorStatus()) {
                        detectorGroupModels.put(detectorGroupModel.getDetectorGroupGuid(), detectorGroupModel);
                    }
                }
            }
        }
        return detectorGroupModels;
    }

    /**
     * Takes partition ids, not GUIDs, and returns a map keyed by GUID that holds only partitions
     * with bypassed groups. Ids not in the index are skipped.
     */
    public Map<String, ArrayList<DetectorGroupModel>> getBypassedDetectorGroup(ArrayList<String> selectedIntrusionList) {
        // An empty selection means all partitions
        if(selectedIntrusionList.size() == 0) {
            selectedIntrusionList = new ArrayList<>(mPartitionIdToPartitionGuid.keySet());
        }
        Map<String, ArrayList<DetectorGroupModel>> map = new HashMap<>();

        for (String selectedIntrusionId : selectedIntrusionList) {

            String partitionGuid = mPartitionIdToPartitionGuid.get(selectedIntrusionId);
            if(partitionGuid == null) {
                continue;
            }

            ArrayList<DetectorGroupModel> listOfBypassedDetectorGroups = getBypassedDetectorGroup(partitionGuid);
            if(listOfBypassedDetectorGroups.size() > 0) {
                map.put(partitionGuid, listOfBypassedDetectorGroups);
            }
        }

        return map;
    }

    /**
     * Input groups at 504 for one partition; an unknown GUID gives an empty list.
     */
    public ArrayList<DetectorGroupModel> getBypassedDetectorGroup(String partitionGuid) {

        ArrayList<DetectorGroupModel> arrayList = new ArrayList<>();

        ArrayList<String> arrayGuids = mPartitionGuidToDetectorGroupGuidList.get(partitionGuid);

        if (arrayGuids == null) {
            return arrayList;
        }

        for (String guid : arrayGuids) {
            DetectorGroupModel detectorGroupModel = mDetectorGroupGuidToDetectorGroupModel.get(guid);
            if(detectorGroupModel!= null && detectorGroupModel.isInputType()){
                if (504 == detectorGroupModel.getDetectorStatus()) {
                    arrayList.add(detectorGroupModel);
                }
            }

        }

        return arrayList;

    }

    /**
     * All stored groups of a partition in stored order, skipping GUIDs that are no longer in the
     * detector map.
     */
    public ArrayList<DetectorGroupModel> getAllDetectorGroup(String partitionGuid) {
        ArrayList<DetectorGroupModel> arrayList = new ArrayList<>();

        ArrayList<String> arrayGuids = mPartitionGuidToDetectorGroupGuidList.get(partitionGuid);

        if (arrayGuids == null) {
            return arrayList;
        }

        for (String guid : arrayGuids) {
            DetectorGroupModel detectorGroupModel = mDetectorGroupGuidToDetectorGroupModel.get(guid);

            if(detectorGroupModel!= null){
                arrayList.add(detectorGroupModel);
            }

        }

        return arrayList;
    }

    /**
     * Filters getAllDetectorGroup by isInputType, keeping the stored order.
     */
    public ArrayList<DetectorGroupModel> getAllInputDetectorGroup(String partitionGuid) {
        ArrayList<DetectorGroupModel> detectorGroupModels = getAllDetectorGroup(partitionGuid);
        ArrayList<DetectorGroupModel> arrayList = new ArrayList<>();
        for (DetectorGroupModel detectorGroupModel : detectorGroupModels) {
            if (detectorGroupModel.isInputType()) {
                    arrayList.add(detectorGroupModel);
            }
        }
        return arrayList;
    }

    public ArrayList<DetectorGroupModel> getAllOutputDetectorGroup(String partitionGuid) {
        ArrayList<DetectorGroupModel> detectorGroupModels = getAllDetectorGroup(partitionGuid);
        ArrayList<DetectorGroupModel> arrayList = new ArrayList<>();
        for (DetectorGroupModel detectorGroupModel : detectorGroupModels) {
            if (detectorGroupModel.isOutputType()) {
                arrayList.add(detectorGroupModel);
            }
        }
        return arrayList;
    }

    public String convertPartitionIdToPartitionGuid(String partitionId) {
        return mPartitionIdToPartitionGuid.get(partitionId);
    }

    /**
     * Tallies a partition's input groups by status: faulted 502 (noting any that are not
     * bypassable), 503, 504, and 505 with sub-counts for type 602 and 601. It also sets the stored
     * alarm flag from the 505 count. It flips the stored status from 603 to 602 when any 502 or
     * 503 exists, and from 602 back to 603 when none does. For example, groups at 502, 504 and 505
     * with type 602 give faulted 1, bypassed 1, alarm 1 and fired 1, and a 603 partition becomes
     * 602.
     */
    public PartitionStatusModel getDetectorGroupStatusCount(String partitionGuid) {

        int numOfFaulted = 0;
        int numOfTrouble = 0;
        int numOfByPassed = 0;
        int numOfAlarm = 0;
        boolean isNonBypassableFaulted = false;
        int numOfFired = 0;
        int numOfCOCount = 0;

        ArrayList<String> arrayGuids = mPartitionGuidToDetectorGroupGuidList.get(partitionGuid);

        if (arrayGuids != null) {
            for (String guid : arrayGuids) {
                DetectorGroupModel detectorGroupModel = mDetectorGroupGuidToDetectorGroupModel.get(guid);
                if(detectorGroupModel != null && detectorGroupModel.isInputType()){
                    if (502 == detectorGroupModel.getDetectorStatus()) {
                        numOfFaulted++;
                        if (!detectorGroupModel.isZoneBypassable()) {
                            isNonBypassableFaulted = true;
                        }
                    } else if (503 == detectorGroupModel.getDetectorStatus()) {
                        numOfTrouble++;
                    }
                    else if(504 == detectorGroupModel.getDetectorStatus()) {
                        numOfByPassed++;
                    }
                    else if (505 == detectorGroupModel.getDetectorStatus()) {
                        numOfAlarm++;
                        if(detectorGroupModel.getType() == 602) {
                            numOfFired++;
                        }
                        if(detectorGroupModel.getType() == 601) {
                            numOfCOCount++;
                        }
                    }
                }
            }
        }

        PartitionModel partitionModel = mPartitionGuidToPartitionModel.get(partitionGuid);


        if(partitionModel != null) {
            partitionModel.setAlarmStatus(numOfAlarm > 0);

            if(numOfFaulted > 0 || numOfTrouble > 0) {
                if(partitionModel.getPartitionStatus() == 603) {
                    partitionModel.setPartitionStatus(602);
                }
            }
            else {
                if(partitionModel.getPartitionStatus() == 602) {
                    partitionModel.setPartitionStatus(603);
                }
            }
        }


        PartitionStatusModel partitionStatusModel= new PartitionStatusModel(numOfFaulted, numOfTrouble, numOfByPassed, numOfAlarm, numOfFired, numOfCOCount, isNonBypassableFaulted);
        // An unknown GUID still returns a model, with all counts zero and alarm cancel false.
        partitionStatusModel.setIsAlarmCancel(partitionModel != null ? partitionModel.mIsAlarmCanceled : false);
        return partitionStatusModel;
    }


    /**
     * Live map shared with the event handlers.
     */
    public Map<String, ControllerDetails> getControllers() {
        return mControllers;
    }

    /**
     * Replaces the controller map used by all handlers and getters. The grouping from the last
     * sync keeps its controller ids until addControllerAsKeys runs again.
     */
    public void setControllers(Map<String, ControllerDetails> controllers) {
        this.mControllers = controllers;
    }

    /**
     * Returns false for an empty controller map.
     */
    public boolean isAnyControllerOnline(){
        for (ControllerDetails controllerDetails : mControllers.values()) {
            if (controllerDetails.mIsOnline){
                return true;
            }
        }
        return false;
    }
    /**
     * Counts partitions whose controller is known and offline; partitions of unknown controllers
     * are not counted.
     */
    public int getOfflineAreasCount(){
        int cout = 0;
        for (PartitionModel partitionModel : getPartitionList()) {

            ControllerDetails controllerDetails = mControllers.get(partitionModel.getControllerId());
            if(controllerDetails!=null && !controllerDetails.mIsOnline){
                cout++;
            }
        }
        return cout;
    }
    /**
     * Returns the largest exit delay among the given GUIDs, ignoring common lobby and ATM
     * partitions and the 4294967 value. For example, delays 30, 4294967 and 45 give 45, and an
     * empty list gives 0.
     */
    public int getPartitionMaxExitDelay(ArrayList<String> armedPartitionGuids) {
        int time = 0;
        for (String partitionId : armedPartitionGuids) {
            PartitionModel partitionModel = getPartitionModelFromPartitionGuid(partitionId);
            // 4294967 marks an infinite exit delay, which is skipped
            if(partitionModel.mExitDelay != 4294967 && !partitionModel.mIsCommonLobby && !partitionModel.isPartitionTypeATM() && time < partitionModel.mExitDelay) {
                time = partitionModel.mExitDelay;
            }
        }

        return time;
    }

    /**
     * Returns the partitions among the given GUIDs whose exit delay equals 4294967, in input
     * order. Unlike getPartitionMaxExitDelay, it includes common lobby and ATM partitions.
     */
    public ArrayList<PartitionModel> getInfiniteExitDelayPartition(ArrayList<String> armedPartitionGuids) {
        ArrayList<PartitionModel> partitionModels = new ArrayList<>();

        for (String partitionId : armedPartitionGuids) {
            PartitionModel partitionModel = getPartitionModelFromPartitionGuid(partitionId);

            if(partitionModel.mExitDelay == 4294967) {
                partitionModels.add(partitionModel);
            }
        }

        return partitionModels;
    }

    public ControllerDetails getControllerDetail(String controllerId){
        return mControllers.get(controllerId);
    }

    /**
     * True only for a known, online controller of type Galaxy or Vista, compared
     * case-insensitively.
     */
    public boolean isNonEaglePanelAvailable(String key){
        ControllerDetails details = getControllerDetail(key);
        return (details != null && details.mIsOnline && (details.mControllerType.equalsIgnoreCase("Galaxy") ||
                details.mControllerType.equalsIgnoreCase("Vista")));
    }

    /**
     * Sets the group's type from its zone type and its controller family: 602 for a fire match,
     * 601 for a CO match, otherwise 603. Fire arrays are checked before CO arrays, and controller
     * types other than Eagle, Vista and Galaxy always get 603. For example, zone type "14" gets
     * 601 on Vista but 603 on Galaxy. The group's controller id must already be set.
     */
    public void setUpdatedZoneResponseType(DetectorGroupModel detectorGroupModel){
        int detectorGroupType = 603;

        ControllerDetails detail = mControllers.get(detectorGroupModel.getControllerId());
        if(detail.mControllerType.equalsIgnoreCase("Eagle")){
            for(String responseTypes : eagleFireZoneResponseTypes){
                if(detectorGroupModel.getZoneType().equalsIgnoreCase(responseTypes)){
                    detectorGroupType = 602;
                    detectorGroupModel.setType(detectorGroupType);
                    return;
                }
            }

            for(String responseTypes : eagleCOZoneResponseTypes){
                if(detectorGroupModel.getZoneType().equalsIgnoreCase(responseTypes)){
                    detectorGroupType = 601;
                    detectorGroupModel.setType(detectorGroupType);
                    return;
                }
            }
        }
        else if(detail.mControllerType.equalsIgnoreCase("Vista")){
            for(String responseTypes : vistaPanelFireZoneResponseTypes){
                if(detectorGroupModel.getZoneType().equalsIgnoreCase(responseTypes)){
                    detectorGroupType = 602;
                    detectorGroupModel.setType(detectorGroupType);
                    return;
                }
            }

            for(String responseTypes : vistaPanelCOZoneResponseTypes){
                if(detectorGroupModel.getZoneType().equalsIgnoreCase(responseTypes)){
                    detectorGroupType = 601;
                    detectorGroupModel.setType(detectorGroupType);
                    return;
                }
            }
        }
        else if(detail.mControllerType.equalsIgnoreCase("Galaxy")){
            for(String responseTypes : galaxyPanelFireZoneResponseTypes){
                if(detectorGroupModel.getZoneType().equalsIgnoreCase(responseTypes)){
                    detectorGroupType = 602;
                    detectorGroupModel.setType(detectorGroupType);
                    return;
                }
            }

            for(String responseTypes : galaxyPanelCOZoneResponseTypes){
                if(detectorGroupModel.getZoneType().equalsIgnoreCase(responseTypes)){
                    detectorGroupType = 601;
                    detectorGroupModel.setType(detectorGroupType);
                    return;
                }
            }
        }

        detectorGroupModel.setType(detectorGroupType);


    }

    public int getmRemoteUserType() {
        return mRemoteUserType;
    }

    /**
     * Keeps the GUIDs that pass isPartitionArmAble; duplicates collapse and the output order
     * follows the HashSet.
     */
    public ArrayList<String> filterArmAblePartitions(ArrayList<String> partitionGuids){
        Set<String> filteredSet = new HashSet<>();
        for(String partitionGuid : partitionGuids) {
            if(isPartitionArmAble(partitionGuid)){
                filteredSet.add(partitionGuid);
            }
        }
        return new ArrayList<>(filteredSet);
    }
    /**
     * A partition is armable when it has no life safety alarms, no alarmed sensors and an exit
     * delay other than 4294967. Computing the counts also runs the status adjustment in
     * getDetectorGroupStatusCount, so this check can move the partition between 602 and 603.
     */
    private boolean isPartitionArmAble(String partitionGuid) {
        PartitionStatusModel detailsCount = getDetectorGroupStatusCount(partitionGuid);
        PartitionModel partitionModelFromPartitionGuid = getPartitionModelFromPartitionGuid(partitionGuid);
        return !detailsCount.hasLifeSafetyAlarms() && detailsCount.getAlarmedSensorCount() <= 0 && partitionModelFromPartitionGuid.mExitDelay != 4294967;
    }
}
