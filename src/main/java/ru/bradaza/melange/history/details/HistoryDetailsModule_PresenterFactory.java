/*
 * Adapts HistoryDetailsModule.presenter to a Dagger Factory for HistoryDetailsPresenter. The
 * factory holds the module and five providers. get() resolves each provider once per call and
 * passes the values to the static presenter method, which invokes the module and rejects a null
 * result. DaggerHistoryDetailsComponent bypasses the instances and calls the static method with
 * values it fetched itself.
 */
package ru.bradaza.melange.history.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.bonuses.domain.data.network.BonusNetworkSource;
import ru.bradaza.melange.cafe.domain.CafeListUseCase;
import ru.bradaza.melange.foods.foodsUsecase.domain.FoodsUseCase;
import ru.bradaza.melange.history.details.presentation.HistoryDetailsPresenter;
import ru.bradaza.melange.order.list.domain.OrderListProductsUseCase;

public final class HistoryDetailsModule_PresenterFactory implements Factory<HistoryDetailsPresenter> {
  private final HistoryDetailsModule module;

  /**
   * Supplies the OrderListProductsUseCase for the module's first parameter;
   * DaggerHistoryDetailsComponent fills that slot from CartComponent.cartUseCase().
   */
  private final Provider<OrderListProductsUseCase> cartProvider;

  private final Provider<FoodsUseCase> foodsProvider;

  private final Provider<CafeListUseCase> cafeProvider;

  private final Provider<BonusNetworkSource> bonusNetworkProvider;

  private final Provider<Compass> compassProvider;

  public HistoryDetailsModule_PresenterFactory(
      HistoryDetailsModule module,
      Provider<OrderListProductsUseCase> cartProvider,
      Provider<FoodsUseCase> foodsProvider,
      Provider<CafeListUseCase> cafeProvider,
      Provider<BonusNetworkSource> bonusNetworkProvider,
      Provider<Compass> compassProvider) {
    this.module = module;
    this.cartProvider = cartProvider;
    this.foodsProvider = foodsProvider;
    this.cafeProvider = cafeProvider;
    this.bonusNetworkProvider = bonusNetworkProvider;
    this.compassProvider = compassProvider;
  }

  /**
   * Providers are resolved in parameter order, cart through compass. Nothing is cached, so each
   * call can produce a new presenter with fresh dependencies if the providers are unscoped.
   */
  @Override
  public HistoryDetailsPresenter get() {
    return presenter(
        module,
        cartProvider.get(),
        foodsProvider.get(),
        cafeProvider.get(),
        bonusNetworkProvider.get(),
        compassProvider.get());
  }

  public static HistoryDetailsModule_PresenterFactory create(
      HistoryDetailsModule module,
      Provider<OrderListProductsUseCase> cartProvider,
      Provider<FoodsUseCase> foodsProvider,
      Provider<CafeListUseCase> cafeProvider,
      Provider<BonusNetworkSource> bonusNetworkProvider,
      Provider<Compass> compassProvider) {
    return new HistoryDetailsModule_PresenterFactory(
        module, cartProvider, foodsProvider, cafeProvider, bonusNetworkProvider, compassProvider);
  }

  /**
   * If HistoryDetailsModule.presenter returns null, checkNotNullFromProvides throws
   * NullPointerException instead of returning it.
   */
  public static HistoryDetailsPresenter presenter(
      HistoryDetailsModule instance,
      OrderListProductsUseCase cart,
      FoodsUseCase foods,
      CafeListUseCase cafe,
      BonusNetworkSource bonusNetwork,
      Compass compass) {
    return Preconditions.checkNotNullFromProvides(
            instance.presenter(cart, foods, cafe, bonusNetwork, compass));
  }
}
