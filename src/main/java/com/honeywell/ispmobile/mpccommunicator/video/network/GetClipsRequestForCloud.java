/*
 * Searches the server for recorded clips of one camera and returns the matching clip
 * configurations directly rather than a job id. The public builder collects the camera id,
 * recording-type codes, time window, location flag and an executeAsync flag. send(filter)
 * validates the camera id, takes the page size from the ClipSearchFilter, and packs the criteria
 * into a row filter carried in the q parameter of a GET request. parseResponse reads the returned
 * list and marks every clip as stored on a remote location before passing it on.
 */
package com.honeywell.ispmobile.mpccommunicator.video.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;
import com.honeywell.ispmobile.mpccommunicator.video.ClipSearchFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import proxy.honeywell.security.isom.clips.ClipConfig;
import proxy.honeywell.security.isom.clips.ClipConfigList;

public class GetClipsRequestForCloud extends RequestBase<ClipConfigList> implements AuthenticatedRequest {

    private static final String CLIP_SEARCH_REQUEST_PATH = "isom/ISOM/VideoMgmt/Media/Clips/config";

    private static final String COUNT_PARAMETER_KEY = "count";
    private static final String START_TIME_PARAMETER_KEY = "clipStartTime";
    private static final String END_TIME_PARAMETER_KEY = "clipEndTime";
    private static final String CLIP_TYPE_PARAMETER_KEY = "recordingtype";
    private static final String LOCATION_TYPE_PARAMETER_KEY = "isStoredOnRemoteLocation";

    /**
     * Sent as its own query parameter, carrying the builder's async flag as "true" or "false".
     */
    private static final String EXECUTE_ASYNC_PARAMETER_KEY = "executeAsync";


    private static final String CLIP_RECORDING_TYPE_MOTION_EVENT_STRING = "vmdTriggered"; // motion event
    private static final String CLIP_RECORDING_TYPE_TRIGGER_EVENT_STRING = "eventTriggered"; // integration trigger
    private static final String CLIP_RECORDING_TYPE_SCHEDULED_STRING = "scheduled"; // scheduled event
    private static final String CLIP_RECORDING_TYPE_USER_TRIGGER_STRING = "userInitiated"; // user pressed button
    private static final String CLIP_RECORDING_TYPE_RULE_DRIVEN_STRING = "MacroTriggered"; // rule triggered

    private static final String COUNT_PARAMETER_VALUE = "50";
    private static final String RNAME_PARAMETER_VALUE = "ClipAssociatedWithCamera";

    public GetClipsRequestForCloud(NWRequest.Settings settings, MPCCommunicator communicator) {
        super(settings, communicator);
    }

    @Override
    public ClipConfigList parseResponse(String response)  throws NWError {
        // Parses the whole body as a clip list, then copies each clip into a fresh list held by a
        // new result object.
        ClipConfigList clipConfigList = parseJsonObject(response, ClipConfigList.class);
        ClipConfigList res = new ClipConfigList();
        ArrayList<ClipConfig> list = clipConfigList.getclipConfig();
        ArrayList<ClipConfig> resList = new ArrayList<>();

        Iterator<ClipConfig> iterator = list.iterator();

        while(iterator.hasNext()){
            ClipConfig clipConfig = iterator.next();
            // Every returned clip is flagged as stored remotely, whatever the server sent. A clip
            // passed on, for instance to GetClipURLRequest.setClipConfig, therefore carries true
            // in that request's body.
            clipConfig.setisStoredOnRemoteLocation(true);
            resList.add(clipConfig);
        }
        // The result holds only the clip list; no other field of the parsed response is copied
        // across.
        res.setclipConfig(resList);
        return res;
    }

    @Override
    protected String getPath() {
        return CLIP_SEARCH_REQUEST_PATH;
    }

    /**
     * This builder is public, unlike the other builders here, so code outside the package can run
     * this search.
     */
    public static class GetClipsRequestBuilder extends RequestBuilderBase {

        private String mCameraId;
        private Set<Integer> mClipTypes;
        private long mStartTime;
        private long mEndTime;
        private boolean mIsOfflineClip = false;
        /**
         * Defaults to false; send always emits the executeAsync parameter with this value.
         */
        private boolean mIsExecuteAsync = false;

        public GetClipsRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public boolean ismIsExecuteAsync() {
            return mIsExecuteAsync;
        }

