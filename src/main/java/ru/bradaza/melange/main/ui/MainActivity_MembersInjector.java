/*
 * Fills the presenter and cicerone fields of a MainActivity that already exists, because the
 * activity is not created through a constructor this injector controls. injectMembers reads one
 * value from each provider and writes it straight into the activity, so both fields must be
 * visible from this package.
 */
package ru.bradaza.melange.main.ui;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradaza.melange.main.presentation.MainPresenter;

public final class MainActivity_MembersInjector
        implements MembersInjector<MainActivity> {

    private final Provider<MainPresenter> presenterProvider;

    private final Provider<Cicerone<Router>> ciceroneProvider;

    public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider, Provider<Cicerone<Router>> ciceroneProvider) {
        this.presenterProvider = presenterProvider;
        this.ciceroneProvider = ciceroneProvider;
    }

    public static MembersInjector<MainActivity> create(
            Provider<MainPresenter> presenterProvider, Provider<Cicerone<Router>> ciceroneProvider) {
        return new MainActivity_MembersInjector(presenterProvider, ciceroneProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // The presenter is set before the cicerone; each call asks the providers again, so
        // injecting the same activity twice can replace both fields with new objects when the
        // providers are unscoped.
        injectPresenter(instance, presenterProvider.get());
        injectCicerone(instance, ciceroneProvider.get());
    }

    /**
     * Static so a single field can be set on its own, without a provider or an injector instance.
     */
    public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectCicerone(MainActivity instance, Cicerone<Router> cicerone) {
        instance.cicerone = cicerone;
    }
}
