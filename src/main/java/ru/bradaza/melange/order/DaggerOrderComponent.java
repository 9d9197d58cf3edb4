/*
 * Wires the order feature as a chain of cached providers: the bag presenter depends on the order
 * list use case, which depends on the interactor, which depends on the foods use case read from
 * FoodsUsecaseComponent. The builder checks and collects the inputs, and the constructor runs
 * initialize once. interactor, useCase and inject all read from these shared providers, so one
 * component instance returns and injects the same objects each time.
 */
package ru.bradaza.melange.order;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.di.AppComponent;
import ru.bradaza.melange.foods.foodsUsecase.FoodsUsecaseComponent;
import ru.bradaza.melange.foods.foodsUsecase.domain.FoodsUseCase;
import ru.bradaza.melange.order.bagView.presentation.BagPresenter;
import ru.bradaza.melange.order.bagView.ui.BagWidget;
import ru.bradaza.melange.order.bagView.ui.BagWidget_MembersInjector;
import ru.bradaza.melange.order.list.domain.OrderListProductsUseCase;

public final class DaggerOrderComponent implements OrderComponent {
  private final DaggerOrderComponent orderComponent = this;

  private Provider<OrderInteractor> interactorProvider;

  private Provider<FoodsUseCase> foodsUsecaseProvider;

  private Provider<OrderListProductsUseCase> orderUseCaseProvider;

  private Provider<BagPresenter> bagPresenterProvider;

  private DaggerOrderComponent(
      OrderModule orderModuleParam,
      AppComponent appComponent,
      FoodsUsecaseComponent foodsUsecaseComponentParam) {

    initialize(orderModuleParam, appComponent, foodsUsecaseComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final OrderModule orderModuleParam,
      final AppComponent appComponent,
      final FoodsUsecaseComponent foodsUsecaseComponentParam) {
    // Order matters here, because each factory receives the provider field assigned just before
    // it; moving a step earlier would hand it a null provider. foodsUsecaseProvider is assigned
    // inside the argument list. DoubleCheck builds each object on its first get and returns the
    // cached one after that.
    this.interactorProvider =
        DoubleCheck.provider(
            OrderModule_InteractorFactory.create(
                orderModuleParam, foodsUsecaseProvider = new FoodsUsecaseProvider(foodsUsecaseComponentParam)));
    this.orderUseCaseProvider =
        DoubleCheck.provider(
            OrderModule_OrderUseCaseFactory.create(orderModuleParam, interactorProvider));
    this.bagPresenterProvider =
        DoubleCheck.provider(
            OrderModule_BagPresenterFactory.create(orderModuleParam, orderUseCaseProvider));
  }

  @Override
  public OrderInteractor interactor() {
    return interactorProvider.get();
  }

  @Override
  public OrderListProductsUseCase useCase() {
    return orderUseCaseProvider.get();
  }

  @Override
  public void inject(BagWidget widget) {
    injectBagWidget(widget);
  }

  private BagWidget injectBagWidget(BagWidget instance) {
    // The first call builds the whole chain down to FoodsUseCase, and later widgets receive the
    // same presenter.
    BagWidget_MembersInjector.injectPresenter(instance, bagPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderModule orderModule;

    private AppComponent appComponent;

    private FoodsUsecaseComponent foodsUsecaseComponent;

    private Builder() {
    }

    public Builder orderModule(OrderModule orderModule) {
      this.orderModule = Preconditions.checkNotNull(orderModule);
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

    public OrderComponent build() {
      // When no OrderModule was given, a default one is created. The two components are required,
      // and checkBuilderRequirement throws IllegalStateException if either setter was never
      // called.
      if (orderModule == null) {
        this.orderModule = new OrderModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(foodsUsecaseComponent, FoodsUsecaseComponent.class);
      return new DaggerOrderComponent(orderModule, appComponent, foodsUsecaseComponent);
    }
  }

  /**
   * Nothing is cached here; the foods use case is fetched only when the cached interactor is first
   * built, and a null result throws NullPointerException.
   */
  private static final class FoodsUsecaseProvider implements Provider<FoodsUseCase> {
    private final FoodsUsecaseComponent foodsUsecaseComponent;

    FoodsUsecaseProvider(FoodsUsecaseComponent foodsUsecaseComponent) {
      this.foodsUsecaseComponent = foodsUsecaseComponent;
    }

    @Override
    public FoodsUseCase get() {
      return Preconditions.checkNotNullFromComponent(foodsUsecaseComponent.foodsUsecase());
    }
  }
}
