/*
 * Declares the salvo operations as RxJava types: listing and creating emit SalvoItemModel results,
 * while update and delete only signal completion or an error.
 */
package com.honeywell.ispmobile.mpccommunicator.salvo;

import androidx.core.util.Pair;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface SalvoService {
    Single<List<SalvoItemModel>> getSalvoList();
    Completable updateSalvo(SalvoItemModel model);
    Completable deleteSalvo(String salvoId);
    /**
     * salvoTargets maps an Integer key to a pair of strings.
     */
    Single<SalvoItemModel> createSalvo(String salvoName,
                                       Map<Integer, Pair<String, String>> salvoTargets);
}
