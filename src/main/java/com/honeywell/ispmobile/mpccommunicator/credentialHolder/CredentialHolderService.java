package com.honeywell.ispmobile.mpccommunicator.credentialHolder;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * This interface defines methods that needs to implemented, to fetch Credential Holder Information
 */
@SuppressWarnings({"unused", "RedundantThrows"})
public interface CredentialHolderService {


    /**
     * Sends request to the MPC server to fetch the Credential Holders
     * @param searchText This is expected to be the String with the search query. The search query should partially match the Credential Holder details like First
     * Name, Last Name, Display name and ID.
     * @param pageNumber This is expected to be a the page number. The pagination parameter.
     * @param pageSize This is expected to be the total size of items to be present in one page.
     * @param orderByClause This is expected to be the filter parameter. It's a list of order-by terms, separated
     *                      by commas. Each filter term must specify a properly formatted field name, followed
     *                      by an optional + or -  to indicate ascending/descending order. i.e Use [-] with
     *                      fields for descending order and [+] with fields for ascending order. example:
     *                      ${fieldname.id-} Default order is ascending. Use + or - to override the default.
     *                      Use multiple comma separated terms to specify more than one order-by value.</br>
     *                      <b>Ex:</b> configIdentifiers.name+,configValidity.expiryTimestampInSeconds-</br></br>
     *                      Supported fieldnames and their usage on orderByTerm:
     *                      <ul><il>configIdentifiers.name</il></ul>
     *                      <ul><il>configIdentifiers.middleName</il></ul>
     *                      <ul><il>configIdentifiers.lastName</il></ul>
     *                      <ul><il>configIdentifiers.displayName</il></ul>
     *                      <ul><il>configSystemFields.timestamp</il></ul>
     * @return It returns a {@link Single} of Credential Holder Models.
     */
    Single<List<CredentialHolderModel>> searchCredentialHolders(String searchText, int pageNumber,
                                                                int pageSize, String orderByClause);

    /**
     * Sends request to the MPC server to fetch the Credentials of a Credential Holder.
     *
     * @param credentialHolderId This is expected to be the ID of the Credential Holder to whom, the
     *                           Credentials are to be fetch.
     * @return It returns a {@link Single} of List of all the CredentialModels
     * linked to the Credential Holder Entity.
     */
    Single<List<CredentialModel>> getCredentials(String credentialHolderId);

    /**
     * Sends request to the server to fetch the Credential Holders Count, to Total list of Credential Holders
     * matching the filter criteria.
     *
     * @param filterCriteria Comma-separated list of filter terms that must be applied to the overall results before returning them.
     *                       ${filterTerm},${filterTerm}
     *                       Result data will contain only those items that satisfy each part of the filter criteria.
     *                       Each filter term must specify a properly formatted field name, an appropriate operator,
     *                       and an appropriate set of values.
     * @return It returns a {@link Single} of Credential Holder count.
     */
    Single<Long> getCredentialHolderCount(String filterCriteria);

    /**
     * Sends request to the MPC server, to block the Credential Holder entity.
     *
     * @param credentialHolderId This is expected to be the ID of the Credential Holder entity.
     * @return A {@link Completable} object on Success.
     */
    Completable blockCredentialHolder(String credentialHolderId);

    /**
     * Sends request to the MPC server, to unblock the Credential Holder entity.
     *
     * @param credentialHolderId This is expected to be the ID of the Credential Holder entity.
     * @return A {@link Completable} object on Success.
     */
    Completable unblockCredentialHolder(String credentialHolderId);

    /**
     * Sends request to the MPC server, to block the Credential entity of a Credential Holder.
     *
     * @param credentialHolderId This is expected to be the ID of the Credential Holder entity, whose
     *                           credential is to be blocked.
     * @param credentialCardId   This is expected to be the ID of the Credential Entity to be blocked.
     * @return A {@link Completable} object on Success.
     */
    Completable blockCredential(String credentialHolderId, String credentialCardId);

    /**
     * Sends request to the MPC server, to unblock the Credential entity of a Credential Holder.
     *
     * @param credentialHolderId This is expected to be the ID of the Credential Holder entity, whose
     *                           credential is to be unblocked.
     * @param credentialCardId   This is expected to be the ID of the Credential Entity to be unblocked.
     * @return A {@link Completable} object on Success.
     */
    Completable unblockCredential(String credentialHolderId, String credentialCardId);

}
