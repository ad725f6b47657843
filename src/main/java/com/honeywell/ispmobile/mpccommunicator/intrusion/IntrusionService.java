package com.honeywell.ispmobile.mpccommunicator.intrusion;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Single calls yield one result or an error. Completable calls only signal completion or failure
 * and carry no state back. The Observable from subscribeForIntrusionStatusEvents can emit many
 * events over time.
 */
public interface IntrusionService {

    /**
     * <p>Fetches details of a site.</p>
     * <p>Details of the site are returned in the form of a {@link SiteDetailsModel}</p>
     *
     * @param siteId     Site Id of the site
     * @param isOfflineEnabled offline is enabled
     * @return Single<SiteDetailsModel>
     */
    Single<SiteDetailsModel> getSiteDetails(String siteId, boolean isOfflineEnabled);

    /**
     * @param siteId Perform the action on behalf of this site Id
     * @return partition Map of partitions
     */
    Single<Map<String, PartitionModel>> getPartitions(String siteId);

    /**
     * Force arms the detection areas which are not ready to arm
     *
     * @param partitionId Partition Id
     * @param detectorId Detector Id
     * @return Single List of String messages
     */
    Single<List<String>> forceArm(ArrayList<String> partitionId, List<String> detectorId);

    /**
     * Normal Arm
     *
     * @param partitionId Partition IDs to be armed
     * @param detectorId Detector Id that has the issue
     * @return Single List of String messages
     */
    Single<List<String>> arm(ArrayList<String> partitionId, List<String> detectorId);

    /**
     * Positive Disarm
     *
     * @param partitionId Partition IDs to be disarmed
     * @return Single List of String messages
     */
    Single<List<String>> initiateDisarm(ArrayList<String> partitionId, List<String> detectorId);

    /**
     * Normal disarm
     *
     * @param partitionId Partition IDs to be disarmed
     * @return Single String message
     */
    Single<String> disarm(ArrayList<String> partitionId);

    /**
     * Instant arm
     *
     * @param partitionId Partition IDs to be armed in instant style
     * @return Single String message
     */
    @Deprecated
    Single<String> armInstant(ArrayList<String> partitionId);

    /**
     * This method would detect the changes in Partitions States.
     *
     * @param partitionInfo Model to hold partition state information
     */
    Completable getPartitionStatus(List<PartitionModel> partitionInfo, boolean forceUpdate);

    /**
     * This method would detect the changes in Partitions States.
     *
     * @param partitionInfo Model to hold partition state information
     */
    Completable refreshPartitionStatus(List<PartitionModel> partitionInfo, boolean forceUpdate);

    /**
     * Reset the partition
     *
     * @param siteId Id of the site to perform the action on behalf of
     * @param partitionId Partition Id
     * @return Single String message
     */
    Single<String> resetPartition(String siteId, String partitionId);

    /**
     * @param partitionId Perform the action on behalf of this partition Id
     * @return areas Detection areas in a partition
     */
    Single<List<DetectorGroupModel>> getAllDetectorByPartition(String partitionId);

    /**
     * @param siteId Perform the action on behalf of this site Id
     * @return areas Detection areas in a site
     */
    Single<Map<String, ArrayList<DetectorGroupModel>>> getAllDetectorBySite(String siteId);

    /**
     * @param partitionId Perform the action on behalf of this partition Id
     * @return areas Detection areas with alarms
     */
    Single<List<DetectorGroupModel>> getAlarmedDetectorByPartition(String partitionId);
    /**
     * @param siteId Perform the action on behalf of this site Id
     * @return areas Outputs in a site
     */
    Single<Map<String, ArrayList<DetectorGroupModel>>> getAllOutputBySite(String siteId);

    /**
     * @param siteId Perform the action on behalf of this site Id
     * @return areas Detection area with alarms
     */
    Single<Map<String, ArrayList<DetectorGroupModel>>> getAlarmedDetectorBySite(String siteId);

    /**
     * @param partitionId Perform the action on behalf of this partition Id
     * @return areas Detection areas that are faulty
     */
    Single<List<DetectorGroupModel>> getFaultyDetectorByPartition(String partitionId);

