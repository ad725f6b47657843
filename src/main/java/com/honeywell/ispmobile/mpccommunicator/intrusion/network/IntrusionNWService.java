package com.honeywell.ispmobile.mpccommunicator.intrusion.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationModule;
import com.honeywell.ispmobile.mpccommunicator.event.EventModule;
import com.honeywell.ispmobile.mpccommunicator.event.EventService;
import com.honeywell.ispmobile.mpccommunicator.intrusion.DetectorGroupModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.IntrusionService;
import com.honeywell.ispmobile.mpccommunicator.intrusion.IntrusionStatusEventModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.PartitionModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel;
import com.honeywell.ispmobile.network.NWError;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements IntrusionService by building one request per call on the shared MPCCommunicator
 * instance. It also forwards EventBus intrusion status events to the most recent subscriber of
 * subscribeForIntrusionStatusEvents.
 */
public class IntrusionNWService implements IntrusionService {
    /**
     * Holds at most one emitter and its site filter. Each new subscription overwrites both fields,
     * so only the latest subscriber receives events. The fields are written by subscribe and
     * dispose and read by onEvent, with no synchronization in this class.
     */
    private ObservableEmitter mIntrusionStatusEventObserver = null;
    private String mSiteIdForIntrusionStatusEventObserver = null;

    public IntrusionNWService() {
        // EventBus delivers onEvent only to registered objects, so this must run before any status
        // event can reach a subscriber. EventBus also requires a registered class to declare at
        // least one @Subscribe method, and onEvent is that method.
        EventBus.getDefault().register(this);
    }

    /**
     * Get list of partitions configured for a site defined by siteId param.
     *
     * @param siteId A site Id to retrieve its partition(s).
     * @param shouldFetchSiteDetails To get summary/details of the site.
     * @return A {@link SiteDetailsModel}.
     *
     */
    @Override
    public Single<SiteDetailsModel> getSiteDetails(String siteId, boolean shouldFetchSiteDetails) {
        // The builder rejects a null or empty site ID by returning a failed Single instead of
        // sending a request.
        return new GetSiteDetailsRequest.GetSiteDetailsRequestBuilder(MPCCommunicator.getInstance())
                .setSiteId(siteId)
                .setShouldFetchSiteDetails(shouldFetchSiteDetails)
                .send();
    }

    /**
     * Get list of partition models with its details of a site.
     *
     * @param siteId ID of site whose partitions are returned.
     * @return A {@code Single<Map<String,PartitionModel>>}.
     *
     */
    @Override
    public Single<Map<String, PartitionModel>> getPartitions(String siteId) {
        return new GetPartitionsRequest.GetPartitionsRequestBuilder(MPCCommunicator.getInstance())
                .setSiteId(siteId)
                .send();
    }

    /**
     * Gets current status for the passed list of partitions.
     *
     * @param partitions List of {@link PartitionModel} for which
     *                we would like to retrieve the latest status for.
     * @param isSyncAll When true, refresh all the available partitions in the site.
     *
     */
    @Override
    public Completable getPartitionStatus(List<PartitionModel> partitions, boolean isSyncAll) {
        // A Completable tells callers only whether the request succeeded or failed. It carries no
        // status values.
        return new GetPartitionStatusRequest.GetPartitionStatusRequestBuilder(MPCCommunicator.getInstance())
                .setPartitions(partitions)
                .setIsSyncAll(isSyncAll)
                .send();
    }

    /**
     * Gets output status from intrusion panel.
     *
     * @param outputDetectorModels List of {@link DetectorGroupModel} for which
     *                we would like to retrieve the latest output status for.
     */
    @Override
    public Completable getOutputStatus(List<DetectorGroupModel> outputDetectorModels) {
        return new GetOutputStatusRequest.GetOutputStatusRequestBuilder(MPCCommunicator.getInstance())
                .setOutputDetectorModelList(outputDetectorModels)
                .send();
    }

    /**
     * Refreshes current status for the passed list of partitions.
     *
     * @param partitions List of {@link PartitionModel} for which
     *                   we would like to retrieve the latest status for.
     * @param isSyncAll When true, refresh all the available partitions in the site.
     */
    @Override
    public Completable refreshPartitionStatus(List<PartitionModel> partitions, boolean isSyncAll) {
        return new RefreshPartitionStatusRequest.RefreshPartitionStatuseRequestBuilder(MPCCommunicator.getInstance())
                .setPartitions(partitions)
                .setIsSyncAll(isSyncAll)
                .send();
    }

