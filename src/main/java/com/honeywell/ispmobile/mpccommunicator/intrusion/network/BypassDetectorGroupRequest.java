/*
 * Bypasses a set of detector groups on one controller through a PUT request that names its targets
 * in a query filter rather than a body. The builder takes the group ids and a controller id and
 * checks that both are present. It joins each group id with the controller id, turns that list
 * into a filter string, and sets it as the q query parameter. The request itself supplies only the
 * fixed path and reduces the response to its job id.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationService;
import com.honeywell.ispmobile.mpccommunicator.base.AsyncRequestBase;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.event.EventService;
import com.honeywell.ispmobile.mpccommunicator.utils.ISOMFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.ArrayList;

class BypassDetectorGroupRequest extends AsyncRequestBase<String> implements AuthenticatedRequest {

    private static final String BYPASS_DETECTOR_GROUP_REQUEST_PATH = "isom/ISOM/AC/DetectorGroups/bypassState/bypass";
    private static final String DETECTOR_GROUP_ID_KEY              = "id";
    /**
     * Joins a group id and the controller id with a pipe; group 4 on controller C7 gives 4|C7.
     */
    private static final String DETECTOR_ID_FORMATTER = "%s|%s";

    public BypassDetectorGroupRequest(NWRequest.Settings settings, MPCCommunicator communicator, EventService eventService, AuthenticationService authenticationService) {
        super(settings, eventService, authenticationService, communicator);
    }

    @Override
    public String parseResponse(String response) throws NWError {
        // The caller gets only the job id from the parsed response model.
        return parseJsonObject(response).mJobId;
    }

    @Override
    protected String getPath() {
        return BYPASS_DETECTOR_GROUP_REQUEST_PATH;
    }

    static class BypassDetectorGroupRequestBuilder extends RequestBase.RequestBuilderBase {
        /**
         * Starts as an empty list, so send without setDetectorGroupIds is rejected by
         * isInvalidRequest.
         */
        private ArrayList<String> mDetectorGroups = new ArrayList<>();
        private String mControllerId;

        public BypassDetectorGroupRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public BypassDetectorGroupRequestBuilder setDetectorGroupIds(ArrayList<String> detectorGroups) {
            // Replaces the list without copying it. A null argument is accepted here and is turned
            // away later by isInvalidRequest.
            mDetectorGroups = detectorGroups;
            return this;
        }

        public BypassDetectorGroupRequestBuilder setControllerId(String id) {
            mControllerId = id;
            return this;
        }

        public Single<String> send(AuthenticationService authenticationService, EventService eventService) {
            if (isInvalidRequest()) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }
            // A new Settings object is made on each send, so a q parameter from an earlier call
            // does not carry over.
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);
            ArrayList<String> detectorGroupIdList = new ArrayList<>();

            // Every group is qualified with the same controller id; groups [1, 2] on controller C7
            // become [1|C7, 2|C7].
            for (String detectorGroup: mDetectorGroups) {
                detectorGroupIdList.add(String.format(DETECTOR_ID_FORMATTER, detectorGroup, mControllerId));
            }
            // ISOMFilter.getListValue combines the qualified ids into one value under the id key,
            // and the RowFilter's string form becomes the q parameter.
            String queryParams = new RowFilter().
                    addQueryFilter(DETECTOR_GROUP_ID_KEY, ISOMFilter.getListValue(detectorGroupIdList)).toString(false);
            settings.setQueryParam("q", queryParams);
            return new BypassDetectorGroupRequest(settings, mCommunicator, eventService, authenticationService).toSingle();
        }

        private boolean isInvalidRequest() {
            // A null list, an empty list, or a null or empty controller id each reject the
            // request. TextUtils.isEmpty treats null and the empty string the same way.
            return (mDetectorGroups == null) ||
                    mDetectorGroups.size() == 0 ||
                    TextUtils.isEmpty(mControllerId);
        }
    }
}
