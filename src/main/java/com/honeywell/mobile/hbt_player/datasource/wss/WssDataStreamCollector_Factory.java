/*
 * Stateless factory for WssDataStreamCollector: get() and newInstance() each construct a fresh
 * collector, while create() returns the single factory object that the nested holder class
 * initializes on first access.
 */
package com.honeywell.mobile.hbt_player.datasource.wss;

import dagger.internal.Factory;

public final class WssDataStreamCollector_Factory implements Factory<WssDataStreamCollector> {
  @Override
  public WssDataStreamCollector get() {
    return newInstance();
  }

  public static WssDataStreamCollector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WssDataStreamCollector newInstance() {
    return new WssDataStreamCollector();
  }

  private static final class InstanceHolder {
    private static final WssDataStreamCollector_Factory INSTANCE = new WssDataStreamCollector_Factory();
  }
}