    /**
     * Get list of all DetectorGroups configured for a partition defined by partitionId param.
     *
     * @param partitionId A partition id to retrieve its DetectorGroup(s) details.
     * @return A {@code Single<List<DetectorGroupModel>>}.
     */
    @Override
    public Single<List<DetectorGroupModel>> getAllDetectorByPartition(String partitionId) {
        return new GetDetectorGroupByPartitionRequest.GetDetectorGroupByPartitionRequestBuilder(MPCCommunicator.getInstance())
                .setPartitionId(partitionId)
                .send();
    }

    /**
     * Get list of all faulted DetectorGroups configured for a partition defined by partitionId param.
     *
     * @param partitionId A partition id to retrieve its DetectorGroup(s) details.
     * @return A {@code Single<List<DetectorGroupModel>>}.
     */
    @Override
    public Single<List<DetectorGroupModel>> getFaultyDetectorByPartition(String partitionId) {
        // Each show call only adds a filter to the same builder.
        // GetDetectorGroupByPartitionRequest decides how the filters combine.
        return new GetDetectorGroupByPartitionRequest.GetDetectorGroupByPartitionRequestBuilder(MPCCommunicator.getInstance())
                .setPartitionId(partitionId)
                .showFaultyDetectors()
                .send();
    }

    /**
     * Get list of all bypassed DetectorGroups configured for a partition defined by partitionId param.
     *
     * @param partitionId A partition id to retrieve its DetectorGroup(s) details.
     * @return A {@code Single<List<DetectorGroupModel>>}.
     */
    @Override
    public Single<List<DetectorGroupModel>> getBypassedDetectorByPartition(String partitionId) {
        return new GetDetectorGroupByPartitionRequest.GetDetectorGroupByPartitionRequestBuilder(MPCCommunicator.getInstance())
                .setPartitionId(partitionId)
                .showBypassedDetectors()
                .send();
    }

    /**
     * Get list of all alarmed DetectorGroups configured for a partition defined by partitionId param.
     *
     * @param partitionId A partition id to retrieve its DetectorGroup(s) details.
     * @return A {@code Single<List<DetectorGroupModel>>}.
     */
    @Override
    public Single<List<DetectorGroupModel>> getAlarmedDetectorByPartition(String partitionId) {
        return new GetDetectorGroupByPartitionRequest.GetDetectorGroupByPartitionRequestBuilder(MPCCommunicator.getInstance())
                .setPartitionId(partitionId)
                .showAlarmedDetectors()
                .send();
    }

    /**
     * Get list of all faulty or bypassed or alarmed DetectorGroups configured for a partition defined by partitionId param.
     *
     * @param partitionId A partition id to retrieve its DetectorGroup(s) details.
     * @return A {@code Single<List<DetectorGroupModel>>}.
     */
    @Override
    public Single<List<DetectorGroupModel>> getFaultyOrBypassedOrAlarmedDetectorByPartition(String partitionId) {
        // All three filters from the single-filter methods above go into one request, rather than
        // three separate requests.
        return new GetDetectorGroupByPartitionRequest.GetDetectorGroupByPartitionRequestBuilder(MPCCommunicator.getInstance())
                .setPartitionId(partitionId)
                .showFaultyDetectors()
                .showBypassedDetectors()
                .showAlarmedDetectors()
                .send();
    }

    /**
     * Get list of all DetectorGroups configured for a site defined by siteId param.
     *
     * @param siteId A site id to retrieve its DetectorGroup(s) details.
     * @return A {@code Single<Map<String,ArrayList<DetectorGroupModel>>>}.
     */
    @Override
    public Single<Map<String, ArrayList<DetectorGroupModel>>> getAllDetectorBySite(String siteId) {
        return new GetDetectorGroupBySiteRequest.GetDetectorGroupBySiteRequestBuilder(MPCCommunicator.getInstance())
                .setSiteId(siteId)
                .send();
    }

    /**
     * Get list of all Outputs configured for a site defined by siteId param.
     *
     * @return A {@code Single<Map<String,ArrayList<DetectorGroupModel>>>}.
     */
    @Override
    public Single<Map<String, ArrayList<DetectorGroupModel>>> getAllOutputBySite(String siteId) {
        // Reuses the site detector group request, and outputsOnly switches it to outputs.
        return new GetDetectorGroupBySiteRequest.GetDetectorGroupBySiteRequestBuilder(MPCCommunicator.getInstance())
                .setSiteId(siteId)
                .outputsOnly()
                .send();
    }

