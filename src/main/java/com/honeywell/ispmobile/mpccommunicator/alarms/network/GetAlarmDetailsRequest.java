/*
 * Fetches one alarm by id from the event stream data endpoint. The builder rejects an empty id,
 * then sends a GET whose q parameter is a row filter on the id. parseResponse turns the first
 * event in the returned list into an AlarmModel.
 */
package com.honeywell.ispmobile.mpccommunicator.alarms.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import proxy.honeywell.security.isom.eventstreams.EventMessageList;

/**
 * This class sends request to get alarm details.
 *
 **/
class GetAlarmDetailsRequest extends RequestBase<AlarmModel> implements AuthenticatedRequest {

    private static final String ALARM_ID_KEY = "id";
    private static final String ALARM_DETAILS_REQUEST_PATH = "isom/ISOM/EventMgmt/EventStreams/1/data";

    public GetAlarmDetailsRequest(NWRequest.Settings settings, MPCCommunicator communicator) {
        super(settings, communicator);
    }

    @Override
    protected String getPath() {
        return ALARM_DETAILS_REQUEST_PATH;
    }

    @Override
    public AlarmModel parseResponse(String responseString) throws NWError {

        EventMessageList eventMessageList = parseJsonObject(responseString, EventMessageList.class);
        // A missing event list is a parse error. An empty list means no event has that id and
        // becomes item-not-found. Both errors carry the raw reply.
        if (eventMessageList.geteventList() == null) {
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, responseString);
        }

        if (eventMessageList.geteventList().size() == 0) {
            throw new NWError(NWError.NW_ERROR_ITEM_NOT_FOUND, null, responseString);
        }

        // Only the first event is used, and any further matches are ignored.
        return new AlarmModel(eventMessageList.geteventList().get(0));
    }

    /*
     * Request builder for constructing the alarm details request.
     */
    static class GetAlarmDetailsRequestBuilder extends RequestBase.RequestBuilderBase {

        private String mAlarmId;

        public GetAlarmDetailsRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public GetAlarmDetailsRequestBuilder setAlarmId(String alarmId) {
            mAlarmId = alarmId;
            return this;
        }

        public Single<AlarmModel> send() {
            // A null or empty id fails the Single with an invalid-argument error before any
            // request is built.
            if (isInvalidRequest()) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }

            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);
            // The id is the only query condition. No time range, paging or metadata parameters are
            // sent, unlike the count request.
            settings.setQueryParam("q",
                    new RowFilter().addQueryFilter(ALARM_ID_KEY, mAlarmId).toString(false));

            GetAlarmDetailsRequest request = new GetAlarmDetailsRequest(settings, mCommunicator);

            return request.toSingle();
        }

        private boolean isInvalidRequest() {
            return TextUtils.isEmpty(mAlarmId);
        }
    }
}