    /**
     * @param siteId Perform the action on behalf of this site Id
     * @return areas Detection area that are faulty
     */
    Single<Map<String, ArrayList<DetectorGroupModel>>> getFaultyDetectorBySite(String siteId);

    /**
     * @param partitionId Perform the action on behalf of this partition Id
     * @return areas Detection areas that are bypassed
     */
    Single<List<DetectorGroupModel>> getBypassedDetectorByPartition(String partitionId);

    /**
     * @param siteId Perform the action on behalf of this site Id
     * @return areas Detection area that are bypassed
     */
    Single<Map<String, ArrayList<DetectorGroupModel>>> getBypassedDetectorBySite(String siteId);

    /**
     * @param partitionId Perform the action on behalf of this partition Id
     * @return areas Detection area that are faulty or bypassed or alarmed
     */
    Single<List<DetectorGroupModel>> getFaultyOrBypassedOrAlarmedDetectorByPartition(String partitionId);

    /**
     * @param siteId Perform the action on behalf of this site Id
     * @return areas Detection area that are faulty or bypassed or alarmed
     */
    Single<Map<String, ArrayList<DetectorGroupModel>>> getFaultyOrBypassedOrAlarmedDetectorBySite(String siteId);

    /**
     * This method would cancel the current alarm
     *
     * @param siteId      Site Id
     * @param partitionId Partition Id
     * @return Single indicates status of cancel alarm operation.
     */
    Single<String> cancelAlarm(String siteId, String partitionId);

    /**
     * This method would detect the changes in Detection Area States of the given
     * detection areas.
     *
     * @param areas Ids of the detection areas
     */
    Completable getDetectorGroupLiveStatus(ArrayList<String> areas);

    /**
     * This method would detect the changes in Detection Area States. This API accepts
     * panel Id as an input.
     *
     * @param id Id of the controller
     */
    Completable getDetectorGroupLiveStatusByController(String id);

    /**
     * This API will perform a bypass action on the detection areas specified with the resolved id
     *
     * @param siteId Site Id
     * @param partitionid Partition Id
     * @return Single Observable String message.
     */
    Single<String> bypassDetectorGroups(String siteId, ArrayList<String> partitionid);

    /**
     * This API will perform a un bypass action on the detection areas specified with the resolved id
     *
     * @param siteId Site Id
     * @param partitionid Partition Id
     * @return Single Observable String message.
     */
    Single<String> unbypassDetectorGroups(String siteId, ArrayList<String> partitionid);

    /**
     * This method would detect the changes in Partitions States.
     *
     * @param partitionInfo Ids of the partitions
     */
    Completable getPartitionLiveStatus(ArrayList<String> partitionInfo);

    /**
     * This method would detect the changes in Partitions States of a controller.
     *
     * @param controllerId Id of the controller
     */
    Completable getPartitionLiveStatusByController(String controllerId);

    /**
     * This service will perform the specified output operation on behalf of the siteId mentioned.
     *
     * @param siteID      Site Id on behalf of which this operation is performed
     * @param siaAddress  The controller SIA address
     * @param outputIDNum The output address to act on
     * @param value       True - ON, False - Off
     * @param outputAuxFunction the output function code
     * @param acctId the acctId on behalf of which the outputs are to be performed
     * @param userCode the user code with which the outputs are performed
     * @param buildingNumber the buildingNumber of the operations
     *
     * @return Single String message.
     */
    Single<String> performOutputOnOffAction(
            String siteID,
            String siaAddress,
            String outputIDNum,
            boolean value,
            String outputAuxFunction,
            String acctId,
            String userCode,
            String buildingNumber);

    /**
     * This API will refresh the status on the list of outputs provided
     *
     * @param outputDetails the list of outputs for which this status has to be refreshed
     */
    Completable getOutputStatus(List<DetectorGroupModel> outputDetails);

    /**
     * Subscribes for intrusion status events
     *
     * @return Observable Event Source.
     */
    Observable<IntrusionStatusEventModel> subscribeForIntrusionStatusEvents(String monitoringOption);
}
