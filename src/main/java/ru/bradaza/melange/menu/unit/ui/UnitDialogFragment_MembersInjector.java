/*
 * Fills the presenterBase field of a UnitDialogFragment with a FastUnitPresenter from a provider.
 * The provider is resolved once per injectMembers call, and the value it returns at that moment
 * overwrites any presenter the fragment already held.
 */
package ru.bradaza.melange.menu.unit.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradaza.melange.menu.unit.presentation.FastUnitPresenter;

public final class UnitDialogFragment_MembersInjector
    implements MembersInjector<UnitDialogFragment> {
  private final Provider<FastUnitPresenter> presenterBaseProvider;

  public UnitDialogFragment_MembersInjector(Provider<FastUnitPresenter> presenterBaseProvider) {
    this.presenterBaseProvider = presenterBaseProvider;
  }

  public static MembersInjector<UnitDialogFragment> create(
      Provider<FastUnitPresenter> presenterBaseProvider) {
    return new UnitDialogFragment_MembersInjector(presenterBaseProvider);
  }

  @Override
  public void injectMembers(UnitDialogFragment instance) {
    injectPresenterBase(instance, presenterBaseProvider.get());
  }

  public static void injectPresenterBase(
      UnitDialogFragment instance, FastUnitPresenter presenterBase) {
    // Writes the field directly, so presenterBase must not be private and must be visible within
    // this package.
    instance.presenterBase = presenterBase;
  }
}
