/*
 * Produces a MenuFeatureInteractor by drawing a FoodsUseCase and an OrderInteractor from their
 * providers and passing both to MenuModule.featureInteractor. DaggerMenuComponent wraps this
 * factory in DoubleCheck, so there the resulting interactor is built once and then reused.
 */
package ru.bradaza.melange.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.foods.foodsUsecase.domain.FoodsUseCase;
import ru.bradaza.melange.order.OrderInteractor;

public final class MenuModule_FeatureInteractorFactory
        implements Factory<MenuFeatureInteractor> {
    private final MenuModule module;

    private final Provider<FoodsUseCase> foodsProvider;

    private final Provider<OrderInteractor> orderProvider;

    public MenuModule_FeatureInteractorFactory(MenuModule module, Provider<FoodsUseCase> foodsProvider,
            Provider<OrderInteractor> orderProvider) {
        this.module = module;
        this.foodsProvider = foodsProvider;
        this.orderProvider = orderProvider;
    }

    @Override
    public MenuFeatureInteractor get() {
        // The foods provider is asked before the order provider; if the first one throws, the
        // second is never called.
        return featureInteractor(module, foodsProvider.get(), orderProvider.get());
    }

    /**
     * Keeps provider references, not values, so the parent components are not touched until get()
     * runs.
     */
    public static MenuModule_FeatureInteractorFactory create(MenuModule module,
            Provider<FoodsUseCase> foodsProvider, Provider<OrderInteractor> orderProvider) {
        return new MenuModule_FeatureInteractorFactory(module, foodsProvider, orderProvider);
    }

    public static MenuFeatureInteractor featureInteractor(MenuModule instance, FoodsUseCase foods,
            OrderInteractor order) {
        // The module may not return null: checkNotNullFromProvides throws a NullPointerException
        // in that case.
        return Preconditions.checkNotNullFromProvides(instance.featureInteractor(foods, order));
    }
}
