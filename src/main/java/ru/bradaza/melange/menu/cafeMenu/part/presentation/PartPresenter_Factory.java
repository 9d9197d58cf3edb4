/*
 * Creates a PartPresenter by calling its constructor directly with a part id, a MenuRouter and a
 * CafeMenuUseCase, each pulled from its own provider when get() runs. No module method is
 * involved, unlike the PartModule route.
 */
package ru.bradaza.melange.menu.cafeMenu.part.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.bradaza.melange.menu.cafeMenu.domain.CafeMenuUseCase;
import ru.bradaza.melange.menu.container.navigation.MenuRouter;

public final class PartPresenter_Factory implements Factory<PartPresenter> {
  private final Provider<Long> partIdProvider;

  private final Provider<MenuRouter> routerProvider;

  private final Provider<CafeMenuUseCase> domainProvider;

  public PartPresenter_Factory(Provider<Long> partIdProvider, Provider<MenuRouter> routerProvider,
      Provider<CafeMenuUseCase> domainProvider) {
    this.partIdProvider = partIdProvider;
    this.routerProvider = routerProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public PartPresenter get() {
    return newInstance(partIdProvider.get(), routerProvider.get(), domainProvider.get());
  }

  public static PartPresenter_Factory create(Provider<Long> partIdProvider,
      Provider<MenuRouter> routerProvider, Provider<CafeMenuUseCase> domainProvider) {
    return new PartPresenter_Factory(partIdProvider, routerProvider, domainProvider);
  }

  /**
   * partId is a primitive, so a Provider<Long> that yields null makes get() throw
   * NullPointerException while unboxing, before any constructor runs.
   */
  public static PartPresenter newInstance(long partId, MenuRouter router,
      CafeMenuUseCase domain) {
    return new PartPresenter(partId, router, domain);
  }
}