        public GetClipsRequestBuilder setmIsExecuteAsync(boolean mIsExecuteAsync) {
            this.mIsExecuteAsync = mIsExecuteAsync;
            return this;
        }

        public GetClipsRequestBuilder setCameraId(String cameraId) {
            this.mCameraId = cameraId;
            return this;
        }

        public GetClipsRequestBuilder setClipTypes(Set<Integer> clipTypes) {
            this.mClipTypes = clipTypes;
            return this;
        }

        public GetClipsRequestBuilder setStartTime(long mStartTime) {
            this.mStartTime = mStartTime;
            return this;
        }

        public GetClipsRequestBuilder setEndTime(long mEndTime) {
            this.mEndTime = mEndTime;
            return this;
        }

        public GetClipsRequestBuilder setClipLocation(boolean mIsOfflineClip) {
            this.mIsOfflineClip = mIsOfflineClip;
            return this;
        }

        /**
         * Returns the flag set by setClipLocation, which is false unless changed.
         */
        public boolean getClipLocation() {
            return mIsOfflineClip;
        }

        /**
         * The filter's per-camera maximum becomes the count parameter, e.g. a maximum of 20 sends
         * count=20, so the filter must be non-null.
         */
        public Single<ClipConfigList> send(ClipSearchFilter filter) {
            if (isInvalidRequest()) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }

            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);
            settings.setQueryParam(COUNT_PARAMETER_KEY, String.valueOf(filter.getMaxClipsCountForEachCamera()));
            settings.setQueryParam(EXECUTE_ASYNC_PARAMETER_KEY, String.valueOf(mIsExecuteAsync));

            // The encoding matches the local search: quoted string values, an unquoted
            // parenthesized type list, and timestamps from Utils.getTimestampString.
            RowFilter rowFilter = new RowFilter()
                    .addQueryFilter(START_TIME_PARAMETER_KEY, String.format("\"%s\"", Utils.getTimestampString(mStartTime)))
                    .addQueryFilter(END_TIME_PARAMETER_KEY, String.format("\"%s\"", Utils.getTimestampString(mEndTime)))
                    .addQueryFilter(CLIP_TYPE_PARAMETER_KEY, getClipTypes(mClipTypes))
                    .addQueryFilter("rEid", String.format("\"%s\"", mCameraId))
                    .addQueryFilter("rName", String.format("\"%s\"", RNAME_PARAMETER_VALUE))
                    .addQueryFilter(LOCATION_TYPE_PARAMETER_KEY, String.format("\"%s\"", String.valueOf(mIsOfflineClip)));

            settings.setQueryParam("q", rowFilter.toString(false));
            GetClipsRequestForCloud request = new GetClipsRequestForCloud(settings, mCommunicator);

            // The Single carries a ClipConfigList, the same type parseResponse produces.
            return request.toSingle();
        }

        private boolean isInvalidRequest() {
            // Only the camera id is required; times left unset stay 0.
            return TextUtils.isEmpty(mCameraId);
        }

        private String getClipTypes(Set<Integer> clipSet) {
            // Joins the mapped type names with commas and wraps them in parentheses, in set
            // iteration order. For example, {102, 103} can give (scheduled,eventTriggered), and an
            // empty set yields an empty string.
            StringBuffer clipTypes = new StringBuffer("");

            for (int clipType : clipSet) {
                String clipStr = "";
                switch (clipType) {
                    case 102:
                        clipStr = CLIP_RECORDING_TYPE_SCHEDULED_STRING;
                        break;

                    case 103:
                        clipStr = CLIP_RECORDING_TYPE_TRIGGER_EVENT_STRING;
                        break;

                    case 101:
                        clipStr = CLIP_RECORDING_TYPE_MOTION_EVENT_STRING;
                        break;

                    case 104:
                        clipStr = CLIP_RECORDING_TYPE_USER_TRIGGER_STRING;
                        break;

                    case 105:
                        clipStr = CLIP_RECORDING_TYPE_RULE_DRIVEN_STRING;
                        break;
                }

                // The first entry goes in without a leading comma.
                if (TextUtils.isEmpty(clipTypes)) {
                    clipTypes.append(clipStr);
                } else {
                    clipTypes.append("," + clipStr);
                }
            }

            return TextUtils.isEmpty(clipTypes) ? clipTypes.toString() : String.format("(%s)", clipTypes.toString());
        }
    }
}
