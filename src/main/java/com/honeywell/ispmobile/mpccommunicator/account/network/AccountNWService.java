package com.honeywell.ispmobile.mpccommunicator.account.network;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.account.AccountService;
import com.honeywell.ispmobile.mpccommunicator.account.CustomerModel;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.TimeUnit;

import proxy.honeywell.security.isom.mpc.accounts.MPCAccountType;

/**
 * Implementation of a network service to handle account related requests
 */
public class AccountNWService implements AccountService {

    /*Name of the config extension that is present within an AccountEntity object*/
    public static final String MPC_ACCOUNT_CONFIG_EXTENSION_NAME = "mpcAccountConfig";

    /**
     * Get a list of {@link CustomerModel}
     *
     * @param dealerId Id of the dealer to get the customer list
     * @return A list of {@link CustomerModel}.
     */
    public Single<List<CustomerModel>> getCustomerList(String dealerId) {
        // A null or empty dealerId makes the Single fail with NWError -201 before any request is
        // sent.
        return new GetCustomerListRequest.GetCustomerListRequestBuilder(MPCCommunicator.getInstance())
                .setDealerId(dealerId)
                .send();
    }

    /**
     * Get a list of {@link CustomerModel} with alarm severity count
     *
     * @param dealerId Id of the dealer to get the customer list
     * @return A list of {@link CustomerModel}.
     */
    public Single<List<CustomerModel>> getCustomerListWithAlarmCount(String dealerId) {
        GetCustomerListRequest.GetCustomerListRequestBuilder requestBuilder =
                new GetCustomerListRequest.GetCustomerListRequestBuilder(MPCCommunicator.getInstance());

        // This window is aligned to the day boundaries Utils returns and reaches six days back
        // from the start of today. getSiteListWithAlarmCount uses a rolling window ending at the
        // current instant instead.
        long endTime = Utils.getTodayEndTime();
        long startTime = Utils.getTodayStartTime() - TimeUnit.DAYS.toMillis(6);

        requestBuilder.setDealerId(dealerId)
                .shouldSortByAlarmSeverity()
                .setStartTime(startTime)
                .setEndTime(endTime);

        return requestBuilder.send();
    }

    /**
     * Get a list of {@link SiteModel}
     *
     * @param customerId Id of the customer to get the site list
     * @return A list of {@link SiteModel}.
     */
    public Single<List<SiteModel>> getSiteList(String customerId) {
        return new GetSiteListRequest.GetSiteListRequestBuilder(MPCCommunicator.getInstance())
                .setCustomerId(customerId)
                .send();
    }

    /**
     * Get a list of {@link SiteModel} with alarm severity count
     *
     * @param customerId Id of the customer to get the site list
     * @return A list of {@link SiteModel}.
     */
    public Single<List<SiteModel>> getSiteListWithAlarmCount(String customerId) {
        GetSiteListRequest.GetSiteListRequestBuilder requestBuilder =
                new GetSiteListRequest.GetSiteListRequestBuilder(MPCCommunicator.getInstance());

        // Rolling window of exactly 7 x 24 h (604,800,000 ms) ending now, not aligned to the start
        // of a day.
        long endTime = System.currentTimeMillis();
        long startTime = endTime - TimeUnit.DAYS.toMillis(7);

        requestBuilder.setCustomerId(customerId)
                .shouldSortByAlarmSeverity()
                .setStartTime(startTime)
                .setEndTime(endTime);

        return requestBuilder.send();
    }

    /**
     * Get all the list of {@link SiteModel}
     *
     * @return List of {@link SiteModel}
     */
    public Single<List<SiteModel>> getAllSites() {
        // No parent id is needed here; accounts are filtered by type only. An empty result
        // surfaces as NWError -101 rather than an empty list.
        return new GetAccountListRequest.GetAccountListRequestBuilder(MPCCommunicator.getInstance())
                .setAccountType(MPCAccountType.SiteAccountType)
                .send();
    }
}
