/*
 * Exposes the module's OkHttpClient to the graph: each get() calls providesOkHttpClient() on the
 * module's static INSTANCE and rejects a null result through checkNotNullFromProvides, while
 * create() reuses one shared factory object.
 */
package com.honeywell.mobile.hbt_player.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class HbtPlayerModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return providesOkHttpClient();
  }

  public static HbtPlayerModule_ProvidesOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient providesOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(HbtPlayerModule.INSTANCE.providesOkHttpClient());
  }

  private static final class InstanceHolder {
    private static final HbtPlayerModule_ProvidesOkHttpClientFactory INSTANCE = new HbtPlayerModule_ProvidesOkHttpClientFactory();
  }
}
