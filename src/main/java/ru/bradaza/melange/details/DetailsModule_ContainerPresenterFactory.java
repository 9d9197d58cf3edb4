/*
 * Produces a DetailsPresenter by handing a router, a details use case and a cart interactor to
 * DetailsModule.containerPresenter. get() resolves all three providers anew on each call and
 * builds a new presenter, so any single-instance behaviour comes from the caller.
 * DaggerDetailsComponent adds it by wrapping this factory in DoubleCheck. The static
 * containerPresenter lets a caller that already holds the instances skip the providers.
 */
package ru.bradaza.melange.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.cart.CartInteractor;
import ru.bradaza.melange.details.domain.DetailsUseCase;
import ru.bradaza.melange.details.screen.presentation.DetailsPresenter;

public final class DetailsModule_ContainerPresenterFactory implements Factory<DetailsPresenter> {
  private final DetailsModule module;

  private final Provider<Compass> routerProvider;

  private final Provider<DetailsUseCase> domainProvider;

  private final Provider<CartInteractor> cartProvider;

  public DetailsModule_ContainerPresenterFactory(DetailsModule module,
      Provider<Compass> routerProvider, Provider<DetailsUseCase> domainProvider,
      Provider<CartInteractor> cartProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.domainProvider = domainProvider;
    this.cartProvider = cartProvider;
  }

  @Override
  public DetailsPresenter get() {
    // Arguments are resolved left to right, router before domain before cart, so any construction
    // they trigger happens in that order.
    return containerPresenter(module, routerProvider.get(), domainProvider.get(), cartProvider.get());
  }

  public static DetailsModule_ContainerPresenterFactory create(DetailsModule module,
      Provider<Compass> routerProvider, Provider<DetailsUseCase> domainProvider,
      Provider<CartInteractor> cartProvider) {
    return new DetailsModule_ContainerPresenterFactory(module, routerProvider, domainProvider, cartProvider);
  }

  public static DetailsPresenter containerPresenter(DetailsModule instance, Compass router,
      DetailsUseCase domain, CartInteractor cart) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.containerPresenter(router, domain, cart));
  }
}
