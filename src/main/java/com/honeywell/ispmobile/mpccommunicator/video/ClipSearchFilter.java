/*
 * Collects clip search criteria: recording types, a time window, a storage location, a camera id,
 * an async flag and a per-camera clip limit. Most setters return this so calls can be chained, but
 * setExecuteAsync and setMaxClipsCountForEachCamera return void. VideoService.getClips takes it as
 * the query.
 */
package com.honeywell.ispmobile.mpccommunicator.video;

import java.util.HashSet;
import java.util.Set;

public class ClipSearchFilter {

    /**
     * Recording-type codes 101 to 105, added to mRecordingType through addRecordingType.
     */
    public static final int CLIP_RECORDING_TYPE_MOTION_EVENT = 101;
    public static final int CLIP_RECORDING_TYPE_SCHEDULED = 102;
    public static final int CLIP_RECORDING_TYPE_EVENT_TRIGGERED = 103;
    public static final int CLIP_RECORDING_TYPE_USER_TRIGGERED = 104;
    public static final int CLIP_RECORDING_TYPE_RULE_DRIVEN = 105;

    /**
     * Location codes for mLocationType; the default of 0 matches neither of them.
     */
    public static final int CLIP_LOCATION_ON_CLOUD = 201;
    public static final int CLIP_LOCATION_ON_DEVICE = 202;

    /**
     * Because this is a set, adding the same type twice keeps a single entry.
     */
    public Set<Integer> mRecordingType;

    public boolean mExecuteAsync;

    public long mClipStartTime;
    public long mClipEndTime;

    public int mLocationType;
    public String mCameraId;
    public int mMaxClipsCountForEachCamera;

    public ClipSearchFilter() {
        mRecordingType = new HashSet<>();
    }

    /**
     * The copy gets its own HashSet, so adding types to the copy leaves the source unchanged. It
     * copies the camera id, the times, the types, the location and the async flag.
     */
    public ClipSearchFilter(final ClipSearchFilter obj) {
        mRecordingType = new HashSet<>();
        mCameraId = obj.mCameraId;
        mClipStartTime = obj.mClipStartTime;
        mClipEndTime = obj.mClipEndTime;
        mRecordingType.addAll(obj.mRecordingType);
        mLocationType = obj.mLocationType;
        mExecuteAsync = obj.mExecuteAsync;
    }

    public ClipSearchFilter setCameraId(String cameraId) {
        this.mCameraId = cameraId;
        return this;
    }

    public String getCameraId(){
        return mCameraId;
    }


    /**
     * Use CLIP_RECORDING_TYPE_* constant values for recording type.
     */
    public ClipSearchFilter addRecordingType(int type) {
        mRecordingType.add(type);
        return this;
    }

    /**
     * Returns the live set, so a caller's changes to it alter this filter.
     */
    public Set<Integer> getRecordingType() {
        return mRecordingType;
    }

    public ClipSearchFilter setStartTime(long time) {
        this.mClipStartTime = time;
        return this;
    }

    public long getStartTime() {
        return mClipStartTime;
    }

    public ClipSearchFilter setEndTime(long time) {
        this.mClipEndTime = time;
        return this;
    }

    public long getEndTime() {
        return mClipEndTime;
    }

    /**
     * Use CLIP_LOCATION_* constant values for location type.
     * @return ClipSearchFilter instance after setting.
     */
    public ClipSearchFilter setLocationType(int type) {
        this.mLocationType = type;
        return this;
    }

    public int getLocationType() {
        return mLocationType;
    }

    public boolean getExecuteAsync() {
        return mExecuteAsync;
    }

    public void setExecuteAsync(boolean executeAsync) {
        this.mExecuteAsync = executeAsync;
    }

    public int getMaxClipsCountForEachCamera() {
        return mMaxClipsCountForEachCamera;
    }

    public void setMaxClipsCountForEachCamera(int mMaxClipsCountForEachCamera) {
        this.mMaxClipsCountForEachCamera = mMaxClipsCountForEachCamera;
    }
}
