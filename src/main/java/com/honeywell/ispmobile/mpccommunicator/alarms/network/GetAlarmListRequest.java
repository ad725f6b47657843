/*
 * Fetches one page of alarm or event records from the event stream endpoint and turns the reply
 * into AlarmModel objects. The nested builder collects a start index, a page size, an optional
 * AlarmFilter and an alarms-versus-events switch. send() rejects negative paging values, then
 * writes startRef, orderBy, count, a time window and a "q" row filter into request settings and
 * returns the Single from a new GetAlarmListRequest built on them. parseResponse deserializes the
 * event list and converts each message, skipping any message whose conversion throws.
 * getEntityTypeQueryString turns the filter's entity type codes into the strings used in the
 * entitytype row filter.
 */
package com.honeywell.ispmobile.mpccommunicator.alarms.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.utils.ISOMFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import proxy.honeywell.security.isom.eventstreams.EventMessage;
import proxy.honeywell.security.isom.eventstreams.EventMessageList;

class GetAlarmListRequest extends RequestBase<List<AlarmModel>>
        implements AuthenticatedRequest
{
    private static final String    ALARM_LIST_REQUEST_PATH = "isom/ISOM/EventMgmt/EventStreams/1/data";
    
    /**
     * Sent as the orderBy parameter so the server is asked for rows in descending timeStamp order.
     */
    private static final String    ORDER_BY_VALUE          = "((timeStamp,desc))";

    private static final String    LOCATION_TYPE_KEY       = "extension.location";
    
    private static final String    NOTIFICATION_TYPE_KEY   = "notificationtype";
    /**
     * The embedded quotes are part of the value given to the row filter.
     */
    private static final String    NOTIFICATION_TYPE_VALUE = "\"alarm\"";
    
    private static final String    STATUS_TYPE_KEY   = "extension.status";
    /**
     * Open status is used by default; all-events replaces it once shouldFetchEvents() has been
     * called. Both values are written as a quoted string inside parentheses.
     */
    private static final String    STATUS_TYPE_VALUE_OPEN = "(\"OPEN\")";
    private static final String    STATUS_TYPE_VALUE_ALL_EVENTS = "(\"allevents\")";
    private static final String    STATUS_TYPE_VALUE_ACKNOWLEDGED = "(\"acknowledged\")";

    /**
     * Entity type strings produced by getEntityTypeQueryString; the controller code expands to
     * both the peripherals and recorders strings.
     */
    private static final String    ALARM_RECORDER_ENTITY_TYPE_QUERY = "DeviceMgmt/Recorders";
    private static final String    ALARM_DOOR_ENTITY_TYPE_QUERY = "devicepoint";
    private static final String    ALARM_CAMERA_ENTITY_TYPE_QUERY = "DeviceMgmt/Cameras";
    private static final String    ALARM_RULE_ENTITY_TYPE_QUERY = "rule";
    private static final String    ALARM_PERIPHERAL_ENTITY_TYPE_QUERY = "DeviceMgmt/Peripherals";
    
    private static final String    ALARM_SOURCE_NODE_ID_KEY = "srcNodeId";
    private static final String    ALARM_SOURCE_NODE_NAME_KEY = "srcNodeName";
    
    private static final String    ENTITY_TYPE_KEY = "entitytype";
    private static final String    ENTITY_ID_KEY = "entityid";
    private static final String    ALARM_TYPE_KEY = "type";

    public GetAlarmListRequest( NWRequest.Settings settings,
                                MPCCommunicator communicator )
    {
        super( settings, communicator );
    }

    @Override
    public List<AlarmModel> parseResponse(String content) throws NWError {
        // A reply that parses but has no eventList is reported as a parse error, with the raw
        // content attached.
        EventMessageList eventMessageList = parseJsonObject(content,
                EventMessageList.class);
        if (eventMessageList.geteventList() == null)
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, content);

        List<AlarmModel> alarmModelList = new ArrayList<>();
        // A message whose AlarmModel constructor throws is logged and dropped, so one bad record
        // does not fail the whole page. The returned list can therefore be shorter than the event
        // list, and an empty event list gives an empty result.
        for(EventMessage message : eventMessageList.geteventList()){
            try {
                AlarmModel alarm = new AlarmModel(message);
                alarmModelList.add(alarm);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return alarmModelList;
    }
    
    /**
     * Output order follows the set's iteration order, and unknown codes are ignored. For example,
     * {CONTROLLER, CAMERA} yields three strings: peripherals, recorders and cameras. An empty set
     * yields an empty list, which makes getQueryParameter leave out the entitytype filter.
     */
    static ArrayList<String> getEntityTypeQueryString(Set<Integer> set){
        ArrayList<String> queryStringList = new ArrayList<>();
        for(Integer type : set){
            switch (type){
                // system: peripherals and recorders
                case AlarmFilter.ALARM_ENTITY_CONTROLLER:
                    queryStringList.add(ALARM_PERIPHERAL_ENTITY_TYPE_QUERY);
                    queryStringList.add(ALARM_RECORDER_ENTITY_TYPE_QUERY);
                    break;
                // door
                case AlarmFilter.ALARM_ENTITY_DOOR:
                    queryStringList.add(ALARM_DOOR_ENTITY_TYPE_QUERY);
                    break;
                // camera
                case AlarmFilter.ALARM_ENTITY_CAMERA:
                    queryStringList.add(ALARM_CAMERA_ENTITY_TYPE_QUERY);
                    break;
                // rule
                case AlarmFilter.ALARM_ENTITY_RULE:
                    queryStringList.add(ALARM_RULE_ENTITY_TYPE_QUERY);
                    break;
                default:
                    break;
            }
        }
        return queryStringList;
    }

    @Override
    protected String getPath() {
        return ALARM_LIST_REQUEST_PATH;
    }

    /**
     * Builder class to build a request for getting a list of Alarms and then Sending the request
     */
    static class GetAlarmListRequestBuilder extends RequestBuilderBase {
        
        /**
         * With the defaults, paging starts at 0, no count is sent, the seven-day window is used
         * and only OPEN alarms are requested.
         */
        private int         mStartIndex     = 0;
        private int         mPageSize       = 0;
        private AlarmFilter mAlarmFilter    = null;
        private boolean     mShouldFetchAlarm = true;

        public GetAlarmListRequestBuilder( MPCCommunicator mpcCommunicator ) {
            super( mpcCommunicator );
        }

        public GetAlarmListRequestBuilder setStartIndex( int startIndex ){
            mStartIndex = startIndex;
            return this;
        }

        public GetAlarmListRequestBuilder setPageSize( int pageSize ){
            mPageSize = pageSize;
            return this;
        }
        
        public GetAlarmListRequestBuilder setAlarmFilter( AlarmFilter alarmFilter ){
            mAlarmFilter = alarmFilter;
            return this;
        }

        /**
         * Switches the status filter from OPEN to all events; it cannot be switched back on the
         * same builder.
         */
        public GetAlarmListRequestBuilder shouldFetchEvents() {
            mShouldFetchAlarm = false;
            return this;
        }

        public Single<List<AlarmModel>> send() {
            // A negative start index or page size fails the Single with an invalid-argument error
            // before any settings are built; zero is allowed for both.
            if( isInvalidRequest() )
            { return Single.error( new NWError( ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null ) ); }

            NWRequest.Settings settings = new NWRequest.Settings( NWRequest.REQUEST_TYPE_GET );
                // The start index is sent as a quoted string, so a start index of 20 becomes "20"
                // with the quotes included.
                settings.setQueryParam( "startRef", String.format( "\"%s\"", String.valueOf( mStartIndex ) ) );
                settings.setQueryParam( "orderBy", ORDER_BY_VALUE );
            // A page size of 0 leaves count out, so no count is requested.
            if( mPageSize != 0 ) {
                settings.setQueryParam( "count", String.valueOf( mPageSize ) );
            }
            if( mAlarmFilter != null ){
                // With a filter, startTime always comes from it, but endTime is added only when
                // the filter's end time is positive; an end time of 0 leaves endTime out.
                settings.setQueryParam( "startTime" , String.format("\"%s\"",Utils.getTimestampString(mAlarmFilter.getStartTimeInGMT()) ));
                if(mAlarmFilter.getEndTimeInGMT() > 0)
                    settings.setQueryParam( "endTime" , String.format("\"%s\"",Utils.getTimestampString(mAlarmFilter.getEndTimeInGMT()) ));
            } else {
                // Without a filter, the window runs from the start of the day six days ago to the
                // end of today: seven calendar days including today.
                long todayEndTime = Utils.getTodayEndTime();
                long sevenDaysStartTime =
                     Utils.getTodayStartTime() - TimeUnit.DAYS.toMillis(6);

                settings.setQueryParam( "startTime" , String.format("\"%s\"",Utils.getTimestampString(sevenDaysStartTime) ));
                settings.setQueryParam( "endTime" , String.format("\"%s\"",Utils.getTimestampString(todayEndTime)));
            }
            // The row filter is built last, from the same builder state.
            settings.setQueryParam( "q",getQueryParameter());
            return new GetAlarmListRequest( settings, mCommunicator ).toSingle();
        }

        private String getQueryParameter(){
            RowFilter rowFilter = new RowFilter();
            // Status and notification type are always present; every other condition is added only
            // when a filter is set and that value is non-empty.
            String status = mShouldFetchAlarm ? STATUS_TYPE_VALUE_OPEN : STATUS_TYPE_VALUE_ALL_EVENTS;
            rowFilter.addQueryFilter(STATUS_TYPE_KEY,status);
            rowFilter.addQueryFilter(NOTIFICATION_TYPE_KEY,NOTIFICATION_TYPE_VALUE);
            if(mAlarmFilter != null){
                // Site ids are joined into one list value; an empty result adds no location
                // condition.
                String locationFilter = ISOMFilter.getListValue(mAlarmFilter.getSiteIds());
                if(!TextUtils.isEmpty(locationFilter))
                    rowFilter.addQueryFilter(LOCATION_TYPE_KEY,locationFilter);
    
                if(!TextUtils.isEmpty(mAlarmFilter.getEntityId())){
                    rowFilter.addQueryFilter(ENTITY_ID_KEY,mAlarmFilter.getEntityId());
                }
                
                // Entity codes are first mapped to query strings, then joined; if no code maps to
                // anything, the condition is skipped.
                ArrayList<String> queryStringList = getEntityTypeQueryString(mAlarmFilter.getAlarmEntityTypes());
                String queryString = ISOMFilter.getListValue(queryStringList);
                if(!TextUtils.isEmpty(queryString)){
                    rowFilter.addQueryFilter(ENTITY_TYPE_KEY,queryString);
                }
    
                String alarmTypesFilter = ISOMFilter.getListValue(mAlarmFilter.getCuratedAlarmTypes());
                
                if(!TextUtils.isEmpty(alarmTypesFilter))
                    rowFilter.addQueryFilter(ALARM_TYPE_KEY,alarmTypesFilter);
                
                // Source node id and name are added independently, so both can narrow the same
                // query.
                if(!TextUtils.isEmpty(mAlarmFilter.getSourceNodeId())){
                    rowFilter.addQueryFilter(ALARM_SOURCE_NODE_ID_KEY,mAlarmFilter.getSourceNodeId());
                }
    
                if(!TextUtils.isEmpty(mAlarmFilter.getSourceNodeName())){
                    rowFilter.addQueryFilter(ALARM_SOURCE_NODE_NAME_KEY,mAlarmFilter.getSourceNodeName());
                }
            }
            return rowFilter.toString(false);
        }

        /**
         * Only negative values are rejected; the size of the start index is not checked.
         */
        private boolean isInvalidRequest() {
            if( mStartIndex < 0 || mPageSize < 0 )
            { return true; }
            return false;
        }
    }
}
