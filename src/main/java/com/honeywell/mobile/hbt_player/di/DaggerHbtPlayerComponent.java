/*
 * Wires the player's dependency graph: the constructor builds two DoubleCheck-memoized providers,
 * one for the global player holder and one for the HTTP client. The inject methods copy their
 * values into a data source or a full-screen activity. Each component thus keeps a single holder
 * and client, while the stream collector is created anew per data source.
 */
package com.honeywell.mobile.hbt_player.di;

import com.honeywell.mobile.hbt_player.core.GlobalPlayerHolder;
import com.honeywell.mobile.hbt_player.core.GlobalPlayerHolder_Factory;
import com.honeywell.mobile.hbt_player.datasource.wss.WssDataStreamCollector;
import com.honeywell.mobile.hbt_player.datasource.wss.WssStreamDataSource;
import com.honeywell.mobile.hbt_player.datasource.wss.WssStreamDataSource_MembersInjector;
import com.honeywell.mobile.hbt_player.ui.HbtPlayerFullScreenActivity;
import com.honeywell.mobile.hbt_player.ui.HbtPlayerFullScreenActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerHbtPlayerComponent implements HbtPlayerComponent {
  private Provider<GlobalPlayerHolder> globalPlayerHolderProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private DaggerHbtPlayerComponent() {

    // Providers must exist before any getter or inject call, so they are built in the constructor.
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static HbtPlayerComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // DoubleCheck caches the first value, so getPlayerHolder() and every injected activity receive
    // the same holder from this component.
    this.globalPlayerHolderProvider =
        DoubleCheck.provider(GlobalPlayerHolder_Factory.create());
    this.providesOkHttpClientProvider =
        DoubleCheck.provider(HbtPlayerModule_ProvidesOkHttpClientFactory.create());
  }

  @Override
  public GlobalPlayerHolder getPlayerHolder() {
    return globalPlayerHolderProvider.get();
  }

  @Override
  public void inject(WssStreamDataSource source) {
    injectWssStreamDataSource(source);
  }

  @Override
  public void inject(HbtPlayerFullScreenActivity activity) {
    injectHbtPlayerFullScreenActivity(activity);
  }

  private WssStreamDataSource injectWssStreamDataSource(WssStreamDataSource instance) {
    WssStreamDataSource_MembersInjector.injectMHttpClient(instance, providesOkHttpClientProvider.get());
    // Unlike the other dependencies, the collector is not cached, so each data source gets its own
    // instance.
    WssStreamDataSource_MembersInjector.injectMDataStreamCollector(instance, new WssDataStreamCollector());
    return instance;
  }

  private HbtPlayerFullScreenActivity injectHbtPlayerFullScreenActivity(
      HbtPlayerFullScreenActivity instance) {
    HbtPlayerFullScreenActivity_MembersInjector.injectMPlayerStore(instance, globalPlayerHolderProvider.get());
    return instance;
  }

  public static final class Builder {
    private Builder() {}

    /**
     * The module argument is only null-checked and then ignored; the client is reached through the
     * module's static INSTANCE instead.
     */
    @Deprecated
    public Builder hbtPlayerModule(HbtPlayerModule hbtPlayerModule) {
      Preconditions.checkNotNull(hbtPlayerModule);
      return this;
    }

    public HbtPlayerComponent build() {
      return new DaggerHbtPlayerComponent();
    }
  }
}