    /**
     * Get list of all faulted DetectorGroups configured for a site defined by siteId param.
     *
     * @return A {@code Single<Map<String,ArrayList<DetectorGroupModel>>>}.
     */
    @Override
    public Single<Map<String, ArrayList<DetectorGroupModel>>> getFaultyDetectorBySite(String siteId) {
        return new GetDetectorGroupBySiteRequest.GetDetectorGroupBySiteRequestBuilder(MPCCommunicator.getInstance())
                .setSiteId(siteId)
                .showFaultyDetectors()
                .send();
    }

    /**
     * Get list of all bypassed DetectorGroups configured for a site defined by siteId param.
     *
     * @return A {@code Single<Map<String,ArrayList<DetectorGroupModel>>>}.
     */
    @Override
    public Single<Map<String, ArrayList<DetectorGroupModel>>> getBypassedDetectorBySite(String siteId) {
        return new GetDetectorGroupBySiteRequest.GetDetectorGroupBySiteRequestBuilder(MPCCommunicator.getInstance())
                .setSiteId(siteId)
                .showBypassedDetectors()
                .send();
    }

    /**
     * Get list of all alarmed DetectorGroups configured for a site defined by siteId param.
     *
     * @return A {@code Single<Map<String,ArrayList<DetectorGroupModel>>>}.
     */
    @Override
    public Single<Map<String, ArrayList<DetectorGroupModel>>> getAlarmedDetectorBySite(String siteId) {
        return new GetDetectorGroupBySiteRequest.GetDetectorGroupBySiteRequestBuilder(MPCCommunicator.getInstance())
                .setSiteId(siteId)
                .showAlarmedDetectors()
                .send();
    }

    /**
     * Get list of all faulty or bypassed or alarmed DetectorGroups configured for a site defined by siteId param.
     *
     * @param siteId A site id to retrieve its DetectorGroup(s) details.
     * @return A {@code Single<Map<String,ArrayList<DetectorGroupModel>>>}.
     */
    @Override
    public Single<Map<String, ArrayList<DetectorGroupModel>>> getFaultyOrBypassedOrAlarmedDetectorBySite(String siteId) {
        // As in the partition variant, all three filters go into one request.
        return new GetDetectorGroupBySiteRequest.GetDetectorGroupBySiteRequestBuilder(MPCCommunicator.getInstance())
                .setSiteId(siteId)
                .showFaultyDetectors()
                .showBypassedDetectors()
                .showAlarmedDetectors()
                .send();
    }

    /**
     * Get live partition status from NW for passed controller id.
     *
     * @param controllerId ID of the controller.
     * @return A Completable.
     */
    @Override
    public Completable getPartitionLiveStatusByController(String controllerId) {
        // The same request type serves both the controller form and the partition ID form, and
        // each method sets only one of them.
        return new GetPartitionLiveStatusRequest.GetPartitionLiveStatusRequestBuilder(MPCCommunicator.getInstance())
                .setControllerId(controllerId)
                .send();
    }

    /**
     * Get live partition status from NW for given list of partition id.
     *
     * @param partitionIds IDs of the partitions.
     * @return A Completable.
     */
    @Override
    public Completable getPartitionLiveStatus(ArrayList<String> partitionIds) {
        return new GetPartitionLiveStatusRequest.GetPartitionLiveStatusRequestBuilder(MPCCommunicator.getInstance())
                .setPartitionIds(partitionIds)
                .send();
    }

    /**
     * Get live detector group status from NW for passed controller id.
     *
     * @param controllerId ID of the controller.
     * @return A Completable.
     */
    @Override
    public Completable getDetectorGroupLiveStatusByController(String controllerId) {
        return new GetDetectorGroupLiveStatusRequest.GetDetectorGroupLiveStatusRequestBuilder(MPCCommunicator.getInstance())
                .setControllerId(controllerId)
                .send();
    }

    /**
     * Get live detector group status from NW for given list of detector group id.
     *
     * @param detectorGroupIds IDs of the detector groups.
     * @return A Completable.
     */
    @Override
    public Completable getDetectorGroupLiveStatus(ArrayList<String> detectorGroupIds) {
        return new GetDetectorGroupLiveStatusRequest.GetDetectorGroupLiveStatusRequestBuilder(MPCCommunicator.getInstance())
                .setDetectorGroupIds(detectorGroupIds)
                .send();
    }

