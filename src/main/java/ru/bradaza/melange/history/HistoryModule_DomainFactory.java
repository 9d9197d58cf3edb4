/*
 * Adapts HistoryModule.domain to a Dagger Factory for HistoryDomain, taking the Retrofit argument
 * from a provider.
 */
package ru.bradaza.melange.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.bradaza.melange.history.domain.HistoryDomain;

public final class HistoryModule_DomainFactory implements Factory<HistoryDomain> {
  private final HistoryModule module;

  private final Provider<Retrofit> apiBuilderProvider;

  public HistoryModule_DomainFactory(
      HistoryModule module, Provider<Retrofit> apiBuilderProvider) {
    this.module = module;
    this.apiBuilderProvider = apiBuilderProvider;
  }

  /**
   * Builds a new domain on every call; any reuse comes from a wrapper such as the DoubleCheck in
   * DaggerHistoryComponent.
   */
  @Override
  public HistoryDomain get() {
    return domain(module, apiBuilderProvider.get());
  }

  public static HistoryModule_DomainFactory create(
      HistoryModule module, Provider<Retrofit> apiBuilderProvider) {
    return new HistoryModule_DomainFactory(module, apiBuilderProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   */
  public static HistoryDomain domain(HistoryModule instance, Retrofit apiBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.domain(apiBuilder));
  }
}
