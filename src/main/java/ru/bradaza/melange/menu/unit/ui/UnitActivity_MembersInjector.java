/*
 * Fills the presenter field of a UnitActivity with a ScreenUnitPresenter from a provider. Each
 * injectMembers call asks the provider again, so injecting the same activity twice replaces its
 * presenter with whatever the provider returns at that time.
 */
package ru.bradaza.melange.menu.unit.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradaza.melange.menu.unit.presentation.ScreenUnitPresenter;

public final class UnitActivity_MembersInjector implements MembersInjector<UnitActivity> {
  private final Provider<ScreenUnitPresenter> presenterProvider;

  public UnitActivity_MembersInjector(Provider<ScreenUnitPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UnitActivity> create(
      Provider<ScreenUnitPresenter> presenterProvider) {
    return new UnitActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UnitActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UnitActivity instance, ScreenUnitPresenter presenter) {
    // This is a plain field write, so the field must not be private and must be reachable from
    // this package.
    instance.presenter = presenter;
  }
}
