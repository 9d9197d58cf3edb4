/*
 * Supplies ResourceProvider directly from AppModule.resources; the factory keeps only the module
 * because the binding has no inputs.
 */
package ru.bradaza.melange.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.bradaza.melange.foods.foodsUsecase.data.ResourceProvider;

public final class AppModule_ResourcesFactory implements Factory<ResourceProvider> {
  private final AppModule module;

  public AppModule_ResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ResourceProvider get() {
    return resources(module);
  }

  public static AppModule_ResourcesFactory create(AppModule module) {
    return new AppModule_ResourcesFactory(module);
  }

  /**
   * A null result from the module is rejected with NullPointerException.
   */
  public static ResourceProvider resources(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.resources());
  }
}
