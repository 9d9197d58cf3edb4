/*
 * Builds a MainPresenter for Dagger by taking a Compass, a Router, an OrderInteractor and a
 * LoginInteractor from four providers and passing them to the presenter's constructor in that
 * order. The factory keeps no presenter of its own, so every get() yields a new one, and whether
 * its dependencies are shared depends on how the supplied providers scope them.
 */
package ru.bradaza.melange.main.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.login.auth.domain.LoginInteractor;
import ru.bradaza.melange.order.OrderInteractor;

public final class MainPresenter_Factory
        implements Factory<MainPresenter> {

    private final Provider<Compass> appNavigatorProvider;
    private final Provider<Router> routerProvider;
    private final Provider<OrderInteractor> orderProvider;
    private final Provider<LoginInteractor> loginProvider;

    public MainPresenter_Factory(Provider<Compass> appNavigatorProvider, Provider<Router> routerProvider, Provider<OrderInteractor> orderProvider, Provider<LoginInteractor> loginProvider) {
        this.appNavigatorProvider = appNavigatorProvider;
        this.routerProvider = routerProvider;
        this.orderProvider = orderProvider;
        this.loginProvider = loginProvider;
    }

    @Override
    public MainPresenter get() {
        // Java evaluates the arguments left to right, so the providers are asked in field order;
        // if one throws, the later ones are never asked and no presenter is built.
        return newInstance(appNavigatorProvider.get(), routerProvider.get(), orderProvider.get(), loginProvider.get());
    }

    /**
     * Only stores the four providers; nothing is resolved until get() is called.
     */
    public static MainPresenter_Factory create(Provider<Compass> appNavigatorProvider,
            Provider<Router> routerProvider,
            Provider<OrderInteractor> orderProvider,
            Provider<LoginInteractor> loginProvider) {
        return new MainPresenter_Factory(appNavigatorProvider, routerProvider, orderProvider, loginProvider);
    }

    /**
     * Lets a caller that already holds the four dependencies build the presenter without
     * providers; get() also goes through here.
     */
    public static MainPresenter newInstance(Compass appNavigator, Router router, OrderInteractor order, LoginInteractor login) {
        return new MainPresenter(appNavigator, router, order, login);
    }
}
