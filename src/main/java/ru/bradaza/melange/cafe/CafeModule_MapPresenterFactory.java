/*
 * Supplies a CafeMapPresenter from a CafeContainerRouter and a CafeListUseCase, both read from
 * providers and handed to CafeModule.mapPresenter. The static mapPresenter method performs the
 * null-checked module call on its own, so callers holding the values can skip the providers.
 */
package ru.bradaza.melange.cafe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.cafe.cafeContainer.presentation.CafeContainerRouter;
import ru.bradaza.melange.cafe.domain.CafeListUseCase;
import ru.bradaza.melange.cafe.selectContainer.cafes.map.presentation.CafeMapPresenter;

public final class CafeModule_MapPresenterFactory implements Factory<CafeMapPresenter> {
  private final CafeModule module;

  private final Provider<CafeContainerRouter> containerRouterProvider;

  private final Provider<CafeListUseCase> domainProvider;

  public CafeModule_MapPresenterFactory(CafeModule module,
      Provider<CafeContainerRouter> containerRouterProvider,
      Provider<CafeListUseCase> domainProvider) {
    this.module = module;
    this.containerRouterProvider = containerRouterProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public CafeMapPresenter get() {
    // Each get reads both providers again and builds a new presenter, so two calls give two
    // presenters unless the module returns a shared one.
    return mapPresenter(module, containerRouterProvider.get(), domainProvider.get());
  }

  public static CafeModule_MapPresenterFactory create(CafeModule module,
      Provider<CafeContainerRouter> containerRouterProvider,
      Provider<CafeListUseCase> domainProvider) {
    return new CafeModule_MapPresenterFactory(module, containerRouterProvider, domainProvider);
  }

  public static CafeMapPresenter mapPresenter(CafeModule instance,
      CafeContainerRouter containerRouter, CafeListUseCase domain) {
    // If the module method yields null, a NullPointerException is thrown instead.
    return Preconditions.checkNotNullFromProvides(instance.mapPresenter(containerRouter, domain));
  }
}
