package com.honeywell.ispmobile.mpccommunicator.device.network;

import android.text.TextUtils;
import android.util.Pair;
import android.util.Xml;

import com.honeywell.ispmobile.mpccommunicator.base.BaseAsyncJobHelper;
import com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel;
import com.honeywell.ispmobile.mpccommunicator.event.EventService;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;
import com.honeywell.ispmobile.network.NWError;

import io.reactivex.CompletableEmitter;

import java.io.IOException;
import java.io.StringReader;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 *
 * Door Async process helper for processing jobs.
 * It also contains all the methods related to parsing event xml for door alone.
 *
 */
public class DoorAsyncJobHelper extends BaseAsyncJobHelper {
    @Retention(RetentionPolicy.SOURCE)
    public @interface JOB_TYPE {}
    public static final int JOB_TYPE_DOOR_ACTION = 1;
    public static final int JOB_TYPE_SITE_ACTION = 2;

    public static final String DOOR_ACTION_NO_PRIVILEGE = "noprivilege";
    private static final String XML_TAG_PAYLOAD_ID = "PayloadId";
    private static final String XML_TAG_STATUS = "Status";
    private static final String DOOR_XML_SUCCESS_VALUE = "True";

    // Stores the map of jobId to the corresponding entityId(doorId, siteId ...)
    private ConcurrentHashMap<String, Pair<String, CompletableEmitter>> mDoorActionJobs;
    /**
     * Each outstanding site sub-job id maps to its site action key and that action's single emitter.
     * mSiteToJobListMapping keeps the sub-job ids still awaited for each site action key.
     */
    private ConcurrentHashMap<String, Pair<String, CompletableEmitter>> mSiteActionJobs;
    private ConcurrentHashMap<String, List<String>> mSiteToJobListMapping;

    public DoorAsyncJobHelper() {
        mDoorActionJobs = new ConcurrentHashMap<>();
        mSiteActionJobs = new ConcurrentHashMap<>();
        mSiteToJobListMapping = new ConcurrentHashMap<>();
    }

    /**
     * Synchronized on this, as is the lookup in onEvent, so an event cannot arrive between the
     * recorded-event check and the put and be lost.
     */
    public synchronized void addDoorActionJob(String jobId, String entityId, CompletableEmitter emitter) {

        if(mRecordedEvents.containsKey(jobId)) { // event already received, so process it immediately
            String status = mRecordedEvents.remove(jobId); // remove it
            // CompletableEmitter to main CompletableOnSubscribe and informs the success vs error.
            if(status.equalsIgnoreCase(DOOR_XML_SUCCESS_VALUE)) {
                emitter.onComplete();
            } else {
                emitter.onError(new NWError(NWError.NW_ERROR_SERVER_ERROR, null));
            }
            DoorPendingActions.getInstance().removeItemFromAction(entityId);
        } else { // add in a list and let it wait for event to arrive
            // The disposable is keyed by job id and door type, the same pair cleanupJob takes.
            emitter.setDisposable(new BaseAsyncJobHelper.JobIdDisposable(jobId, JOB_TYPE_DOOR_ACTION));
            mDoorActionJobs.put(jobId, new Pair<>(entityId, emitter));
        }
    }

    /**
     * The site action succeeds only when every job id succeeds. Recorded successes are consumed
     * and not waited on, and the first recorded failure errors at once. An empty list completes
     * immediately.
     */
    public synchronized void addSiteActionJob(List<GenericResponseModel.InstanceStatus> jobIds, String entityId, CompletableEmitter emitter) {
        List<String> nonRecordedJobIds = new ArrayList<>();
        Iterator<GenericResponseModel.InstanceStatus> iterator = jobIds.iterator();

        while(iterator.hasNext()) {
            GenericResponseModel.InstanceStatus is = iterator.next();
            if(mRecordedEvents.containsKey(is.mId)) { // event already received, so process it immediately
                String status = mRecordedEvents.remove(is.mId);
                if(status.equalsIgnoreCase(DOOR_XML_SUCCESS_VALUE)) {
                    continue;
                } else {
                    emitter.onError(new NWError(NWError.NW_ERROR_SERVER_ERROR, null));
                    return;
                }
            }
            nonRecordedJobIds.add(is.mId);
        }
        // if the list is empty, that means eventbus has already raised events for all the ids in the list.
        // So calling onComplete to indicate success.
        if(nonRecordedJobIds.isEmpty()) {
            emitter.onComplete();
        } else { // add in a list and let it wait for event to arrive
            // For site jobs the disposable carries a key made of the site id and the first awaited
            // job id, so cleanupJob receives that key rather than a job id.
            String siteActionKey = entityId + ":" + nonRecordedJobIds.get(0);
            emitter.setDisposable(new BaseAsyncJobHelper.JobIdDisposable(siteActionKey, JOB_TYPE_SITE_ACTION));
            for (String inputJobId : nonRecordedJobIds) {
                mSiteActionJobs.put(inputJobId, new Pair<>(siteActionKey, emitter));
            }
            mSiteToJobListMapping.put(siteActionKey, nonRecordedJobIds);
        }
    }

