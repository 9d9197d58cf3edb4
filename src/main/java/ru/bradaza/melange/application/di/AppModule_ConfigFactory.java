/*
 * Supplies AppConfig by reading a Prefs value from its provider and passing it to
 * AppModule.config, which must not return null.
 */
package ru.bradaza.melange.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.AppConfig;
import ru.bradaza.melange.data.configuration.Prefs;

public final class AppModule_ConfigFactory implements Factory<AppConfig> {
  private final AppModule module;

  private final Provider<Prefs> prefsProvider;

  public AppModule_ConfigFactory(AppModule module, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AppConfig get() {
    // Each call asks prefsProvider again and calls the module again, so a single shared config
    // exists only when a wrapper such as DoubleCheck caches this factory.
    return config(module, prefsProvider.get());
  }

  public static AppModule_ConfigFactory create(AppModule module, Provider<Prefs> prefsProvider) {
    return new AppModule_ConfigFactory(module, prefsProvider);
  }

  public static AppConfig config(AppModule instance, Prefs prefs) {
    return Preconditions.checkNotNullFromProvides(instance.config(prefs));
  }
}
