/*
 * Stands in for the network alarm service with fixed results and no network traffic. The alarm
 * list is empty, the count is 10, the details are a default-constructed model, and acknowledgement
 * completes at once, whatever arguments are passed.
 */
package com.honeywell.ispmobile.mpccommunicator.alarms.mock;

import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmService;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class AlarmNWServiceMock implements AlarmService {

    @Override
    public Single<List<AlarmModel>> getAlarms(AlarmFilter filter, boolean alarmsOnly, int startIndex, int count) {
        // A new empty list is built on each subscription, so every subscriber gets its own list.
        // The filter, paging and alarmsOnly arguments are ignored.
        return Single.create(new SingleOnSubscribe<List<AlarmModel>>() {
            @Override
            public void subscribe(SingleEmitter<List<AlarmModel>> e) throws Exception {
                e.onSuccess(new ArrayList<AlarmModel>());
            }
        });
    }

    @Override
    public Single<Long> getAlarmCount(AlarmFilter filter, boolean alarmsOnly) {
        // Emits 10 for any filter and either alarmsOnly value.
        return Single.just(10L);
    }

    @Override
    public Single<AlarmModel> getAlarmDetails(String alarmId) {
        // The id is not checked here, so even an empty id succeeds. The network details builder
        // rejects an empty id.
        return Single.just(new AlarmModel());
    }

    @Override
    public Completable acknowledgeAlarm(String alarmId, String alarmNote) {
        // Completes without error on every subscription, for any id or note.
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter e) throws Exception {
                e.onComplete();
            }
        });
    }
}
