/*
 * Implements SalvoService by turning each of its four operations into one of the request builders
 * in this package, always against the shared MPCCommunicator instance. Each call creates a new
 * builder and request, so no state is kept between calls, and the returned Single or Completable
 * carries the network result or error.
 */
package com.honeywell.ispmobile.mpccommunicator.salvo.network;

import androidx.core.util.Pair;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.salvo.SalvoItemModel;
import com.honeywell.ispmobile.mpccommunicator.salvo.SalvoService;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public class SalvoNWService implements SalvoService {

    @Override
    public Single<SalvoItemModel> createSalvo(String name, Map<Integer, Pair<String, String>> deviceList) {
        // Name validation happens in the builder's send, so an empty name comes back as an errored
        // Single rather than a thrown exception.
        return new CreateSalvoRequest.CreateSalvoRequestBuilder(MPCCommunicator.getInstance())
                .setSalvoName(name)
                .addDevices(deviceList)
                .send();
    }

    @Override
    public Single<List<SalvoItemModel>> getSalvoList() {
        return new GetSalvoListRequest.GetSalvoListRequestBuilder(MPCCommunicator.getInstance())
                .send();
    }

    @Override
    public Completable updateSalvo(SalvoItemModel salvoItemModel) {
        return new UpdateSalvoRequest.UpdateSalvoRequestBuilder(MPCCommunicator.getInstance())
                .setSalvoItemModel(salvoItemModel)
                .send();
    }

    @Override
    public Completable deleteSalvo(String salvoId) {
        return new DeleteSalvoRequest.DeleteSalvoRequestBuilder(MPCCommunicator.getInstance())
                .setSalvoId(salvoId)
                .send();
    }
}
