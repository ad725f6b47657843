/*
 * Network-backed alarm service. Each method creates the builder for the matching request, bound to
 * the shared MPCCommunicator instance, and fills it from the arguments. It then returns the
 * builder's Rx result unchanged. Argument checks, default values and error reporting are handled
 * by the builders, not here.
 */
package com.honeywell.ispmobile.mpccommunicator.alarms.network;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmService;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * This class provides APIs to get alarms, alarm count and alarm details.
 *
 **/

public class AlarmNWService implements AlarmService {

    @Override
    public Single<List<AlarmModel>> getAlarms(AlarmFilter filter, boolean alarmsOnly, int startIndex, int count) {
        // The filter is passed on as given, including null.
        GetAlarmListRequest.GetAlarmListRequestBuilder builder = new GetAlarmListRequest.GetAlarmListRequestBuilder(MPCCommunicator.getInstance())
                .setStartIndex(startIndex)
                .setPageSize(count)
                .setAlarmFilter(filter);

        // When alarmsOnly is false, shouldFetchEvents widens the query to events as well.
        // Otherwise the builder keeps its default.
        if(!alarmsOnly) {
            builder.shouldFetchEvents();
        }

        return builder.send();
    }

    @Override
    public Single<Long> getAlarmCount(AlarmFilter filter, boolean alarmsOnly) {
        GetAlarmCountRequest.GetAlarmCountRequestBuilder builder = new GetAlarmCountRequest.GetAlarmCountRequestBuilder(MPCCommunicator.getInstance())
                .setAlarmFilter(filter);

        // For the count request this switches the status condition from OPEN to allevents.
        if(!alarmsOnly) {
            builder.shouldFetchEvents();
        }

        return builder.send();
    }

    @Override
    public Single<AlarmModel> getAlarmDetails(String alarmId) {
        // An empty id is rejected by the builder with an invalid-argument error, not here.
        return new GetAlarmDetailsRequest.GetAlarmDetailsRequestBuilder(MPCCommunicator.getInstance())
                .setAlarmId(alarmId)
                .send();
    }

    @Override
    public Completable acknowledgeAlarm(String alarmId, String alarmNote) {
        // Only the id is validated, by the builder. The note is forwarded as given.
        return new AcknowledgeAlarmRequest.AcknowledgeAlarmRequestBuilder(MPCCommunicator.getInstance())
                .setAlarmId(alarmId)
                .setAlarmNote(alarmNote)
                .send();
    }
}
