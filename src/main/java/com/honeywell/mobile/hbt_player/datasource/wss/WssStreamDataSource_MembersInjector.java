/*
 * Fills the two injectable fields of a WssStreamDataSource. The instance form pulls one value from
 * each stored provider per injectMembers call. The static setters let a component write the fields
 * directly with values it obtained itself.
 */
package com.honeywell.mobile.hbt_player.datasource.wss;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WssStreamDataSource_MembersInjector implements MembersInjector<WssStreamDataSource> {
  private final Provider<OkHttpClient> mHttpClientProvider;

  private final Provider<WssDataStreamCollector> mDataStreamCollectorProvider;

  public WssStreamDataSource_MembersInjector(
      Provider<OkHttpClient> mHttpClientProvider,
      Provider<WssDataStreamCollector> mDataStreamCollectorProvider) {
    this.mHttpClientProvider = mHttpClientProvider;
    this.mDataStreamCollectorProvider = mDataStreamCollectorProvider;
  }

  public static MembersInjector<WssStreamDataSource> create(
      Provider<OkHttpClient> mHttpClientProvider,
      Provider<WssDataStreamCollector> mDataStreamCollectorProvider) {
    return new WssStreamDataSource_MembersInjector(
        mHttpClientProvider, mDataStreamCollectorProvider);
  }

  @Override
  public void injectMembers(WssStreamDataSource instance) {
    // The client is assigned before the collector; each call asks the providers again, so whether
    // values are shared depends on how the providers cache.
    injectMHttpClient(instance, mHttpClientProvider.get());
    injectMDataStreamCollector(instance, mDataStreamCollectorProvider.get());
  }

  public static void injectMHttpClient(WssStreamDataSource instance, OkHttpClient mHttpClient) {
    // A direct field write, so the target field must not be private.
    instance.mHttpClient = mHttpClient;
  }

  public static void injectMDataStreamCollector(
      WssStreamDataSource instance, WssDataStreamCollector mDataStreamCollector) {
    instance.mDataStreamCollector = mDataStreamCollector;
  }
}
