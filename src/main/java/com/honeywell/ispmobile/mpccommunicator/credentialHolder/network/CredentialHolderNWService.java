/*
 * Implements the credential holder service against the server by handing each call to a request
 * builder from this package. Every method creates a new builder bound to
 * MPCCommunicator.getInstance(), copies its arguments in, and returns the Single or Completable
 * from send. For the six builders shown here, invalid arguments surface as an error in that stream
 * rather than as an exception. The three read methods also pass the service from
 * AuthenticationModule to send, while the four block and unblock methods call send without it.
 */
package com.honeywell.ispmobile.mpccommunicator.credentialHolder.network;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationModule;
import com.honeywell.ispmobile.mpccommunicator.credentialHolder.CredentialHolderModel;
import com.honeywell.ispmobile.mpccommunicator.credentialHolder.CredentialHolderService;
import com.honeywell.ispmobile.mpccommunicator.credentialHolder.CredentialModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public class CredentialHolderNWService implements CredentialHolderService {
    @Override
    public Single<List<CredentialHolderModel>> searchCredentialHolders(String siteId, int startIndex, int pageSize, String searchString) {
        // startIndex and pageSize are passed unchanged. The builder rejects negative values and an
        // empty siteId, while an empty searchString only drops the name filter.
        Single<List<CredentialHolderModel>> getCredentialHoldersRequest = new GetCredentialHoldersRequest.GetCredentialHoldersRequestBuilder(MPCCommunicator.getInstance())
                .setSiteId(siteId)
                .setStartIndex(startIndex)
                .setPageSize(pageSize)
                .setSearchString(searchString)
                .send(AuthenticationModule.getAuthenticationService());
        return getCredentialHoldersRequest;
    }

    @Override
    public Single<Long> getCredentialHolderCount(String siteId) {
        Single<Long> getCredentialHolderCountRequest = new GetCredentialHolderCountRequest.GetCredentialHolderCountRequestBuilder(MPCCommunicator.getInstance())
                .setSiteId(siteId)
                .send(AuthenticationModule.getAuthenticationService());
        return getCredentialHolderCountRequest;
    }

    @Override
    public Single<List<CredentialModel>> getCredentials(String credentialHolderId) {
        Single<List<CredentialModel>> getCredentialsRequest = new GetCredentialsRequest.GetCredentialsRequestBuilder(MPCCommunicator.getInstance())
                .setCredentialHolderId(credentialHolderId)
                .send(AuthenticationModule.getAuthenticationService());

        return getCredentialsRequest;
    }

    @Override
    public Completable blockCredentialHolder(String credentialHolderId) {
        // markBlocked makes the request send validity false for this holder.
        Completable request = new BlockUnblockCredentialHolderRequest.BlockUnblockCredentialHolderRequestBuilder(MPCCommunicator.getInstance())
                .setCredentialHolderId(credentialHolderId)
                .markBlocked()
                .send();
        return request;
    }

    @Override
    public Completable unblockCredentialHolder(String credentialHolderId) {
        // Builds the same request as blockCredentialHolder, but markUnblocked makes it send
        // validity true.
        BlockUnblockCredentialHolderRequest.BlockUnblockCredentialHolderRequestBuilder builder = new BlockUnblockCredentialHolderRequest.BlockUnblockCredentialHolderRequestBuilder(MPCCommunicator.getInstance());
        Completable request = builder
                .setCredentialHolderId(credentialHolderId)
                .markUnblocked()
                .send();
        return request;
    }

    @Override
    public Completable unblockCredential(String credentialHolderId, String credentialId) {
        // setCardBlock(false) selects the enable path. Both ids must be non-empty, or the
        // Completable fails with an invalid-argument error.
        Completable request = new BlockUnblockCredentialRequest.BlockUnblockCredentialRequestBuilder(MPCCommunicator.getInstance())
                .setCredentialHolderId(credentialHolderId)
                .setCredentialId(credentialId)
                .setCardBlock(false)
                .send();
        return request;
    }

    @Override
    public Completable blockCredential(String credentialHolderId, String credentialId) {
        // Differs from unblockCredential only in setCardBlock(true), which selects the disable
        // path.
        Completable request = new BlockUnblockCredentialRequest.BlockUnblockCredentialRequestBuilder(MPCCommunicator.getInstance())
                .setCredentialHolderId(credentialHolderId)
                .setCredentialId(credentialId)
                .setCardBlock(true)
                .send();
        return request;
    }
}
