/*
 * Supplies the menu's Cicerone<MenuRouter> by calling MenuModule.navigation, which takes no
 * inputs. On its own each get() calls the module again, and DaggerMenuComponent wraps it in
 * DoubleCheck so that one Cicerone serves every router() call.
 */
package ru.bradaza.melange.menu;

import com.github.terrakok.cicerone.Cicerone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.bradaza.melange.menu.container.navigation.MenuRouter;

public final class MenuModule_NavigationFactory
        implements Factory<Cicerone<MenuRouter>> {
    private final MenuModule module;

    public MenuModule_NavigationFactory(MenuModule module) {
        this.module = module;
    }

    @Override
    public Cicerone<MenuRouter> get() {
        return navigation(module);
    }

    public static MenuModule_NavigationFactory create(MenuModule module) {
        return new MenuModule_NavigationFactory(module);
    }

    public static Cicerone<MenuRouter> navigation(MenuModule instance) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.navigation());
    }
}
