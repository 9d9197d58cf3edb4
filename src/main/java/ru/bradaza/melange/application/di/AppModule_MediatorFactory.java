/*
 * Supplies AppMediator straight from AppModule.mediator, which takes no inputs, so the factory
 * holds only the module.
 */
package ru.bradaza.melange.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.bradaza.melange.application.AppMediator;

public final class AppModule_MediatorFactory implements Factory<AppMediator> {
  private final AppModule module;

  public AppModule_MediatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppMediator get() {
    return mediator(module);
  }

  public static AppModule_MediatorFactory create(AppModule module) {
    return new AppModule_MediatorFactory(module);
  }

  /**
   * A null result from the module raises NullPointerException here rather than reaching callers.
   */
  public static AppMediator mediator(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.mediator());
  }
}
