/*
 * Builds a MainPresenter by reading a Compass, an OrderInteractor and a LoginInteractor from their
 * providers and passing them to the MainModule's presenter method. The factory caches nothing, so
 * each get() re-reads all three providers and asks the module again.
 */
package ru.bradaza.melange.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.login.auth.domain.LoginInteractor;
import ru.bradaza.melange.main.presentation.MainPresenter;
import ru.bradaza.melange.order.OrderInteractor;

public final class MainModule_PresenterFactory implements Factory<MainPresenter> {
  private final MainModule module;

  private final Provider<Compass> navigatorProvider;

  private final Provider<OrderInteractor> orderInteractorProvider;

  private final Provider<LoginInteractor> loginProvider;

  public MainModule_PresenterFactory(MainModule module, Provider<Compass> navigatorProvider,
      Provider<OrderInteractor> orderInteractorProvider, Provider<LoginInteractor> loginProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.loginProvider = loginProvider;
  }

  @Override
  public MainPresenter get() {
    // Arguments are evaluated left to right, so Compass is read first, then the order interactor,
    // then the login interactor. An exception from an earlier provider stops the later ones from
    // being read.
    return presenter(module, navigatorProvider.get(), orderInteractorProvider.get(), loginProvider.get());
  }

  public static MainModule_PresenterFactory create(MainModule module,
      Provider<Compass> navigatorProvider, Provider<OrderInteractor> orderInteractorProvider,
      Provider<LoginInteractor> loginProvider) {
    return new MainModule_PresenterFactory(module, navigatorProvider, orderInteractorProvider, loginProvider);
  }

  /**
   * Callable without a factory instance. A null presenter from the module throws
   * NullPointerException.
   */
  public static MainPresenter presenter(MainModule instance, Compass navigator,
      OrderInteractor orderInteractor, LoginInteractor login) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(navigator, orderInteractor, login));
  }
}
