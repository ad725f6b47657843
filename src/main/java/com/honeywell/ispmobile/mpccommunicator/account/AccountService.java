/*
 * Contract for account lookups: each method returns an RxJava Single that emits one list of
 * customers or sites, chosen by search text, with alarm counts, or all sites.
 */
package com.honeywell.ispmobile.mpccommunicator.account;

import io.reactivex.Single;

import java.util.List;

public interface AccountService {

    Single<List<CustomerModel>> getCustomerList(String searchParam);

    Single<List<CustomerModel>> getCustomerListWithAlarmCount(String searchParam);

    Single<List<SiteModel>> getAllSites();

    Single<List<SiteModel>> getSiteList(String searchParam);

    Single<List<SiteModel>> getSiteListWithAlarmCount(String searchParam);
}
