/*
 * Builds a BonusRepository by passing a BonusNetworkSource, taken from its provider, to
 * BonusModule.repository. The component leaves the network-source provider uncached. Whether the
 * repository is made once therefore depends on the DoubleCheck wrapper around this factory, not on
 * anything here.
 */
package ru.bradaza.melange.bonuses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.bonuses.domain.data.BonusRepository;
import ru.bradaza.melange.bonuses.domain.data.network.BonusNetworkSource;

public final class BonusModule_RepositoryFactory implements Factory<BonusRepository> {
  private final BonusModule module;

  private final Provider<BonusNetworkSource> remoteSourceProvider;

  public BonusModule_RepositoryFactory(BonusModule module,
      Provider<BonusNetworkSource> remoteSourceProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public BonusRepository get() {
    // Each call of get() resolves the remote source again before asking the module.
    return repository(module, remoteSourceProvider.get());
  }

  public static BonusModule_RepositoryFactory create(BonusModule module,
      Provider<BonusNetworkSource> remoteSourceProvider) {
    return new BonusModule_RepositoryFactory(module, remoteSourceProvider);
  }

  public static BonusRepository repository(BonusModule instance,
      BonusNetworkSource remoteSource) {
    // The module's result is null-checked, so a null repository fails during injection instead of
    // inside the domain.
    return Preconditions.checkNotNullFromProvides(instance.repository(remoteSource));
  }
}
