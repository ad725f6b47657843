/*
 * Fetches the sites under one customer, sorted by alarm severity or plain. The builder stores the
 * customer id as the parent account id, checks it, and builds the query settings. The request uses
 * the same sort flag to choose its path and to decide whether the body is a JSON array mapped
 * straight into SiteModel, or a parent entity whose expanded children are converted one by one.
 */
package com.honeywell.ispmobile.mpccommunicator.account.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import proxy.honeywell.security.isom.accounts.AccountEntity;

/**
 * Request to get a list of sites
 */
class GetSiteListRequest extends GetAccountListBaseRequest<List<SiteModel>> {

    public GetSiteListRequest(NWRequest.Settings settings, MPCCommunicator communicator,
                              String customerId, boolean isSortedByAlarmSeverity) {
        super(settings, communicator, customerId, isSortedByAlarmSeverity);
    }

    /**
     * Sorted mode and plain mode call different endpoints, so each body is read with its own
     * shape.
     */
    @Override
    public List<SiteModel> parseResponse(String json) throws NWError {
        if (mIsSortedByAlarmSeverity) {
            JsonParser parser = new JsonParser();
            JsonArray jsonArray = parser.parse(json).getAsJsonArray();
            Gson gson = new Gson();
            // Gson fills SiteModel fields by name from each array element.
            // SiteModel(AccountEntity) is not used on this path.
            return gson.fromJson(jsonArray, new TypeToken<List<SiteModel>>() {
            }.getType());
        } else {
            // Plain mode pulls the child accounts from the customer entity's expanded attribute.
            ArrayList<AccountEntity> accountEntities = parseAccountEntities(json);

            // Converting List<AccountEntity> => List<SiteModel>
            List<SiteModel> siteModelList = new ArrayList<>();
            for (AccountEntity accountEntity : accountEntities) {
                try {
                    // If building a site from an entity throws, that site is left out and the
                    // remaining ones are still returned.
                    siteModelList.add(new SiteModel(accountEntity));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            return siteModelList;
        }
    }

    static class GetSiteListRequestBuilder extends GetAccountListBaseRequestBuilder {

        public GetSiteListRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public GetSiteListRequestBuilder setCustomerId(String customerId) {
            setParentAccountId(customerId);
            return this;
        }

        /**
         * A missing customer id fails the Single without any network call. Otherwise the path id,
         * query and parsing mode all come from this builder's state.
         */
        public Single<List<SiteModel>> send() {
            // Validate
            if (TextUtils.isEmpty(mParentAccountId)) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }

            NWRequest.Settings settings = getSettings();

            GetSiteListRequest request = new GetSiteListRequest(
                    settings, mCommunicator, mParentAccountId, mIsSortedByAlarmSeverity);
            return request.toSingle();
        }
    }
}
