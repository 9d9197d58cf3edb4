/*
 * Builds a StockPresenter from a StockModule and a StockDomain taken from a provider at call time.
 * DaggerStockComponent skips the instance path and calls the static presenter method directly with
 * its cached domain. get() and create() serve callers that work through providers instead.
 */
package ru.bradaza.melange.stock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link StockPresenter} provided by {@link StockModule}.
 */
public final class StockModule_PresenterFactory implements Factory<StockPresenter> {
  private final StockModule module;

  private final Provider<StockDomain> domainProvider;

  public StockModule_PresenterFactory(StockModule module, Provider<StockDomain> domainProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
  }

  @SuppressWarnings("javax.inject.Inject")
  @Override
  public StockPresenter get() {
    return presenter(module, domainProvider.get());
  }

  public static StockModule_PresenterFactory create(StockModule module, Provider<StockDomain> domainProvider) {
    return new StockModule_PresenterFactory(module, domainProvider);
  }

  public static StockPresenter presenter(StockModule instance, StockDomain domain) {
    // A null presenter from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.presenter(domain));
  }
}
