package com.honeywell.clipsearch.cliplist;

import proxy.honeywell.security.isom.RecordingState;

/**
 * One clip of a clip search result: its camera and site, its id and time range (UTC,
 * "yyyy-MM-dd'T'HH:mm:ss'Z'"), where it is stored and why it was recorded.
 */
public class ClipSearchResultModel {

    private String mCameraId;
    private String mCameraName;
    private String mSiteName;
    private String mClipId;
    private String mClipStartTime;
    private String mClipEndTime;
    private boolean mIsStoredOnRemoteLocation;
    private RecordingState mRecordingStateType;

    public ClipSearchResultModel(String cameraId, String cameraName, String siteName, String clipId,
                                 String clipStartTime, String clipEndTime,
                                 boolean isStoredOnRemoteLocation, RecordingState recordingStateType) {
        mCameraId = cameraId;
        mCameraName = cameraName;
        mSiteName = siteName;
        mClipId = clipId;
        mClipStartTime = clipStartTime;
        mClipEndTime = clipEndTime;
        mIsStoredOnRemoteLocation = isStoredOnRemoteLocation;
        mRecordingStateType = recordingStateType;
    }

    public String getCameraId() {
        return mCameraId;
    }

    public String getCameraName() {
        return mCameraName;
    }

    public String getSiteName() {
        return mSiteName;
    }

    public String getClipId() {
        return mClipId;
    }

    public String getClipStartTime() {
        return mClipStartTime;
    }

    public String getClipEndTime() {
        return mClipEndTime;
    }

    public boolean getIsStoredOnRemoteLocation() {
        return mIsStoredOnRemoteLocation;
    }

    public RecordingState getRecordingStateType() {
        return mRecordingStateType;
    }
}
