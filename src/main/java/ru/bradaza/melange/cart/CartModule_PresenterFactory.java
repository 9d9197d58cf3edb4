/*
 * Builds a CartPresenter from a Compass navigator, the CartInteractor, a StockPresenter and the
 * CartMediator via CartModule.presenter. DaggerCartComponent uses the static presenter method,
 * passing values it has resolved itself. get is the provider route and fetches all four
 * dependencies from providers on each call. Neither route caches the presenter.
 */
package ru.bradaza.melange.cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.cart.presentation.CartPresenter;
import ru.bradaza.melange.stock.StockPresenter;

public final class CartModule_PresenterFactory implements Factory<CartPresenter> {
  private final CartModule module;

  private final Provider<Compass> appNavigatorProvider;

  private final Provider<CartInteractor> interactorProvider;

  private final Provider<StockPresenter> stockPresenterProvider;

  private final Provider<CartMediator> mediatorProvider;

  public CartModule_PresenterFactory(CartModule module, Provider<Compass> appNavigatorProvider,
      Provider<CartInteractor> interactorProvider,
      Provider<StockPresenter> stockPresenterProvider,
      Provider<CartMediator> mediatorProvider) {
    this.module = module;
    this.appNavigatorProvider = appNavigatorProvider;
    this.interactorProvider = interactorProvider;
    this.stockPresenterProvider = stockPresenterProvider;
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public CartPresenter get() {
    // Providers are read in constructor-parameter order, and every call yields a new presenter.
    return presenter(module, appNavigatorProvider.get(), interactorProvider.get(),
        stockPresenterProvider.get(), mediatorProvider.get());
  }

  public static CartModule_PresenterFactory create(CartModule module,
      Provider<Compass> appNavigatorProvider, Provider<CartInteractor> interactorProvider,
      Provider<StockPresenter> stockPresenterProvider, Provider<CartMediator> mediatorProvider) {
    return new CartModule_PresenterFactory(module, appNavigatorProvider, interactorProvider,
        stockPresenterProvider, mediatorProvider);
  }

  public static CartPresenter presenter(CartModule instance, Compass appNavigator,
      CartInteractor interactor, StockPresenter stockPresenter, CartMediator mediator) {
    // A null presenter from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.presenter(appNavigator, interactor,
        stockPresenter, mediator));
  }
}
