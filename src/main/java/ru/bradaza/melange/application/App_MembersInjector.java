/*
 * Sets App's interactor field to an AppMediator taken from the provider. injectMembers asks the
 * provider for an instance on each call and hands it to the static injectInteractor, which can
 * also take an instance that already exists.
 */
package ru.bradaza.melange.application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the interactor field directly, so the field must stay non-private.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<AppMediator> interactorProvider;

  public App_MembersInjector(Provider<AppMediator> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<App> create(Provider<AppMediator> interactorProvider) {
    return new App_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(App instance, AppMediator interactor) {
    instance.interactor = interactor;
  }
}
