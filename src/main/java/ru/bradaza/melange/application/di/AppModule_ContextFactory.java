package ru.bradaza.melange.application.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the application Context from AppModule.context; the module method runs on every call to
 * get().
 */
public final class AppModule_ContextFactory implements Factory<Context> {
  /**
   * The module itself is kept, not a Context, so every get() reflects what the module returns at
   * that moment.
   */
  private final AppModule module;

  public AppModule_ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static AppModule_ContextFactory create(AppModule module) {
    return new AppModule_ContextFactory(module);
  }

  /**
   * A null return from the module fails here.
   */
  public static Context context(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.context());
  }
}
