/*
 * Supplies GlobalPlayerHolder instances to the dependency graph: create() hands back one shared
 * factory held in a lazily loaded holder class, and each get() builds a new holder.
 */
package com.honeywell.mobile.hbt_player.core;

import dagger.internal.Factory;

public final class GlobalPlayerHolder_Factory implements Factory<GlobalPlayerHolder> {
  @Override
  public GlobalPlayerHolder get() {
    return newInstance();
  }

  public static GlobalPlayerHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalPlayerHolder newInstance() {
    return new GlobalPlayerHolder();
  }

  private static final class InstanceHolder {
    private static final GlobalPlayerHolder_Factory INSTANCE = new GlobalPlayerHolder_Factory();
  }
}
