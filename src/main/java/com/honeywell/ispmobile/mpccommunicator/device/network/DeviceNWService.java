/*
 * Turns device and door calls into network requests, and turns door and site commands into
 * Completables that finish only when the server's job result arrives as an event. Read-only calls
 * return the request builder's Single directly. Each door command first marks the door as pending
 * in DoorPendingActions and sends its request. If the request fails, ErrorHandlerFunction clears
 * that mark; otherwise TransformJobIdToCompletableTask registers the returned job ids with the
 * shared DoorAsyncJobHelper and waits up to 60 seconds. Site commands follow the same path without
 * the pending mark or the error handler.
 */
package com.honeywell.ispmobile.mpccommunicator.device.network;

import androidx.core.util.Pair;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceService;
import com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel;
import com.honeywell.ispmobile.network.NWError;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class DeviceNWService implements DeviceService {

    /**
     * One helper per service instance holds every job waiting for its event; all
     * TransformJobIdToCompletableTask objects created here register into it, so door and site jobs
     * from this service share its maps.
     */
    private DoorAsyncJobHelper mAsyncJobHelper = new DoorAsyncJobHelper();

    @Override
    public Single<Boolean> initiateDoorStatus(List<String> siteId) {
        return new InitiateDoorStatusRequest.InitiateDoorStatusRequestBuilder(MPCCommunicator.getInstance())
                .setSiteId(siteId)
                .send();
    }

    @Override
    public Single<List<DeviceModel>> getDoors(String siteId) {
        return new GetDoorListRequest.GetDoorRequestBuilder(MPCCommunicator.getInstance())
                .setSiteId(siteId)
                .send();
    }

    @Override
    public Single<List<DeviceModel>> getCameras(String siteId) {
        return new GetCameraListRequest.GetCameraRequestBuilder(MPCCommunicator.getInstance())
                .setSiteId(siteId)
                .send();
    }

    @Override
    public Single<Pair<DoorStatusModel, DeviceModel>> getDoorState(String doorId) {
        return new GetDoorStateRequest.GetDoorStateRequestBuilder(MPCCommunicator.getInstance())
                .setDoorId(doorId)
                .send();
    }

    @Override
    public Single<DeviceModel> getDoorDetails(String doorId) {
        return new GetDoorDetailsRequest.GetDoorDetailsRequestBuilder(MPCCommunicator.getInstance())
                .setDoorId(doorId)
                .send();
    }

    /**
     * Same request as getCameraDetails, except that fetchOnlyStatus is set on the builder first;
     * the result is still a DeviceModel.
     */
    @Override
    public Single<DeviceModel> getCameraStatus(String cameraId) {
        return new GetCameraDetailsRequest.GetCameraDetailsRequestBuilder(MPCCommunicator.getInstance())
                .fetchOnlyStatus()
                .setCameraId(cameraId)
                .send();
    }

    @Override
    public Single<DeviceModel> getCameraDetails(String cameraId) {
        return new GetCameraDetailsRequest.GetCameraDetailsRequestBuilder(MPCCommunicator.getInstance())
                .setCameraId(cameraId)
                .send();
    }

    /**
     * The door state is sent as the alarm type and the door type as the entity type; the result is
     * a set of integers.
     */
    @Override
    public Single<Set<Integer>> getDoorActions(String doorId, String doorState, String doorType) {
        return new GetDoorActionListRequest.GetDoorActionListRequestBuilder(MPCCommunicator.getInstance())
                .setEntityId(doorId)
                .setAlarmType(doorState)
                .setEntityType(doorType)
                .send();
    }

    @Override
    public Completable energizeDoor(String doorId) {
        // The pending mark is set when this method is called, not when the returned Completable is
        // subscribed, so a caller that never subscribes leaves the door marked until
        // isItemInAction drops it after 60 seconds.
        DoorPendingActions.getInstance().addItemInAction(doorId);
        // onErrorResumeNext sits before flatMapCompletable, so it clears the pending mark only
        // when the request itself fails; a timeout while waiting for the job event does not pass
        // through it, and the mark then expires through DoorPendingActions' own 60-second limit.
        return new EnergizeDoorRequest.EnergizeDoorRequestBuilder(MPCCommunicator.getInstance())
                .setDoorId(doorId)
                .send()
                .onErrorResumeNext(new ErrorHandlerFunction(doorId))
                .flatMapCompletable(new TransformJobIdToCompletableTask(DoorAsyncJobHelper.JOB_TYPE_DOOR_ACTION, doorId));
    }

    @Override
    public Completable deenergizeDoor(String doorId) {
        DoorPendingActions.getInstance().addItemInAction(doorId);
        return new DeenergizeDoorRequest.DeenergizeDoorRequestBuilder(MPCCommunicator.getInstance())
                .setDoorId(doorId)
                .send()
                .onErrorResumeNext(new ErrorHandlerFunction(doorId))
                .flatMapCompletable(new TransformJobIdToCompletableTask(DoorAsyncJobHelper.JOB_TYPE_DOOR_ACTION, doorId));
    }

    @Override
    public Completable lockDoor(String doorId) {
        DoorPendingActions.getInstance().addItemInAction(doorId);
        return new PermanentLockDoorRequest.PermanentLockDoorRequestBuilder(MPCCommunicator.getInstance())
                .setDoorId(doorId)
                .send()
                .onErrorResumeNext(new ErrorHandlerFunction(doorId))
                .flatMapCompletable(new TransformJobIdToCompletableTask(DoorAsyncJobHelper.JOB_TYPE_DOOR_ACTION, doorId));
    }

    @Override
    public Completable unlockDoor(String doorId) {
        DoorPendingActions.getInstance().addItemInAction(doorId);
        return new PermanentUnlockDoorRequest.PermanentUnlockDoorRequestBuilder(MPCCommunicator.getInstance())
                .setDoorId(doorId)
                .send()
                .onErrorResumeNext(new ErrorHandlerFunction(doorId))
                .flatMapCompletable(new TransformJobIdToCompletableTask(DoorAsyncJobHelper.JOB_TYPE_DOOR_ACTION, doorId));
    }

    @Override
    public Completable shuntDoor(String doorId) {
        DoorPendingActions.getInstance().addItemInAction(doorId);
        // The door id is given to the shunt builder as its input id; the rest of the chain matches
        // the other door commands.
        return new ShuntDoorRequest.ShuntDoorRequestBuilder(MPCCommunicator.getInstance())
                .setInputId(doorId)
                .send()
                .onErrorResumeNext(new ErrorHandlerFunction(doorId))
                .flatMapCompletable(new TransformJobIdToCompletableTask(DoorAsyncJobHelper.JOB_TYPE_DOOR_ACTION, doorId));
    }

    @Override
    public Completable unshuntDoor(String doorId) {
        DoorPendingActions.getInstance().addItemInAction(doorId);
        return new UnshuntDoorRequest.UnshuntDoorRequestBuilder(MPCCommunicator.getInstance())
                .setDoorId(doorId)
                .send()
                .onErrorResumeNext(new ErrorHandlerFunction(doorId))
                .flatMapCompletable(new TransformJobIdToCompletableTask(DoorAsyncJobHelper.JOB_TYPE_DOOR_ACTION, doorId));
    }

    @Override
    public Completable restoreDoor(String doorId, boolean isEnable) {
        DoorPendingActions.getInstance().addItemInAction(doorId);
        // isEnable is passed to setAccessType; the pending mark, error handler and job wait are
        // the same as for the other door commands.
        return new RestoreTimezoneDoorRequest.RestoreTimezoneDoorRequestBuilder(MPCCommunicator.getInstance())
                .setDoorId(doorId)
                .setAccessType(isEnable)
                .send()
                .onErrorResumeNext(new ErrorHandlerFunction(doorId))
                .flatMapCompletable(new TransformJobIdToCompletableTask(DoorAsyncJobHelper.JOB_TYPE_DOOR_ACTION, doorId));
    }

    @Override
    public Completable momentaryUnlockDoor(String doorId) {
        DoorPendingActions.getInstance().addItemInAction(doorId);
        return new MomentaryUnlockDoorRequest.MomentaryUnlockDoorRequestBuilder(MPCCommunicator.getInstance())
                .setDoorId(doorId)
                .send()
                .onErrorResumeNext(new ErrorHandlerFunction(doorId))
                .flatMapCompletable(new TransformJobIdToCompletableTask(DoorAsyncJobHelper.JOB_TYPE_DOOR_ACTION, doorId));
    }


    @Override
    public Single<Integer> getDoorPulse(String doorId) {

        return new GetDoorPulseTimeRequest.GetDoorPulseTimeRequestBuilder(MPCCommunicator.getInstance())
                .setDoorId(doorId)
                .send();
    }

    @Override
    public Completable permanentLatchAlldoorsUnderSite(String inputSiteType) {
        // inputSiteType is used both as the request's site id and as the entity id of the site
        // job; no pending door mark is set, and a request failure reaches the caller unchanged
        // because there is no ErrorHandlerFunction here.
        return new PermanentLatchAllDoorRequest.PermanentLatchAllDoorRequestBuilder(MPCCommunicator.getInstance())
                .setSiteId(inputSiteType)
                .send()
                .flatMapCompletable(new TransformJobIdToCompletableTask(DoorAsyncJobHelper.JOB_TYPE_SITE_ACTION, inputSiteType));
    }

    @Override
    public Completable unlatchAlldoorsUnderSite(String inputSiteType) {
        return new UnlatchAllDoorRequest.UnlatchAllDoorRequestBuilder(MPCCommunicator.getInstance())
                .setSiteId(inputSiteType)
                .send()
                .flatMapCompletable(new TransformJobIdToCompletableTask(DoorAsyncJobHelper.JOB_TYPE_SITE_ACTION, inputSiteType));
    }

    @Override
    public Completable permanentHoldReleaseAllDoorsUnderSite(String inputSiteType) {
        return new PermanentHoldReleaseAllDoorsRequest.PermanentHoldReleaseAllDoorsRequestBuilder(MPCCommunicator.getInstance())
                .setSiteId(inputSiteType)
                .send()
                .flatMapCompletable(new TransformJobIdToCompletableTask(DoorAsyncJobHelper.JOB_TYPE_SITE_ACTION, inputSiteType));
    }

    @Override
    public Completable restoreAllDoorsUnderSite(String inputSiteType) {
        return new RestoreAllDoorsRequest.RestoreAllDoorsRequestBuilder(MPCCommunicator.getInstance())
                .setSiteId(inputSiteType)
                .send()
                .flatMapCompletable(new TransformJobIdToCompletableTask(DoorAsyncJobHelper.JOB_TYPE_SITE_ACTION, inputSiteType));
    }

    // Gets called only if the request fails.
    // This function takes care of freeing up item from DoorPendingActions
    class ErrorHandlerFunction implements Function<Throwable, SingleSource<? extends List<GenericResponseModel.InstanceStatus>>> {

        private String mDoorId;

        ErrorHandlerFunction(String doorId) {
            mDoorId = doorId;
        }

        @Override
        public SingleSource<? extends List<GenericResponseModel.InstanceStatus>> apply(Throwable throwable) throws Exception {
            // Clearing the mark also posts a DoorActionCompletedEvent; the same throwable is then
            // re-emitted so the caller still sees the original failure.
            DoorPendingActions.getInstance().removeItemFromAction(mDoorId);
            return Single.error(throwable);
        }
    }

    // This transforms jobId which comes form Network API to Completable which will emit
    // when jobId's status is received via Eventing through EventBus
    class TransformJobIdToCompletableTask implements Function<List<GenericResponseModel.InstanceStatus>, Completable> {

        /**
         * Holds one of the two DoorAsyncJobHelper job type constants, which decides in subscribe
         * whether only the first status or the whole list is registered.
         */
        private int mJobType;
        /**
         * The door id for door jobs, or the site id for site jobs.
         */
        private String mEntityId;

        public TransformJobIdToCompletableTask(int jobType, String entityId) {
            mJobType = jobType;
            mEntityId = entityId;
        }

        /**
         * Registration with the helper happens on each subscription, not when apply runs. If
         * nothing completes or fails the emitter within 60 seconds, timeout disposes the inner
         * subscription and emits an NWError with the request-timeout code instead.
         */
        @Override
        public Completable apply(final List<GenericResponseModel.InstanceStatus> jobIds) throws Exception {
            // adds the jobId in DoorAsyncJobHelper against the CompletableEmitter which will be invoked
            // when the respective jobId is received via Eventing and it will perform the job
            // at once notified either through onComplete or onError.
            return Completable.create(new CompletableOnSubscribe() {
                    @Override
                    public void subscribe(CompletableEmitter emitter) throws Exception {
                        // Any other job type registers nothing, so the Completable can then end
                        // only through the timeout.
                        switch (mJobType) {
                            case DoorAsyncJobHelper.JOB_TYPE_DOOR_ACTION:
                                // Door actions use only the first status's id as the job id; with
                                // an empty list get(0) throws inside subscribe, which
                                // Completable.create reports as an error. If the event for that id
                                // was already recorded, the helper completes or fails the emitter
                                // at once.
                                mAsyncJobHelper.addDoorActionJob(jobIds.get(0).mId, mEntityId, emitter);
                                break;
                            case DoorAsyncJobHelper.JOB_TYPE_SITE_ACTION:
                                // Site actions pass the whole list: the emitter completes once
                                // every listed job has reported success, fails on the first
                                // non-success status, and completes at once for an empty list.
                                mAsyncJobHelper.addSiteActionJob(jobIds, mEntityId, emitter);
                                break;
                        }
                    }
            }).timeout(60L, TimeUnit.SECONDS,
                    Completable.error(new NWError(NWError.NW_ERROR_REQUEST_TIMEOUT_ERROR, null)));
        }
    }
}