    /**
     * Subscribes to intrusion status events.
     * @param siteId to filter the event.
     * @return A Observable<IntrusionStatusEventModel>.
     */
    @Override
    public Observable<IntrusionStatusEventModel> subscribeForIntrusionStatusEvents(final String siteId) {
        // Observable.create runs subscribe once per subscriber, so every subscription replaces the
        // shared emitter and site filter.
        return Observable.create(new ObservableOnSubscribe<IntrusionStatusEventModel>() {
            @Override
            public void subscribe(final ObservableEmitter<IntrusionStatusEventModel> emitter) throws Exception {
                mIntrusionStatusEventObserver = emitter;
                mSiteIdForIntrusionStatusEventObserver = siteId;
                // Disposing the subscription calls this disposable. It clears the shared fields so
                // that onEvent stops forwarding.
                mIntrusionStatusEventObserver.setDisposable(new Disposable() {
                    // Per-subscription flag that only reports whether dispose was called on this
                    // disposable.
                    private boolean mIsDisposed = false;

                    @Override
                    public void dispose() {
                        if (mIntrusionStatusEventObserver == emitter) {
                            mIntrusionStatusEventObserver = null;
                            mSiteIdForIntrusionStatusEventObserver = null;
                        }

                        mIsDisposed = true;
                    }

                    @Override
                    public boolean isDisposed() {
                        return mIsDisposed;
                    }
                });
            }
        });
    }

    /**
     * Observer for IntrusionStatusEvents
     * @param eventStreamWAMPIntrusionStatusEvent A IntrusionStatusEvent from receiver
     *
     */
    @Subscribe
    public void onEvent(EventService.EventStreamWAMPIntrusionStatusEvent eventStreamWAMPIntrusionStatusEvent) {
        // A missing or disposed emitter means there is no live subscriber. The fields are cleared
        // and the event is dropped.
        ObservableEmitter observer = mIntrusionStatusEventObserver;
        String siteIdFilter = mSiteIdForIntrusionStatusEventObserver;
        if (observer == null || observer.isDisposed()) {
            mIntrusionStatusEventObserver = null;
            mSiteIdForIntrusionStatusEventObserver = null;

            return;
        }

        // The site match ignores case, and an event with a null site ID passes only when no filter
        // is set. If building the model throws NWError, only that event is skipped. The emitter is
        // not errored, so the subscription keeps receiving later events.
        try {
            // Without a site id every event is forwarded, otherwise only events of that site.
            if (TextUtils.isEmpty(siteIdFilter)
                    || siteIdFilter.equalsIgnoreCase(eventStreamWAMPIntrusionStatusEvent.mWampEvent.getSiteId())) {

                observer.onNext(new IntrusionStatusEventModel(eventStreamWAMPIntrusionStatusEvent.mWampEvent));
            }
        } catch (NWError error) {
        }
    }

    /**
     * Disarm device with given list of partition ids.
     *
     * @param partitionIds IDs of the partitions to disarm.
     *
     * @return Single.
     *
     */
    @Override
    public Single<String> disarm(ArrayList<String> partitionIds) {
        // Disarm and the arm variants pass the authentication and event services into send.
        // armInstant and the output, reset and cancel requests need only the communicator.
        return new DisarmPartitionRequest.DisarmPartitionRequestBuilder(MPCCommunicator.getInstance())
                .setPartitionIds(partitionIds)
                .send(AuthenticationModule.getAuthenticationService(),
                        EventModule.getEventService());
    }

    /**
     * Initiate disarm of the given partitions.
     *
     * @param partitionIds IDs of the partitions to disarm.
     * @param processedPartitions IDs of the partitions already processed.
     *
     * @return Single.
     *
     */
    @Override
    public Single<List<String>> initiateDisarm(ArrayList<String> partitionIds, List<String> processedPartitions) {
        return new DisarmInitiationPartitionRequest.DisarmInitiationPartitionRequestBuilder(MPCCommunicator.getInstance())
                .setPartitionIds(partitionIds, processedPartitions)
                .send(AuthenticationModule.getAuthenticationService(),
                        EventModule.getEventService());
    }

    /**
     * Arm the given partitions.
     *
     * @param partitionIds IDs of the partitions to arm.
     * @param processedPartitions IDs of the partitions already processed.
     *
     * @return Single.
     *
     */
    @Override
    public Single<List<String>> arm(ArrayList<String> partitionIds, List<String> processedPartitions) {
        return new ArmPartitionRequest.ArmPartitionRequestBuilder(MPCCommunicator.getInstance())
                .setPartitionIds(partitionIds, processedPartitions)
                .send(AuthenticationModule.getAuthenticationService(),
                        EventModule.getEventService());
    }

