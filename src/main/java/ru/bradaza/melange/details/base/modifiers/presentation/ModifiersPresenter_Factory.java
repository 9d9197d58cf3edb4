/*
 * Builds ModifiersPresenter instances for injection by taking a ModifiersContainer from the
 * provider on each call to get and passing it to the presenter's constructor through the static
 * newInstance.
 */
package ru.bradaza.melange.details.base.modifiers.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifiersPresenter_Factory implements Factory<ModifiersPresenter> {
  private final Provider<ModifiersContainer> containerProvider;

  public ModifiersPresenter_Factory(Provider<ModifiersContainer> containerProvider) {
    this.containerProvider = containerProvider;
  }

  @Override
  public ModifiersPresenter get() {
    // Each call asks the provider again, so whether presenters share one container depends on how
    // that provider is scoped.
    return newInstance(containerProvider.get());
  }

  public static ModifiersPresenter_Factory create(Provider<ModifiersContainer> containerProvider) {
    return new ModifiersPresenter_Factory(containerProvider);
  }

  public static ModifiersPresenter newInstance(ModifiersContainer container) {
    return new ModifiersPresenter(container);
  }
}
