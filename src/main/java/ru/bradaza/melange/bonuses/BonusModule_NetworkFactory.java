/*
 * Turns a Retrofit client into a BonusApi by calling BonusModule.network. The client comes from a
 * provider that the bonus component fills from AppComponent.network(). Each get() asks the
 * provider again, so caching of the API rests on the DoubleCheck wrapper the component places
 * around this factory.
 */
package ru.bradaza.melange.bonuses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.bradaza.melange.bonuses.domain.data.network.BonusApi;

public final class BonusModule_NetworkFactory implements Factory<BonusApi> {
  private final BonusModule module;

  private final Provider<Retrofit> networkBuilderProvider;

  public BonusModule_NetworkFactory(BonusModule module,
      Provider<Retrofit> networkBuilderProvider) {
    this.module = module;
    this.networkBuilderProvider = networkBuilderProvider;
  }

  @Override
  public BonusApi get() {
    return network(module, networkBuilderProvider.get());
  }

  public static BonusModule_NetworkFactory create(BonusModule module,
      Provider<Retrofit> networkBuilderProvider) {
    return new BonusModule_NetworkFactory(module, networkBuilderProvider);
  }

  public static BonusApi network(BonusModule instance, Retrofit networkBuilder) {
    // A null BonusApi from the module throws here, before any network source is built on it.
    return Preconditions.checkNotNullFromProvides(instance.network(networkBuilder));
  }
}
