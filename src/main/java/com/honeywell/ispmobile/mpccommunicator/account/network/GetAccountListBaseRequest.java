/*
 * Shares path selection, query settings and response parsing between the site list and customer
 * list requests. A builder gathers a parent account id, an optional time window and a sort flag;
 * getSettings turns these into query parameters. The request then uses the same flag to pick its
 * path and tells subclasses which response format to expect. In plain mode, parseAccountEntities
 * pulls the child accounts out of the parent entity's expanded attribute.
 */
package com.honeywell.ispmobile.mpccommunicator.account.network;

import com.google.gson.reflect.TypeToken;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.utils.ColumnFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.FunctionFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

import proxy.honeywell.security.isom.accounts.AccountEntity;
import proxy.honeywell.security.isom.accounts.AccountEntity_IsomAccounts_eExtension;

/**
 * Common code to be shared between getting a list of sites and customers
 */
abstract class GetAccountListBaseRequest<T> extends RequestBase<T> implements AuthenticatedRequest {
    /**
     * The %s is replaced by the parent account id. The entity is fetched with the expansion named
     * by ACCOUNT_OWN_ACCOUNT_KEY, which holds the child accounts.
     */
    private static final String ACCOUNT_LIST_REQUEST_PATH = "isom/ISOM/GroupMgmt/Accounts/%s/fullEntity";
    /**
     * Used only when results are sorted by alarm severity. This endpoint takes the startTime and
     * endTime query parameters set in getSettings.
     */
    private static final String ACCOUNT_LIST_WITH_ALARM_COUNT_REQUEST_PATH = "isom/Custom/MySite/Account/%s/data";

    /**
     * The same key names the expansion requested in the e query parameter and the attribute read
     * back in parseAccountEntities. Both uses must agree.
     */
    protected static final String ACCOUNT_OWN_ACCOUNT_KEY = "AccountOwnsAccount";

    /**
     * Despite its name, this holds whatever parent account id the subclass passes in, either a
     * dealer id or a customer id.
     */
    private String mSiteId;
    protected boolean mIsSortedByAlarmSeverity;

    public GetAccountListBaseRequest(NWRequest.Settings settings, MPCCommunicator communicator,
                                     String siteId, boolean isSortedByAlarmSeverity) {
        super(settings, communicator);
        mSiteId = siteId;
        mIsSortedByAlarmSeverity = isSortedByAlarmSeverity;
    }

    /**
     * Example: with the flag set and id 42, the path is isom/Custom/MySite/Account/42/data;
     * without it, the path is isom/ISOM/GroupMgmt/Accounts/42/fullEntity.
     */
    @Override
    protected String getPath() {
        if (mIsSortedByAlarmSeverity) {
            return String.format(ACCOUNT_LIST_WITH_ALARM_COUNT_REQUEST_PATH, mSiteId);
        }

        return String.format(ACCOUNT_LIST_REQUEST_PATH, mSiteId);
    }

    /**
     * Parse the JSON Response to get all the Account Entities
     *
     * @param json - JSON Response for getting account list
     * @return ArrayList of {@link AccountEntity}
     * @throws NWError if the response cannot be parsed
     */
    protected ArrayList<AccountEntity> parseAccountEntities(String json) throws NWError {
        // The response is a single parent entity, and its children live in the expanded attribute
        // rather than at the top level.
        AccountEntity accountEntity = parseJsonObject(json, AccountEntity.class);

        // The anonymous subclass keeps the generic type Collection<AccountEntity> at runtime, so
        // the expanded attribute can be turned into typed entities.
        Type collectionType = new TypeToken<Collection<AccountEntity>>() {
        }.getType();

        return AccountEntity_IsomAccounts_eExtension.GetExpandAttributeForAccountOwnsAccount(
                accountEntity, ACCOUNT_OWN_ACCOUNT_KEY, collectionType);
    }

    static class GetAccountListBaseRequestBuilder extends RequestBuilderBase {

        protected String mParentAccountId;
        /**
         * Both times stay 0 unless set. They are sent only when sorting by alarm severity.
         */
        private long mStartTime = 0;
        private long mEndTime = 0;
        protected boolean mIsSortedByAlarmSeverity = false;

        public GetAccountListBaseRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public GetAccountListBaseRequestBuilder setParentAccountId(String parentAccountId) {
            mParentAccountId = parentAccountId;
            return this;
        }

        public GetAccountListBaseRequestBuilder setStartTime(long startTime) {
            mStartTime = startTime;
            return this;
        }

        public GetAccountListBaseRequestBuilder setEndTime(long endTime) {
            mEndTime = endTime;
            return this;
        }

        public GetAccountListBaseRequestBuilder shouldSortByAlarmSeverity() {
            mIsSortedByAlarmSeverity = true;
            return this;
        }

        /**
         * The sorted and plain query sets are exclusive. Sorted mode sends only the time window,
         * while plain mode asks for config.identifiers columns on the parent and on the expanded
         * child accounts.
         */
        protected NWRequest.Settings getSettings() {
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);

            if (mIsSortedByAlarmSeverity) {
                settings.setQueryParam("startTime", Utils.getTimestampString(mStartTime));
                settings.setQueryParam("endTime", Utils.getTimestampString(mEndTime));
            } else {
                settings.setQueryParam("c", new ColumnFilter().addColumnFilter("config.identifiers").toString(false));
                settings.setQueryParam("e", new FunctionFilter().addColumnFilter(ACCOUNT_OWN_ACCOUNT_KEY, "config.identifiers").toString(false));
            }

            return settings;
        }
    }
}
