/*
 * Creates a BonusInteractor by passing an OrderInteractor and a CafeListUseCase to
 * BonusModule.interactor. The bonus component backs both providers with lookups on the order and
 * cafe components, so each get() asks those components again. The static interactor lets callers
 * that already hold both inputs skip the providers.
 */
package ru.bradaza.melange.bonuses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.cafe.domain.CafeListUseCase;
import ru.bradaza.melange.order.OrderInteractor;

public final class BonusModule_InteractorFactory implements Factory<BonusInteractor> {
  private final BonusModule module;

  private final Provider<OrderInteractor> orderProvider;

  private final Provider<CafeListUseCase> cafesProvider;

  public BonusModule_InteractorFactory(BonusModule module, Provider<OrderInteractor> orderProvider,
      Provider<CafeListUseCase> cafesProvider) {
    this.module = module;
    this.orderProvider = orderProvider;
    this.cafesProvider = cafesProvider;
  }

  @Override
  public BonusInteractor get() {
    // The order provider is resolved before the cafes provider. If either throws, the module
    // method is not called.
    return interactor(module, orderProvider.get(), cafesProvider.get());
  }

  public static BonusModule_InteractorFactory create(BonusModule module,
      Provider<OrderInteractor> orderProvider, Provider<CafeListUseCase> cafesProvider) {
    return new BonusModule_InteractorFactory(module, orderProvider, cafesProvider);
  }

  public static BonusInteractor interactor(BonusModule instance, OrderInteractor order,
      CafeListUseCase cafes) {
    // The module's return value is null-checked, so a null interactor fails here during injection.
    return Preconditions.checkNotNullFromProvides(instance.interactor(order, cafes));
  }
}
