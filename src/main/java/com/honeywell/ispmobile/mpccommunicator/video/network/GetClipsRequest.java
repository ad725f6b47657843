/*
 * Starts a server-side search for recorded clips of one camera within a time window, filtered by
 * recording type and storage location, and returns the job id the server assigns. The builder
 * collects the camera id, type codes, start and end times and the location flag. send validates
 * the camera id, then encodes every criterion into a row filter serialized into the q query
 * parameter of a GET request, alongside a fixed count of 50. getClipTypes translates the integer
 * type codes into the server's recording-type names.
 */
package com.honeywell.ispmobile.mpccommunicator.video.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AsyncRequestBase;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.Set;

class GetClipsRequest extends AsyncRequestBase<String> implements AuthenticatedRequest {

    private static final String CLIP_SEARCH_REQUEST_PATH = "isom/ISOM/VideoMgmt/Media/Clips/config";

    private static final String COUNT_PARAMETER_KEY = "count";
    private static final String START_TIME_PARAMETER_KEY = "clipStartTime";
    private static final String END_TIME_PARAMETER_KEY = "clipEndTime";
    private static final String CLIP_TYPE_PARAMETER_KEY = "recordingtype";
    private static final String LOCATION_TYPE_PARAMETER_KEY = "isStoredOnRemoteLocation";


    /**
     * These are the server's names for recording types; getClipTypes maps the integer codes 101 to
     * 105 onto them.
     */
    private static final String CLIP_RECORDING_TYPE_MOTION_EVENT_STRING = "vmdTriggered"; // motion event
    private static final String CLIP_RECORDING_TYPE_TRIGGER_EVENT_STRING = "eventTriggered"; // integration trigger
    private static final String CLIP_RECORDING_TYPE_SCHEDULED_STRING = "scheduled"; // scheduled event
    private static final String CLIP_RECORDING_TYPE_USER_TRIGGER_STRING = "userInitiated"; // user pressed button
    private static final String CLIP_RECORDING_TYPE_RULE_DRIVEN_STRING = "MacroTriggered"; // rule triggered

    /**
     * This fixed page size is sent as the count query parameter, whereas the cloud variant takes
     * it from a search filter.
     */
    private static final String COUNT_PARAMETER_VALUE = "50";
    /**
     * The filter pairs this relation name, sent as rName, with the camera id sent as rEid.
     */
    private static final String RNAME_PARAMETER_VALUE = "ClipAssociatedWithCamera";

    public GetClipsRequest(NWRequest.Settings settings, MPCCommunicator communicator) {
        super(settings, communicator);
    }

    @Override
    public String parseResponse(String response) throws NWError {
        // Only the job id of the parsed response is emitted; no clip data is parsed here.
        return parseJsonObject(response).mJobId;
    }

    @Override
    protected String getPath() {
        return CLIP_SEARCH_REQUEST_PATH;
    }

    static class GetClipsRequestBuilder extends RequestBase.RequestBuilderBase {

        private String mCameraId;
        private Set<Integer> mClipTypes;
        private long mStartTime;
        private long mEndTime;
        /**
         * Defaults to false, so unless setClipLocation is called the filter sends
         * isStoredOnRemoteLocation as "false".
         */
        private boolean mIsOfflineClip = false;

        public GetClipsRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public GetClipsRequest.GetClipsRequestBuilder setCameraId(String cameraId) {
            this.mCameraId = cameraId;
            return this;
        }

        public GetClipsRequest.GetClipsRequestBuilder setClipTypes(Set<Integer> clipTypes) {
            this.mClipTypes = clipTypes;
            return this;
        }

        public GetClipsRequest.GetClipsRequestBuilder setStartTime(long mStartTime) {
            this.mStartTime = mStartTime;
            return this;
        }

        public GetClipsRequest.GetClipsRequestBuilder setEndTime(long mEndTime) {
            this.mEndTime = mEndTime;
            return this;
        }

        public GetClipsRequest.GetClipsRequestBuilder setClipLocation(boolean mIsOfflineClip) {
            this.mIsOfflineClip = mIsOfflineClip;
            return this;
        }

        public Single<String> send() {
            if (isInvalidRequest()) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }

            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);
            settings.setQueryParam(COUNT_PARAMETER_KEY, COUNT_PARAMETER_VALUE);

            // String values are wrapped in double quotes, e.g. camera cam1 becomes "cam1". The
            // recording-type value is left unquoted because getClipTypes already returns a
            // parenthesized list. Utils.getTimestampString converts the long times, and start and
            // end stay 0 when not set.
            RowFilter rowFilter = new RowFilter()
                    .addQueryFilter(START_TIME_PARAMETER_KEY, String.format("\"%s\"", Utils.getTimestampString(mStartTime)))
                    .addQueryFilter(END_TIME_PARAMETER_KEY, String.format("\"%s\"", Utils.getTimestampString(mEndTime)))
                    .addQueryFilter(CLIP_TYPE_PARAMETER_KEY, getClipTypes(mClipTypes))
                    .addQueryFilter("rEid", String.format("\"%s\"", mCameraId))
                    .addQueryFilter("rName", String.format("\"%s\"", RNAME_PARAMETER_VALUE))
                    .addQueryFilter(LOCATION_TYPE_PARAMETER_KEY, String.format("\"%s\"", String.valueOf(mIsOfflineClip)));

            // All criteria travel together in a single q query parameter.
            settings.setQueryParam("q", rowFilter.toString(false));
            GetClipsRequest request = new GetClipsRequest(settings, mCommunicator);

            return request.toSingle();
        }

        private boolean isInvalidRequest() {
            // Only the camera id is checked; the times and the location flag are sent as they
            // stand.
            return TextUtils.isEmpty(mCameraId);
        }

        private String getClipTypes(Set<Integer> clipSet) {
            // Builds a comma-separated list of type names wrapped in parentheses, in the set's
            // iteration order. For example, {101, 104} can give (vmdTriggered,userInitiated).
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

                // An empty buffer means this is the first entry, so no leading comma is written.
                if (TextUtils.isEmpty(clipTypes)) {
                    clipTypes.append(clipStr);
                } else {
                    clipTypes.append("," + clipStr);
                }
            }

            // An empty set gives an empty string with no parentheses; otherwise the list is
            // wrapped, e.g. scheduled becomes (scheduled).
            return TextUtils.isEmpty(clipTypes) ? clipTypes.toString() : String.format("(%s)", clipTypes.toString());
        }
    }
}
