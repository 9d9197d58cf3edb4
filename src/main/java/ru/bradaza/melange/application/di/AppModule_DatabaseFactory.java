/*
 * Supplies the Database by taking a Context from its provider and handing it to
 * AppModule.database, turning a null result into an error.
 */
package ru.bradaza.melange.application.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.Database;

public final class AppModule_DatabaseFactory implements Factory<Database> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_DatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Database get() {
    return database(module, contextProvider.get());
  }

  public static AppModule_DatabaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_DatabaseFactory(module, contextProvider);
  }

  /**
   * Static entry that needs no factory instance; checkNotNullFromProvides throws
   * NullPointerException when the module returns null, so a missing Database fails here instead of
   * at first use.
   */
  public static Database database(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.database(context));
  }
}
