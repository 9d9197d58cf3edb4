/*
 * Supplies BonusNetworkSource instances to the dependency graph, building each one from the
 * BonusApi that the injected provider returns.
 */
package ru.bradaza.melange.bonuses.domain.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusNetworkSource_Factory implements Factory<BonusNetworkSource> {
  private final Provider<BonusApi> apiProvider;

  public BonusNetworkSource_Factory(Provider<BonusApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BonusNetworkSource get() {
    // The provider is asked for an api on every call, so each get() builds a new source unless the
    // caller caches this factory.
    return newInstance(apiProvider.get());
  }

  public static BonusNetworkSource_Factory create(Provider<BonusApi> apiProvider) {
    return new BonusNetworkSource_Factory(apiProvider);
  }

  public static BonusNetworkSource newInstance(BonusApi api) {
    return new BonusNetworkSource(api);
  }
}
