/*
 * Wraps DetailsModule's detailsUseCase method as a Factory. It calls the module afresh on every
 * get() and fails with NullPointerException if the method returns null. Any caching is left to the
 * caller, as DaggerDetailsComponent does with DoubleCheck.
 */
package ru.bradaza.melange.foods.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.bradaza.melange.foods.details.domain.DetailsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsModule_DetailsUseCaseFactory implements Factory<DetailsUseCase> {
  private final DetailsModule module;

  public DetailsModule_DetailsUseCaseFactory(DetailsModule module) {
    this.module = module;
  }

  @Override
  public DetailsUseCase get() {
    return detailsUseCase(module);
  }

  public static DetailsModule_DetailsUseCaseFactory create(DetailsModule module) {
    return new DetailsModule_DetailsUseCaseFactory(module);
  }

  public static DetailsUseCase detailsUseCase(DetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.detailsUseCase());
  }
}
