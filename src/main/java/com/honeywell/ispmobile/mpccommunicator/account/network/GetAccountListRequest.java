/*
 * Fetches every account that matches one account type and turns each entity into a SiteModel. The
 * builder sets a column filter for config and a row filter on the account type, and the request
 * uses a fixed path that takes no parent id. Parsing expects a list wrapper, not the single parent
 * entity used by GetAccountListBaseRequest.
 */
package com.honeywell.ispmobile.mpccommunicator.account.network;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.utils.ColumnFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import proxy.honeywell.security.isom.accounts.AccountEntity;
import proxy.honeywell.security.isom.accounts.AccountEntityList;
import proxy.honeywell.security.isom.mpc.accounts.MPCAccountType;

/**
 * Request used to get all the list of sites
 */
class GetAccountListRequest extends RequestBase<List<SiteModel>> implements AuthenticatedRequest {
    /**
     * No parent id is involved. Accounts are selected only by the q row filter built in send.
     */
    private static final String ACCOUNT_LIST_REQUEST_PATH = "isom/ISOM/GroupMgmt/Accounts/fullEntity";

    public GetAccountListRequest(NWRequest.Settings settings, MPCCommunicator communicator) {
        super(settings, communicator);
    }

    @Override
    protected String getPath() {
        return ACCOUNT_LIST_REQUEST_PATH;
    }

    @Override
    public List<SiteModel> parseResponse(String json) throws NWError {
        // The body is a list wrapper, and its getentity returns the matched entities.
        AccountEntityList entityList = parseJsonObject(json, AccountEntityList.class);

        // checking if entity is null or empty
        if (entityList.getentity() == null || entityList.getentity().size() == 0) {
            // A missing or empty entity list is reported as a parse error, so a query that matches
            // nothing fails instead of giving an empty list.
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, entityList);
        }

        // Converting List<AccountEntity> => List<SiteModel>
        List<SiteModel> siteList = new ArrayList<>();
        for (AccountEntity accountEntity : entityList.getentity()) {
            // An entity that throws while being converted is skipped after its stack trace is
            // printed, so the result can be shorter than the entity list.
            try {
                siteList.add(new SiteModel(accountEntity));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return siteList;
    }

    static class GetAccountListRequestBuilder extends RequestBuilderBase {
        private static final String ACCOUNT_TYPE_KEY = "accountType";

        private MPCAccountType mAccountType;

        public GetAccountListRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        /**
         * This must be called before send, which calls toString on the account type without a null
         * check.
         */
        public GetAccountListRequestBuilder setAccountType(MPCAccountType accountType) {
            mAccountType = accountType;
            return this;
        }

        /**
         * Sends the request
         */
        public Single<List<SiteModel>> send() {
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);
            // Only the config columns are requested, which is what SiteModel(AccountEntity) is
            // built from.
            settings.setQueryParam("c", new ColumnFilter().addColumnFilter("config").toString(false));
            settings.setQueryParam("q", new RowFilter().addQueryFilter(ACCOUNT_TYPE_KEY, mAccountType.toString()).toString(false));

            GetAccountListRequest request = new GetAccountListRequest(settings, mCommunicator);
            // Nothing is checked before the request is built. Errors come only from the network
            // call or from parseResponse.
            return request.toSingle();
        }
    }
}
