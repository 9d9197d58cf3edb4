/*
 * Builds the details screen's object graph from a DetailsModule and four parent components:
 * AppComponent, FoodsUsecaseComponent, OrderComponent and CartComponent. Builder collects them,
 * and the private constructor stores the app component and module, then runs initialize.
 * initialize wires providers in dependency order: adapters onto the parent components, then the
 * interactor, then the use case, then the presenter. Those last three are wrapped in DoubleCheck,
 * so each is created at most once per component instance and shared. The public accessors read
 * those providers, except applicationNavigator and modalPresenter, which build their result on
 * every call.
 */
package ru.bradaza.melange.details;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.application.di.AppComponent;
import ru.bradaza.melange.cart.CartComponent;
import ru.bradaza.melange.cart.CartInteractor;
import ru.bradaza.melange.details.domain.DetailsUseCase;
import ru.bradaza.melange.details.modal.presentation.AddProductPresenter;
import ru.bradaza.melange.details.modal.ui.AddProductDialogFragment;
import ru.bradaza.melange.details.screen.presentation.DetailsPresenter;
import ru.bradaza.melange.details.screen.ui.DetailsActivity;
import ru.bradaza.melange.foods.foodsUsecase.FoodsUsecaseComponent;
import ru.bradaza.melange.foods.foodsUsecase.domain.FoodsUseCase;
import ru.bradaza.melange.order.OrderComponent;
import ru.bradaza.melange.order.OrderInteractor;

public final class DaggerDetailsComponent implements DetailsComponent {
  /**
   * Kept only for applicationNavigator, which asks the app component directly instead of going
   * through navigatorProvider.
   */
  private final AppComponent appComponent;

  /**
   * Kept because modalPresenter calls the module on every request instead of caching the result in
   * a provider.
   */
  private final DetailsModule detailsModule;

  private final DaggerDetailsComponent detailsComponent = this;

  /**
   * All provider fields are null until initialize runs; the constructor is private and only
   * Builder.build calls it, so they are set before any accessor can be reached.
   */
  private Provider<FoodsUseCase> foodsUsecaseProvider;

  private Provider<DetailsInteractor> detailsInteractorProvider;

  private Provider<DetailsUseCase> domainProvider;

  private Provider<CartInteractor> cartInteractorProvider;

  private Provider<OrderInteractor> orderInteractorProvider;

  private Provider<Compass> navigatorProvider;

  private Provider<DetailsPresenter> containerPresenterProvider;

