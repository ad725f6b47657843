/*
 * Sends a PUT that returns detector groups on one controller to their normal bypass state, and
 * yields the job id the server reports. The nested builder collects group ids and a controller id
 * and validates them. It turns each group into a "group|controller" id and packs those ids into a
 * "q" row filter. It then hands the settings to a new request, whose Single the caller subscribes
 * to. The authentication and event services pass through unchanged to the base request.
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

class UnbypassDetectorGroupRequest extends AsyncRequestBase<String> implements AuthenticatedRequest {
    private static final String UNBYPASS_DETECTOR_GROUP_REQUEST_PATH = "isom/ISOM/AC/DetectorGroups/bypassState/normal";
    private static final String DETECTOR_GROUP_ID_KEY = "id";
    /**
     * Joins a group id and the controller id, so group "7" on controller "C1" becomes "7|C1".
     */
    private static final String DETECTOR_ID_FORMATTER = "%s|%s";

    /**
     * @param settings A set of settings for custom internal use
     */
    public UnbypassDetectorGroupRequest(NWRequest.Settings settings, MPCCommunicator communicator, EventService eventService, AuthenticationService authenticationService) {
        super(settings, eventService, authenticationService, communicator);
    }

    @Override
    public String parseResponse(String responseString) throws NWError {
        // The base class parses the response body, and only its job id is passed on to the Single.
        return parseJsonObject(responseString).mJobId;
    }

    @Override
    protected String getPath() {
        return UNBYPASS_DETECTOR_GROUP_REQUEST_PATH;
    }

    static class UnbypassDetectorGroupRequestBuilder extends RequestBase.RequestBuilderBase {

        /**
         * Starts empty so that send rejects a builder whose ids were never set. The setter keeps
         * the caller's list itself, so changes made to that list before send are seen.
         */
        private ArrayList<String> mDetectorGroups;
        private String mControllerId;

        public UnbypassDetectorGroupRequestBuilder(MPCCommunicator mpcCommunicator) {
            super(mpcCommunicator);
            this.mDetectorGroups = new ArrayList<>();
        }

        public UnbypassDetectorGroupRequestBuilder setDetectorGroupIds(ArrayList<String> detectorGroups) {
            this.mDetectorGroups = detectorGroups;
            return this;
        }

        /**
         * Controller Id is required for this request
         */
        public UnbypassDetectorGroupRequestBuilder setControllerId(String controllerId) {
            this.mControllerId = controllerId;
            return this;
        }

        public Single<String> send(AuthenticationService authenticationService, EventService eventService) {
            // Fails without touching the network, and the error reaches subscribers through the
            // Single rather than being thrown.
            if (isInvalidRequest()) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }
            ArrayList<String> detectorIds = new ArrayList<>();
            for (String detector : mDetectorGroups) {
                detectorIds.add(String.format(DETECTOR_ID_FORMATTER, detector, mControllerId));
            }
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);
            // All ids go into one "id" list filter, so a single PUT covers every group.
            settings.setQueryParam("q", new RowFilter().addQueryFilter(DETECTOR_GROUP_ID_KEY, ISOMFilter.getListValue(detectorIds)).toString(false));
            return new UnbypassDetectorGroupRequest(settings, mCommunicator, eventService, authenticationService).toSingle();
        }

        private boolean isInvalidRequest() {
            // The request is invalid if the group list is null or empty, or if the controller id
            // is null or empty.
            return mDetectorGroups == null || mDetectorGroups.size() == 0 || TextUtils.isEmpty(mControllerId);
        }
    }

}
