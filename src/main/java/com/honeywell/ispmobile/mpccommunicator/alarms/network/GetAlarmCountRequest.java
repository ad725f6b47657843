/*
 * Asks the event stream data endpoint how many alarms or events match a filter, using a GET whose
 * metadata options request the count. The builder turns an optional AlarmFilter into startTime and
 * endTime parameters plus a q row filter, then wraps the request as a Single. parseResponse reads
 * the count from the reply's metadata. Without a filter, the time window is today plus the
 * previous six days, and only the status and notification type conditions are sent.
 */
package com.honeywell.ispmobile.mpccommunicator.alarms.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.utils.ISOMFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import proxy.honeywell.security.isom.eventstreams.EventMessageList;

/*
 * This class sends request to get alarm count
 *
 **/
class GetAlarmCountRequest extends RequestBase<Long> implements AuthenticatedRequest {

    /**
     * The values carry their own quotes and parentheses, so they are passed to RowFilter exactly
     * as written.
     */
    private static final String STATUS_TYPE_KEY = "extension.status";
    private static final String STATUS_TYPE_VALUE_OPEN = "(\"OPEN\")";
    private static final String STATUS_TYPE_VALUE_ALL_EVENTS = "(\"allevents\")";
    private static final String STATUS_TYPE_VALUE_ACKNOWLEDGED = "(\"acknowledged\")";

    private static final String NOTIFICATION_TYPE_KEY = "notificationtype";
    private static final String NOTIFICATION_TYPE_VALUE = "\"alarm\"";
    private static final String ENTITY_ID_KEY = "entityid";
    private static final String LOCATION_TYPE_KEY = "extension.location";
    private static final String ENTITY_TYPE_KEY = "entitytype";
    private static final String ALARM_TYPE_KEY = "type";

    private static final String ALARM_SOURCE_NODE_ID_KEY = "srcNodeId";
    private static final String ALARM_SOURCE_NODE_NAME_KEY = "srcNodeName";

    /**
     * The same path string is used by the details request; only the query parameters differ.
     */
    private static final String ALARM_LIST_REQUEST_PATH = "isom/ISOM/EventMgmt/EventStreams/1/data";

    /**
     * Sent as metadataFilter together with metadata=withoutresult, so parseResponse reads only the
     * metadata count.
     */
    private static final String METADATA_FILTER_VALUE_COUNT = "(count)";

    public GetAlarmCountRequest(NWRequest.Settings settings, MPCCommunicator communicator) {
        super(settings, communicator);
    }

    @Override
    protected String getPath() {
        return ALARM_LIST_REQUEST_PATH;
    }