  private DaggerDetailsComponent(DetailsModule detailsModuleParam,
      AppComponent appComponentParam, FoodsUsecaseComponent foodsUsecaseComponentParam,
      OrderComponent orderComponentParam, CartComponent cartComponentParam) {
    this.appComponent = appComponentParam;
    this.detailsModule = detailsModuleParam;
    initialize(detailsModuleParam, appComponentParam, foodsUsecaseComponentParam, orderComponentParam, cartComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final DetailsModule detailsModuleParam,
      final AppComponent appComponentParam, final FoodsUsecaseComponent foodsUsecaseComponentParam,
      final OrderComponent orderComponentParam, final CartComponent cartComponentParam) {
    // The three parent adapters must be assigned before the factories below capture them. create
    // stores whatever the field holds at that moment, so a still-null field would fail later at
    // get().
    this.navigatorProvider = new AppComponentNavigatorProvider(appComponentParam);
    this.orderInteractorProvider = new OrderComponentInteractorProvider(orderComponentParam);
    this.foodsUsecaseProvider = new FoodsUseCaseComponentFoodsUseCaseProvider(foodsUsecaseComponentParam);
    // DoubleCheck memoizes: the first get() runs the factory and later calls return that same
    // DetailsInteractor. The use case and interactor() therefore share one instance.
    this.detailsInteractorProvider = DoubleCheck.provider(DetailsModule_InteractorFactory.create(detailsModuleParam, orderInteractorProvider, foodsUsecaseProvider));
    this.domainProvider = DoubleCheck.provider(DetailsModule_DomainFactory.create(detailsModuleParam, detailsInteractorProvider));
    // Assigned here because the presenter factory on the next line needs it, even though the
    // interactor and use case do not.
    this.cartInteractorProvider = new CartComponentCartInteractorProvider(cartComponentParam);
    // The presenter is created lazily on the first detailsPresenter() call. That call pulls the
    // navigator, the single use case and a cart interactor, and the result is then reused.
    this.containerPresenterProvider = DoubleCheck.provider(DetailsModule_ContainerPresenterFactory.create(detailsModuleParam, navigatorProvider, domainProvider, cartInteractorProvider));
  }

  @Override
  public Compass applicationNavigator() {
    // Asks the app component on every call. checkNotNullFromComponent throws NullPointerException
    // if it returns null.
    return Preconditions.checkNotNullFromComponent(appComponent.navigator());
  }

  @Override
  public DetailsPresenter detailsPresenter() {
    return containerPresenterProvider.get();
  }

  @Override
  public AddProductPresenter modalPresenter() {
    // Not cached: each call creates a new AddProductPresenter. Every such presenter receives the
    // same memoized DetailsUseCase.
    return DetailsModule_ModalPresenterFactory.modalPresenter(detailsModule, domainProvider.get());
  }

  @Override
  public DetailsInteractor interactor() {
    return detailsInteractorProvider.get();
  }

  @Override
  public DetailsUseCase usecase() {
    return domainProvider.get();
  }

  @Override
  public void inject(AddProductDialogFragment addProductDialogFragment) {
  }

  @Override
  public void inject(DetailsActivity detailsActivity) {
  }

  /**
   * Each setter overwrites any earlier value. build() may be called again and yields a separate
   * component with its own singletons.
   */
  public static final class Builder {
    private DetailsModule detailsModule;

    private AppComponent appComponent;

    private FoodsUsecaseComponent foodsUsecaseComponent;

    private OrderComponent orderComponent;

    private CartComponent cartComponent;

    private Builder() {
    }

    public Builder detailsModule(DetailsModule detailsModule) {
      // checkNotNull throws NullPointerException at the setter, so a null argument never reaches
      // build().
      this.detailsModule = Preconditions.checkNotNull(detailsModule);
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

    public Builder cartComponent(CartComponent cartComponent) {
      this.cartComponent = Preconditions.checkNotNull(cartComponent);
      return this;
    }

    public DetailsComponent build() {
      // The module is optional: a default no-argument DetailsModule is used when none was set.
      if (detailsModule == null) {
        this.detailsModule = new DetailsModule();
      }
      // The four parent components are required; checkBuilderRequirement throws
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(foodsUsecaseComponent, FoodsUsecaseComponent.class);
      Preconditions.checkBuilderRequirement(orderComponent, OrderComponent.class);
      Preconditions.checkBuilderRequirement(cartComponent, CartComponent.class);
      return new DaggerDetailsComponent(detailsModule, appComponent, foodsUsecaseComponent, orderComponent, cartComponent);
    }
  }

  /**
   * The four adapter classes below forward every get() to the parent component without caching.
   * Whether repeated calls return the same object depends on that component.
   */
  private static final class FoodsUseCaseComponentFoodsUseCaseProvider implements Provider<FoodsUseCase> {
    private final FoodsUsecaseComponent foodsUsecaseComponent;

    FoodsUseCaseComponentFoodsUseCaseProvider(FoodsUsecaseComponent foodsUsecaseComponent) {
      this.foodsUsecaseComponent = foodsUsecaseComponent;
    }

    @Override
    public FoodsUseCase get() {
      // A null returned by the parent component triggers NullPointerException here rather than
      // later in a consumer.
      return Preconditions.checkNotNullFromComponent(foodsUsecaseComponent.foodsUsecase());
    }
  }

  private static final class OrderComponentInteractorProvider implements Provider<OrderInteractor> {
    private final OrderComponent orderComponent;

    OrderComponentInteractorProvider(OrderComponent orderComponent) {
      this.orderComponent = orderComponent;
    }

    @Override
    public OrderInteractor get() {
      return Preconditions.checkNotNullFromComponent(orderComponent.interactor());
    }
  }

  private static final class AppComponentNavigatorProvider implements Provider<Compass> {
    private final AppComponent appComponent;

    AppComponentNavigatorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Compass get() {
      return Preconditions.checkNotNullFromComponent(appComponent.navigator());
    }
  }

  private static final class CartComponentCartInteractorProvider implements Provider<CartInteractor> {
    private final CartComponent cartComponent;

    CartComponentCartInteractorProvider(CartComponent cartComponent) {
      this.cartComponent = cartComponent;
    }

    @Override
    public CartInteractor get() {
      return Preconditions.checkNotNullFromComponent(cartComponent.cartInteractor());
    }
  }
}
