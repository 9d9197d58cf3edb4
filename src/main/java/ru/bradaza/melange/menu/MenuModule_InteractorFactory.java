/*
 * Builds a MenuInteractor by drawing a FoodsInteractor and an OrderInteractor from their providers
 * and passing both to MenuModule.interactor. Nothing is cached, so each get() asks both providers
 * and the module again and returns whatever the module creates.
 */
package ru.bradaza.melange.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.foods.FoodsInteractor;
import ru.bradaza.melange.menu.container.MenuInteractor;
import ru.bradaza.melange.order.OrderInteractor;

public final class MenuModule_InteractorFactory
        implements Factory<MenuInteractor> {
    private final MenuModule module;

    private final Provider<FoodsInteractor> foodsProvider;

    private final Provider<OrderInteractor> orderProvider;

    public MenuModule_InteractorFactory(MenuModule module, Provider<FoodsInteractor> foodsProvider,
            Provider<OrderInteractor> orderProvider) {
        this.module = module;
        this.foodsProvider = foodsProvider;
        this.orderProvider = orderProvider;
    }

    @Override
    public MenuInteractor get() {
        // Arguments are evaluated left to right, so FoodsInteractor is resolved first, and a
        // failure there means OrderInteractor is never requested.
        return interactor(module, foodsProvider.get(), orderProvider.get());
    }

    public static MenuModule_InteractorFactory create(MenuModule module,
            Provider<FoodsInteractor> foodsProvider, Provider<OrderInteractor> orderProvider) {
        // Only stores the module and the two providers; no dependency is resolved at creation.
        return new MenuModule_InteractorFactory(module, foodsProvider, orderProvider);
    }

    public static MenuInteractor interactor(MenuModule instance, FoodsInteractor foods,
            OrderInteractor order) {
        // A null from MenuModule.interactor is reported as a NullPointerException here instead of
        // being passed on.
        return Preconditions.checkNotNullFromProvides(instance.interactor(foods, order));
    }
}
