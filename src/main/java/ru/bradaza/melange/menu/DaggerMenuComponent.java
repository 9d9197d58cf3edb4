/*
 * Wires the menu feature's objects from a MenuModule and three parent components: AppComponent,
 * FoodsUsecaseComponent and OrderComponent. Builder collects these, falls back to a default module
 * and rejects a missing parent; the constructor then runs initialize, which chains the providers
 * so that the feature interactor gets its FoodsUseCase and OrderInteractor through two small
 * adapters calling the parent components. The Cicerone<MenuRouter> and the MenuFeatureInteractor
 * are wrapped in DoubleCheck, so each is built once and then shared by later router() and
 * interactor() calls, while appNavigator() asks AppComponent again on every call.
 */
package ru.bradaza.melange.menu;

import com.github.terrakok.cicerone.Cicerone;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.application.di.AppComponent;
import ru.bradaza.melange.foods.foodsUsecase.FoodsUsecaseComponent;
import ru.bradaza.melange.foods.foodsUsecase.domain.FoodsUseCase;
import ru.bradaza.melange.menu.container.navigation.MenuRouter;
import ru.bradaza.melange.menu.units.ui.UnitsFragment;
import ru.bradaza.melange.order.OrderComponent;
import ru.bradaza.melange.order.OrderInteractor;

public final class DaggerMenuComponent
        implements MenuComponent {

    private final DaggerMenuComponent menuComponent = this;

    private Provider<Cicerone<MenuRouter>> navigationProvider;

    private Provider<FoodsUseCase> foodsUsecaseProvider;

    private Provider<OrderInteractor> interactorProvider;

    private Provider<MenuFeatureInteractor> featureInteractorProvider;
    /**
     * Kept because appNavigator() reads from it on each call; the other two parents live only
     * inside the adapter providers.
     */
    private final AppComponent appComponent;

    private DaggerMenuComponent(MenuModule menuModuleParam, AppComponent appComponentParam,
                                FoodsUsecaseComponent foodsUsecaseComponentParam, OrderComponent orderComponentParam) {

        this.appComponent = appComponentParam;

        initialize(menuModuleParam, appComponentParam, foodsUsecaseComponentParam, orderComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final MenuModule menuModuleParam, final AppComponent appComponentParam,
                            final FoodsUsecaseComponent foodsUsecaseComponentParam, final OrderComponent orderComponentParam) {
        // DoubleCheck runs the module's navigation method on the first get() and hands back that
        // same Cicerone afterwards, guarding the first call with a lock so concurrent callers
        // still share one instance.
        this.navigationProvider =
                DoubleCheck.provider(MenuModule_NavigationFactory.create(menuModuleParam));
        // These adapters cache nothing and call the parent component on every get(); through the
        // cached feature interactor below they are reached only when it is first built.
        this.foodsUsecaseProvider = new FoodsUseCaseProvider(foodsUsecaseComponentParam);
        this.interactorProvider = new OrderInteractorProvider(orderComponentParam);
        // Must come after the two adapter assignments, because create captures the provider
        // references it is given; built earlier, it would hold nulls and fail on first use.
        this.featureInteractorProvider =
                DoubleCheck.provider(MenuModule_FeatureInteractorFactory.create(menuModuleParam, foodsUsecaseProvider, interactorProvider));
    }

    @Override
    public Cicerone<MenuRouter> router() {
        return navigationProvider.get();
    }

    @Override
    public MenuFeatureInteractor interactor() {
        return featureInteractorProvider.get();
    }

    @Override
    public void inject(MenuHostFragment menuHostFragment) {

    }

    @Override
    public Compass appNavigator() {
        // checkNotNullFromComponent throws a NullPointerException when AppComponent returns null,
        // so callers never see a null Compass.
        return Preconditions.checkNotNullFromComponent(appComponent.navigator());
    }

    @Override
    public void inject(UnitsFragment unitsFragment) {

    }

    /**
     * Adapts a FoodsUsecaseComponent to the Provider interface the module factories expect.
     */
    private static final class FoodsUseCaseProvider
            implements Provider<FoodsUseCase> {
        private final FoodsUsecaseComponent foodsUsecaseComponent;

        FoodsUseCaseProvider(FoodsUsecaseComponent foodsUsecaseComponent) {
            this.foodsUsecaseComponent = foodsUsecaseComponent;
        }

        @Override
        public FoodsUseCase get() {
            // A null from the parent component becomes a NullPointerException here, at the point
            // of use.
            return Preconditions.checkNotNullFromComponent(foodsUsecaseComponent.foodsUsecase());
        }
    }

    /**
     * Same adapter pattern as FoodsUseCaseProvider, for the OrderComponent's interactor.
     */
    private static final class OrderInteractorProvider
            implements Provider<OrderInteractor> {
        private final OrderComponent orderComponent;

        OrderInteractorProvider(OrderComponent orderComponent) {
            this.orderComponent = orderComponent;
        }

        @Override
        public OrderInteractor get() {
            return Preconditions.checkNotNullFromComponent(orderComponent.interactor());
        }
    }


    public static final class Builder {
        private MenuModule menuModule;

        private AppComponent appComponent;

        private FoodsUsecaseComponent foodsUsecaseComponent;

        private OrderComponent orderComponent;

        private Builder() {
        }

        public Builder menuModule(MenuModule menuModule) {
            // Setters reject null at once, so a bad argument fails at its own call and not later
            // in build().
            this.menuModule = Preconditions.checkNotNull(menuModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder foodsUsecaseComponent(FoodsUsecaseComponent foodsUsecaseComponent) {
            this.foodsUsecaseComponent = Preconditions.checkNotNull(foodsUsecaseComponent);
            return this;
        }

        public Builder orderComponent(OrderComponent orderComponent) {
            this.orderComponent = Preconditions.checkNotNull(orderComponent);
            return this;
        }

        public MenuComponent build() {
            if (menuModule == null) {
                // menuModule() is optional: when it is never called, a new default MenuModule is
                // used.
                this.menuModule = new MenuModule();
            }
            // The three parent components have no default; checkBuilderRequirement throws an
            // IllegalStateException naming the class when any of them is still unset.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(foodsUsecaseComponent, FoodsUsecaseComponent.class);
            Preconditions.checkBuilderRequirement(orderComponent, OrderComponent.class);
            return new DaggerMenuComponent(menuModule, appComponent, foodsUsecaseComponent, orderComponent);
        }
    }
}
