/*
 * Adapts HistoryModule.presentation to a Dagger Factory for HistoryPresenter. On each get() it
 * pulls a Compass and a HistoryDomain from providers and delegates to the module.
 */
package ru.bradaza.melange.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.history.domain.HistoryDomain;
import ru.bradaza.melange.history.presentation.HistoryPresenter;

public final class HistoryModule_PresentationFactory implements Factory<HistoryPresenter> {
  private final HistoryModule module;

  private final Provider<Compass> compassProvider;

  private final Provider<HistoryDomain> domainProvider;

  public HistoryModule_PresentationFactory(
      HistoryModule module,
      Provider<Compass> compassProvider,
      Provider<HistoryDomain> domainProvider) {
    this.module = module;
    this.compassProvider = compassProvider;
    this.domainProvider = domainProvider;
  }

  /**
   * The Compass is read before the domain, and no result is cached.
   */
  @Override
  public HistoryPresenter get() {
    return presentation(module, compassProvider.get(), domainProvider.get());
  }

  public static HistoryModule_PresentationFactory create(
      HistoryModule module,
      Provider<Compass> compassProvider,
      Provider<HistoryDomain> domainProvider) {
    return new HistoryModule_PresentationFactory(module, compassProvider, domainProvider);
  }

  /**
   * DaggerHistoryComponent.getPresenter calls this static entry point directly with already
   * resolved arguments, skipping the provider wrappers. A null result from the module makes
   * checkNotNullFromProvides throw NullPointerException.
   */
  public static HistoryPresenter presentation(
      HistoryModule instance, Compass compass, HistoryDomain domain) {
    return Preconditions.checkNotNullFromProvides(instance.presentation(compass, domain));
  }
}
