/*
 * Turns a DetailsInteractor provider into a DetailsUseCase by calling DetailsModule.domain. Each
 * get() resolves the interactor provider and asks the module again; only an outer DoubleCheck
 * makes the result shared.
 */
package ru.bradaza.melange.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.details.domain.DetailsUseCase;

public final class DetailsModule_DomainFactory implements Factory<DetailsUseCase> {
  private final DetailsModule module;

  private final Provider<DetailsInteractor> interactorProvider;

  public DetailsModule_DomainFactory(DetailsModule module,
      Provider<DetailsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DetailsUseCase get() {
    // No caching here: two get() calls produce two module calls.
    return domain(module, interactorProvider.get());
  }

  public static DetailsModule_DomainFactory create(DetailsModule module,
      Provider<DetailsInteractor> interactorProvider) {
    return new DetailsModule_DomainFactory(module, interactorProvider);
  }

  public static DetailsUseCase domain(DetailsModule instance, DetailsInteractor interactor) {
    // A null from the module becomes NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.domain(interactor));
  }
}
