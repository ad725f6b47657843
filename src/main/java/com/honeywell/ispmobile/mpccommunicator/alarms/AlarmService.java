package com.honeywell.ispmobile.mpccommunicator.alarms;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * The shared implementation is obtained through AlarmModule.getAlarmService().
 */
public interface AlarmService {

    /**
     * Retrieve a page of alarms matching the given filter.
     *
     * @param query     Object containing attributes used as filter parameter in return dataset
     * @param isCategoryType whether the filter alarm types need to be curated
     * @param startIndex the start index in the returned list of alarms that
     *                   this page corresponds to
     * @param pageCount  the number of alarms in the resulting page
     */
    Single<List<AlarmModel>> getAlarms(AlarmFilter query, boolean isCategoryType, int startIndex, int pageCount);

    /**
     * Retrieve a count of all alarms for specified query parameters
     *
     * @param query     Object containing attributes used as filter parameter in return dataset
     * @param isCategoryType whether the filter alarm types need to be curated
     * @return return number of records found for the query parameter
     */
    public Single<Long> getAlarmCount(AlarmFilter query, boolean isCategoryType);

    /**
     * Acknowledge/clear this alarm.
     *
     * @param alarmId the id of the alarm to be acknowledged
     * @param siteId  the id of the site that the alarm belongs to
     * @return A Completable that only has onError and onComplete functions implemented as needed.
     */
    Completable acknowledgeAlarm(String alarmId, String siteId);

    /**
     * Retrieve single Alarm.
     *
     * @param alarmSerialID Alarm Serial Id
     */
    Single<AlarmModel> getAlarmDetails(String alarmSerialID);
}
