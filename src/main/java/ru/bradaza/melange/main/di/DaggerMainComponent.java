/*
 * Builds the main-screen graph from a MainModule plus the AppComponent, LoginComponent and
 * OrderComponent, and injects a MainPresenter and a Cicerone router holder into MainActivity.
 * Compass, OrderInteractor and LoginInteractor are not created here. They are looked up through
 * the three parent components and combined by the module into the presenter. The Cicerone and the
 * presenter are each built once on first use and then shared, so every injected activity and every
 * cicerone() call see the same instances for this component.
 */
package ru.bradaza.melange.main.di;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.application.di.AppComponent;
import ru.bradaza.melange.login.LoginComponent;
import ru.bradaza.melange.login.auth.domain.LoginInteractor;
import ru.bradaza.melange.main.presentation.MainPresenter;
import ru.bradaza.melange.main.ui.MainActivity;
import ru.bradaza.melange.main.ui.MainActivity_MembersInjector;
import ru.bradaza.melange.order.OrderComponent;
import ru.bradaza.melange.order.OrderInteractor;

public final class DaggerMainComponent implements MainComponent {
  private Provider<Cicerone<Router>> ciceroneProvider;

  private Provider<Compass> navigatorProvider;

  private Provider<OrderInteractor> orderInteractorProvider;

  private Provider<LoginInteractor> loginInteractorProvider;

  private Provider<MainPresenter> presenterProvider;

  private final DaggerMainComponent mainComponent = this;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that all four
   * arguments are present.
   */
  private DaggerMainComponent(MainModule mainModuleParam, AppComponent appComponentParam,
      LoginComponent loginComponentParam, OrderComponent orderComponentParam) {

    initialize(mainModuleParam, appComponentParam, loginComponentParam, orderComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MainModule mainModuleParam, final AppComponent appComponentParam,
      final LoginComponent loginComponentParam, final OrderComponent orderComponentParam) {
    // Cached so that the Cicerone returned by cicerone() is the same object injected into
    // MainActivity; without DoubleCheck each caller would get its own router.
    this.ciceroneProvider = DoubleCheck.provider(MainModule_CiceroneFactory.create(mainModuleParam));
    // These three adapters query their parent component on each get(), so any caching is up to
    // that component.
    this.navigatorProvider = new CompassProvider(appComponentParam);
    this.orderInteractorProvider = new OrderInteractorProvider(orderComponentParam);
    this.loginInteractorProvider = new LoginInteractorProvider(loginComponentParam);
    // Assigned last because the presenter factory captures the three provider fields at this
    // point, and creating it earlier would pass nulls. Caching keeps one presenter per component,
    // built on the first inject().
    this.presenterProvider = DoubleCheck.provider(MainModule_PresenterFactory.create(mainModuleParam, navigatorProvider, orderInteractorProvider, loginInteractorProvider));
  }

  @Override
  public Cicerone<Router> cicerone() {
    return ciceroneProvider.get();
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Sets the presenter before the Cicerone. Both come from cached providers, so injecting a second
   * activity reuses the same objects. The returned value is the instance that was passed in.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MainActivity_MembersInjector.injectCicerone(instance, ciceroneProvider.get());
    return instance;
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private LoginComponent loginComponent;

    private OrderComponent orderComponent;

    private Builder() {
    }

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder loginComponent(LoginComponent loginComponent) {
      this.loginComponent = Preconditions.checkNotNull(loginComponent);
      return this;
    }

    public Builder orderComponent(OrderComponent orderComponent) {
      this.orderComponent = Preconditions.checkNotNull(orderComponent);
      return this;
    }

    public MainComponent build() {
      // Unlike the login graph, MainModule has no default: all four parts must be set. Checks run
      // in this order, so build() throws IllegalStateException naming the first missing type.
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(loginComponent, LoginComponent.class);
      Preconditions.checkBuilderRequirement(orderComponent, OrderComponent.class);
      return new DaggerMainComponent(mainModule, appComponent, loginComponent, orderComponent);
    }
  }

  private static final class CompassProvider implements Provider<Compass> {
    private final AppComponent appComponent;

    CompassProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Compass get() {
      // A null from the AppComponent raises NullPointerException here instead of reaching the
      // presenter.
      return Preconditions.checkNotNullFromComponent(appComponent.navigator());
    }
  }

  private static final class OrderInteractorProvider implements Provider<OrderInteractor> {
    private final OrderComponent orderComponent;

    OrderInteractorProvider(OrderComponent orderComponent) {
      this.orderComponent = orderComponent;
    }

    @Override
    public OrderInteractor get() {
      // A null interactor from the OrderComponent fails here with NullPointerException.
      return Preconditions.checkNotNullFromComponent(orderComponent.interactor());
    }
  }

  private static final class LoginInteractorProvider implements Provider<LoginInteractor> {
    private final LoginComponent loginComponent;

    LoginInteractorProvider(LoginComponent loginComponent) {
      this.loginComponent = loginComponent;
    }

    @Override
    public LoginInteractor get() {
      return Preconditions.checkNotNullFromComponent(loginComponent.interactor());
    }
  }
}
