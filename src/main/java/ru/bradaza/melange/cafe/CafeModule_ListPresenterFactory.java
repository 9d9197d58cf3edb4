/*
 * Supplies a CafeListPresenter by pulling a CafeContainerRouter and a CafeListUseCase from their
 * providers and passing both to CafeModule.listPresenter. The static listPresenter method holds
 * the null-checked module call, so a component that already has both values can call it directly;
 * get is the provider route.
 */
package ru.bradaza.melange.cafe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.cafe.cafeContainer.presentation.CafeContainerRouter;
import ru.bradaza.melange.cafe.domain.CafeListUseCase;
import ru.bradaza.melange.cafe.selectContainer.cafes.list.presentation.CafeListPresenter;

public final class CafeModule_ListPresenterFactory implements Factory<CafeListPresenter> {
  private final CafeModule module;

  private final Provider<CafeContainerRouter> containerRouterProvider;

  private final Provider<CafeListUseCase> domainProvider;

  public CafeModule_ListPresenterFactory(CafeModule module,
      Provider<CafeContainerRouter> containerRouterProvider,
      Provider<CafeListUseCase> domainProvider) {
    this.module = module;
    this.containerRouterProvider = containerRouterProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public CafeListPresenter get() {
    // Both dependencies are fetched on every get, router first and then use case, and the
    // presenter is not cached here; any sharing comes from the providers passed in.
    return listPresenter(module, containerRouterProvider.get(), domainProvider.get());
  }

  public static CafeModule_ListPresenterFactory create(CafeModule module,
      Provider<CafeContainerRouter> containerRouterProvider,
      Provider<CafeListUseCase> domainProvider) {
    return new CafeModule_ListPresenterFactory(module, containerRouterProvider, domainProvider);
  }

  public static CafeListPresenter listPresenter(CafeModule instance,
      CafeContainerRouter containerRouter, CafeListUseCase domain) {
    // A null presenter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.listPresenter(containerRouter, domain));
  }
}
