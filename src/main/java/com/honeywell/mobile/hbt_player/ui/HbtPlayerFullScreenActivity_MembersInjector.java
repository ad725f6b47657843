/*
 * Dagger members injector for HbtPlayerFullScreenActivity. It holds a provider of
 * GlobalPlayerHolder, and when injectMembers runs it takes one instance from that provider and
 * assigns it to the activity's mPlayerStore field.
 */
package com.honeywell.mobile.hbt_player.ui;

import com.honeywell.mobile.hbt_player.core.GlobalPlayerHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HbtPlayerFullScreenActivity_MembersInjector
    implements MembersInjector<HbtPlayerFullScreenActivity> {
  private final Provider<GlobalPlayerHolder> mPlayerStoreProvider;

  public HbtPlayerFullScreenActivity_MembersInjector(
      Provider<GlobalPlayerHolder> mPlayerStoreProvider) {
    this.mPlayerStoreProvider = mPlayerStoreProvider;
  }

  public static MembersInjector<HbtPlayerFullScreenActivity> create(
      Provider<GlobalPlayerHolder> mPlayerStoreProvider) {
    return new HbtPlayerFullScreenActivity_MembersInjector(mPlayerStoreProvider);
  }

  @Override
  public void injectMembers(HbtPlayerFullScreenActivity instance) {
    // get() is called once per injection, so whether activities share a holder depends on how the
    // provider is bound.
    injectMPlayerStore(instance, mPlayerStoreProvider.get());
  }

  public static void injectMPlayerStore(HbtPlayerFullScreenActivity instance,
      GlobalPlayerHolder mPlayerStore) {
    instance.mPlayerStore = mPlayerStore;
  }
}