    @Override
    public Long parseResponse(String responseString) throws NWError {
        EventMessageList eventMessageList = parseJsonObject(responseString, EventMessageList.class);
        // A reply without metadata has no count. It becomes a parse error carrying the raw text
        // rather than a zero count.
        if (eventMessageList.getmetadata() == null) {
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, responseString);
        }
        // The metadata count is boxed into a Long for the Single.
        return new Long(eventMessageList.getmetadata().getcount());
    }

    /*
     * Request builder for constructing the alarm count request.
     */
    static class GetAlarmCountRequestBuilder extends RequestBase.RequestBuilderBase {
        /**
         * No setter changes these two fields, so every count query sends startRef 0 and count 501.
         */
        private int mStartIndex = 0;
        private int mCount = 501;
        private AlarmFilter mAlarmFilter = null;
        /**
         * True keeps the status condition at OPEN. shouldFetchEvents sets it to false, which
         * requests allevents instead.
         */
        private boolean mShouldFetchAlarm = true;

        public GetAlarmCountRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public GetAlarmCountRequestBuilder setAlarmFilter(AlarmFilter alarmFilter) {
            mAlarmFilter = alarmFilter;
            return this;
        }

        /**
         * This only changes the status condition. It must be called before send to have any
         * effect.
         */
        public GetAlarmCountRequestBuilder shouldFetchEvents(){
            mShouldFetchAlarm = false;
            return this;
        }

        public Single<Long> send() {
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);
            // startRef is sent wrapped in quotes, so 0 becomes "0". The count is sent without
            // quotes, as 501.
            settings.setQueryParam("startRef", String.format("\"%s\"", String.valueOf(mStartIndex)));
            settings.setQueryParam("count", String.valueOf(mCount));

            if (mAlarmFilter != null) {
                // A filter always sets startTime. endTime is added only when the filter's end time
                // is positive, so an end time of 0 leaves endTime out.
                settings.setQueryParam("startTime", String.format("\"%s\"", Utils.getTimestampString(mAlarmFilter.getStartTimeInGMT())));
                if (mAlarmFilter.getEndTimeInGMT() > 0) {
                    settings.setQueryParam("endTime", String.format("\"%s\"", Utils.getTimestampString(mAlarmFilter.getEndTimeInGMT())));
                }
            } else {
                // Example: if today starts at T, startTime is T minus six days and endTime is the
                // end of today, which covers seven calendar days.
                long endTime = Utils.getTodayEndTime();
                long startTime = Utils.getTodayStartTime() - TimeUnit.DAYS.toMillis(6); // previous 6 days + today
                settings.setQueryParam("startTime", String.format("\"%s\"", Utils.getTimestampString(startTime)));
                settings.setQueryParam("endTime", String.format("\"%s\"", Utils.getTimestampString(endTime)));
            }

            settings.setQueryParam("q", getQueryParameter());
            settings.setQueryParam("metadata", "withoutresult");
            settings.setQueryParam("metadataFilter", METADATA_FILTER_VALUE_COUNT);

            GetAlarmCountRequest request = new GetAlarmCountRequest(settings, mCommunicator);

            return request.toSingle();
        }

        private String getQueryParameter() {
            // Status and notification type are always added. The status is OPEN or allevents,
            // depending on mShouldFetchAlarm.
            RowFilter rowFilter = new RowFilter().addQueryFilter(
                    STATUS_TYPE_KEY,
                    mShouldFetchAlarm ? STATUS_TYPE_VALUE_OPEN : STATUS_TYPE_VALUE_ALL_EVENTS).addQueryFilter(
                    NOTIFICATION_TYPE_KEY, NOTIFICATION_TYPE_VALUE);

            if (mAlarmFilter != null) {
                // Each optional condition is added only when its value is non-empty, so an empty
                // list or a blank id adds no clause.
                String siteIds = ISOMFilter.getListValue(mAlarmFilter.getSiteIds());
                if(!TextUtils.isEmpty(siteIds)) {
                    rowFilter.addQueryFilter(LOCATION_TYPE_KEY, siteIds);
                }

                if (!TextUtils.isEmpty(mAlarmFilter.getEntityId())) {
                    rowFilter.addQueryFilter(ENTITY_ID_KEY, mAlarmFilter.getEntityId());
                }

                // Entity types are mapped through the list request's helper before being joined,
                // so both requests encode them the same way.
                String entityTypes = ISOMFilter.getListValue(GetAlarmListRequest.getEntityTypeQueryString(mAlarmFilter.getAlarmEntityTypes()));
                if(!TextUtils.isEmpty(entityTypes)) {
                    rowFilter.addQueryFilter(ENTITY_TYPE_KEY, entityTypes);
                }

                String alarmTypes = ISOMFilter.getListValue(mAlarmFilter.getCuratedAlarmTypes());
                if(!TextUtils.isEmpty(alarmTypes)) {
                    rowFilter.addQueryFilter(ALARM_TYPE_KEY, alarmTypes);
                }

                if(!TextUtils.isEmpty(mAlarmFilter.getSourceNodeId())) {
                    rowFilter.addQueryFilter(ALARM_SOURCE_NODE_ID_KEY, mAlarmFilter.getSourceNodeId());
                }

                if(!TextUtils.isEmpty(mAlarmFilter.getSourceNodeName())) {
                    rowFilter.addQueryFilter(ALARM_SOURCE_NODE_NAME_KEY, mAlarmFilter.getSourceNodeName());
                }
            }

            return rowFilter.toString(false);
        }
    }
}
