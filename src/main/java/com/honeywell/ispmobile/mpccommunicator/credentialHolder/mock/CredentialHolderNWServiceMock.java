/*
 * Implements the credential holder service with no network traffic. The two read methods parse
 * bundled JSON arrays into model lists with Gson, the count is a constant, and the four block and
 * unblock methods complete at once. None of the methods reads its arguments, so every search
 * returns the same list and every holder gets the same credentials. Each returned Single or
 * Completable does its work only when subscribed, so the JSON is reloaded and reparsed on every
 * subscription.
 */
package com.honeywell.ispmobile.mpccommunicator.credentialHolder.mock;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.honeywell.ispmobile.mpccommunicator.credentialHolder.CredentialHolderModel;
import com.honeywell.ispmobile.mpccommunicator.credentialHolder.CredentialHolderService;
import com.honeywell.ispmobile.mpccommunicator.credentialHolder.CredentialModel;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

public class CredentialHolderNWServiceMock implements CredentialHolderService {
    @Override
    public Single<List<CredentialHolderModel>> searchCredentialHolders(String siteId, int startIndex, int pageSize, String searchString) {
        // Loading happens inside subscribe, so nothing is read until a subscriber arrives.
        // Single.create delivers an exception thrown while loading or parsing to the subscriber as
        // onError instead of throwing it to the caller.
        return Single.create(new SingleOnSubscribe<List<CredentialHolderModel>>() {
            @Override
            public void subscribe(SingleEmitter<List<CredentialHolderModel>> emitter) throws Exception {
                String credentialHolderJson = Utils.loadJsonData("credentialHolders.json");
                JsonArray jsonArray = new JsonParser().parse(credentialHolderJson).getAsJsonArray();
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // CredentialHolderModel objects rather than generic maps.
                List<CredentialHolderModel> credentialHolderModels = new Gson().fromJson(jsonArray, new TypeToken<List<CredentialHolderModel>>() {
                }.getType());
                emitter.onSuccess(credentialHolderModels);
            }
        });
    }

    @Override
    public Single<Long> getCredentialHolderCount(String siteId) {
        // The count is fixed at 19 for every siteId. It is not computed from the list that
        // searchCredentialHolders loads, so the two can disagree.
        return Single.just(19L);
    }

    @Override
    public Single<List<CredentialModel>> getCredentials(String credentialHolderId) {
        return Single.create(new SingleOnSubscribe<List<CredentialModel>>() {
            @Override
            public void subscribe(SingleEmitter<List<CredentialModel>> emitter) throws Exception {
                String credentialJson = Utils.loadJsonData("credentials.json");
                JsonArray jsonArray = new JsonParser().parse(credentialJson).getAsJsonArray();
                List<CredentialModel> credentialModels = new Gson().fromJson(jsonArray, new TypeToken<List<CredentialModel>>() {
                }.getType());
                emitter.onSuccess(credentialModels);
            }
        });
    }

    @Override
    public Completable blockCredentialHolder(String credentialHolderId) {
        // Completes as soon as it is subscribed and changes no state, so later reads still return
        // the same data.
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }

    @Override
    public Completable unblockCredentialHolder(String credentialHolderId) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }

    @Override
    public Completable unblockCredential(String credentialHolderId, String credentialId) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }

    @Override
    public Completable blockCredential(String credentialHolderId, String credentialId) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }
}