    @Override
    public synchronized void cleanupJob(String jobId, int jobAction) {
        if (JOB_TYPE_SITE_ACTION == jobAction) {
            // The site list may already be gone after completion or failure in onEvent, hence
            // emptyIfNull.
            List<String> subJobList = Utils.emptyIfNull(mSiteToJobListMapping.remove(jobId));
            for (String subJobId : subJobList) {
                mSiteActionJobs.remove(subJobId);
            }
        } else {
            mDoorActionJobs.remove(jobId);
        }
    }

    @Subscribe
    public void onEvent(EventService.EventStreamWAMPDoorActionResponseEvent event) {
        Pair<String, String> payloadIdAndStatusPair = parseDoorEvent(event.mPayload);
        // check if input jobId or status is null
        if(payloadIdAndStatusPair.first == null || payloadIdAndStatusPair.second == null) {
            return;
        }

        Pair<String, CompletableEmitter>  pair;
        String mappedEntityId = null;
        String mappedSiteId = null;
        CompletableEmitter mappedEmitter;

        synchronized (this) {
            if (mDoorActionJobs.containsKey(payloadIdAndStatusPair.first)) {
                pair = mDoorActionJobs.remove(payloadIdAndStatusPair.first);
                mappedEntityId = pair.first;
                mappedEmitter = pair.second;
            } else if (mSiteActionJobs.containsKey(payloadIdAndStatusPair.first)) {
                pair = mSiteActionJobs.remove(payloadIdAndStatusPair.first);
                mappedSiteId = pair.first;
                mappedEmitter = pair.second;
            } else { // arrived incoming job is not present in the job map
                // The event came before its job was registered. It is kept so the add methods can
                // settle the job when it is added.
                recordEvent(payloadIdAndStatusPair.first, payloadIdAndStatusPair.second);
                return;
            }
        }
        if (mappedEmitter == null) return;

        // CompletableEmitter to main CompletableOnSubscribe and informs the success vs error.
        if (payloadIdAndStatusPair.second.equalsIgnoreCase(DOOR_XML_SUCCESS_VALUE)) {
            // A site emitter completes only when its last outstanding sub-job succeeds.
            if (mappedSiteId != null) {
                synchronized (this) {
                    List<String> jobIds = mSiteToJobListMapping.get(mappedSiteId);
                    // the site action was already disposed and cleaned up
                    if (jobIds == null) return;
                    jobIds.remove(payloadIdAndStatusPair.first);
                    if (jobIds.isEmpty()) {
                        mSiteToJobListMapping.remove(mappedSiteId);
                        mappedEmitter.onComplete();
                    } else {
                        mSiteToJobListMapping.put(mappedSiteId, jobIds);
                    }
                }
            } else {
                mappedEmitter.onComplete();
            }
        } else {
            // One failed sub-job fails the whole site action. Its remaining sub-job entries are
            // dropped, so their later events are recorded instead.
            if (mappedSiteId != null) {
                synchronized (this) {
                    List<String> jobIds = mSiteToJobListMapping.remove(mappedSiteId);
                    // the site action was already disposed and cleaned up
                    if (jobIds == null) return;
                    for (String jobId : jobIds) {
                        mSiteActionJobs.remove(jobId);
                    }
                }
            }
            mappedEmitter.onError(new NWError(NWError.NW_ERROR_SERVER_ERROR, null));
        }
        // entity id is empty for site wide actions, which have no pending door item to clear
        if (!TextUtils.isEmpty(mappedEntityId)) {
            DoorPendingActions.getInstance().removeItemFromAction(mappedEntityId);
        }
    }

    /**
     * Returns a pair whose fields stay null when a tag is missing. On a parse error, the values
     * read so far are returned. Example: Status True, False, True gives False.
     */
    private Pair<String, String> parseDoorEvent(String inputStr) {
        String payloadId = null;
        String status = null;
        try {
            XmlPullParser xmlParser = Xml.newPullParser();
            // With namespaces off, getName returns the raw tag name, prefix included.
            xmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            xmlParser.setInput(new StringReader(inputStr));

            while (xmlParser.next() != XmlPullParser.END_DOCUMENT) {
                if (xmlParser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = xmlParser.getName();

                // Starts by looking for the payloadId tag
                if(name.equals(XML_TAG_PAYLOAD_ID)) {
                    // An empty element is followed by END_TAG, so the value stays unchanged.
                    if(xmlParser.next() == XmlPullParser.TEXT) { // get payloadId
                        payloadId = xmlParser.getText();
                    }
                }
                // a non-success status overrides any status found before
                else if (name.equals(XML_TAG_STATUS)) {
                    if(xmlParser.next() == XmlPullParser.TEXT) { // get status
                        String outputStatus = xmlParser.getText();
                        if(TextUtils.isEmpty(status) || !outputStatus.equalsIgnoreCase(DOOR_XML_SUCCESS_VALUE)) {
                            status = outputStatus;
                        }

                        // A failure status with a payloadId settles the result, so stop here
                        if(!status.equalsIgnoreCase(DOOR_XML_SUCCESS_VALUE) && (payloadId != null)) {
                            break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
        return new Pair<>(payloadId, status);
    }
}
