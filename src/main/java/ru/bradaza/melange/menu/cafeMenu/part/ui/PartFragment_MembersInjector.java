/*
 * Sets a PartFragment's presenter field. injectMembers pulls a presenter from its provider each
 * time, while the static injectPresenter takes a ready presenter, as DaggerPartComponent passes
 * one.
 */
package ru.bradaza.melange.menu.cafeMenu.part.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradaza.melange.menu.cafeMenu.part.presentation.PartPresenter;

public final class PartFragment_MembersInjector implements MembersInjector<PartFragment> {
  private final Provider<PartPresenter> presenterProvider;

  public PartFragment_MembersInjector(Provider<PartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PartFragment> create(Provider<PartPresenter> presenterProvider) {
    return new PartFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PartFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so it must stay visible to this package; any presenter already
   * there is overwritten.
   */
  public static void injectPresenter(PartFragment instance, PartPresenter presenter) {
    instance.presenter = presenter;
  }
}