    /**
     * Force arm the given partitions.
     *
     * @param partitionIds IDs of the partitions to arm.
     * @param processedPartitions IDs of the partitions already processed.
     *
     * @return Single.
     *
     */
    @Override
    public Single<List<String>> forceArm(ArrayList<String> partitionIds, List<String> processedPartitions) {
        return new ForceArmPartitionRequest.ForceArmPartitionRequestBuilder(MPCCommunicator.getInstance())
                .setPartitionIds(partitionIds, processedPartitions)
                .send(AuthenticationModule.getAuthenticationService(),
                        EventModule.getEventService());
    }

    /**
     * Instant arm the given partitions.
     *
     * @param partitionIds IDs of the partitions to arm.
     *
     * @return Single.
     *
     */
    @Override
    public Single<String> armInstant(ArrayList<String> partitionIds) {
        // Returns the job ID string from InstantArmPartitionRequest. An empty ID list fails
        // without sending a request.
        return new InstantArmPartitionRequest.InstantArmPartitionRequestBuilder(MPCCommunicator.getInstance())
                .setPartitionIds(partitionIds)
                .send();
    }

    /**
     * Bypass list of detectors.
     *
     * @param controllerId ID of the controller.
     * @param detectorGroupIds IDs of the detector groups.
     * @return A Single<String>.
     */
    @Override
    public Single<String> bypassDetectorGroups(String controllerId, ArrayList<String> detectorGroupIds) {
        return new BypassDetectorGroupRequest.BypassDetectorGroupRequestBuilder(MPCCommunicator.getInstance())
                .setControllerId(controllerId)
                .setDetectorGroupIds(detectorGroupIds)
                .send(AuthenticationModule.getAuthenticationService(),
                        EventModule.getEventService());
    }

    /**
     * Unbypass list of detectors.
     *
     * @param controllerId ID of the controller.
     * @param detectorGroupIds IDs of the detector groups.
     * @return A Single<String>.
     */
    @Override
    public Single<String> unbypassDetectorGroups(String controllerId, ArrayList<String> detectorGroupIds) {
        return new UnbypassDetectorGroupRequest.UnbypassDetectorGroupRequestBuilder(MPCCommunicator.getInstance())
                .setControllerId(controllerId)
                .setDetectorGroupIds(detectorGroupIds)
                .send(AuthenticationModule.getAuthenticationService(),
                        EventModule.getEventService());
    }

    /**
     * Reset the given partition.
     *
     * @param partitionId ID of the partition.
     * @param controllerId ID of the controller.
     * @return A Single<String>.
     */
    @Override
    public Single<String> resetPartition(String partitionId, String controllerId) {
        return new ResetPartitionRequest.ResetPartitionRequestBuilder(MPCCommunicator.getInstance())
                .setControllerId(controllerId)
                .setPartitionId(partitionId)
                .send();
    }

    /**
     * Cancel Alarm from Partitions
     *
     * @param partitionId ID of the partition.
     * @param controllerId ID of the controller.
     * @return A Single<String>.
     */
    @Override
    public Single<String> cancelAlarm(String partitionId, String controllerId) {
        return new CancelAlarmRequest.CancelAlarmRequestBuilder(MPCCommunicator.getInstance())
                .setControllerId(controllerId)
                .setPartitionId(partitionId)
                .send();
    }

    /**
     * Perform on/off action for output
     *
     * @param detectorGroupGuid GUID of the detector group.
     * @param outputId ID of the output.
     * @param controllerId ID of the controller.
     * @param isActionOnRequest {@code true} to switch the output on.
     * @return A Single<String>.
     */
    @Override
    public Single<String> performOutputOnOffAction(String detectorGroupGuid, String outputId, String controllerId,
                                                   boolean isActionOnRequest, String loopNumber, String peripheralId, String busId, String outputType) {
        // controllerId, detectorGroupGuid, busId, peripheralId, loopNumber and outputType must all
        // be non-empty, or the Single fails with NWError -201 and nothing is sent.
        // isActionOnRequest true selects the "normal" state path and false selects the "release"
        // path.
        return new OutputActionRequest.OutputActionRequestBuilder(MPCCommunicator.getInstance())
                .setControllerId(controllerId)
                .setDetectorGroupGuid(detectorGroupGuid)
                .setBusId(busId)
                .setPeripheralId(peripheralId)
                .setLoopNumber(loopNumber)
                .setOutputType(outputType)
                .setOutputId(outputId)
                .setIsOutputOnAction(isActionOnRequest)
                .send();
    }
}
