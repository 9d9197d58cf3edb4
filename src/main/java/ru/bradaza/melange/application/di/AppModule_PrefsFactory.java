/*
 * Wraps SharedPreferences in the app's Prefs type: get pulls SharedPreferences from its provider
 * and passes it to AppModule.prefs. In the component it sits between the preferences factory and
 * the config factory, so a failure here also blocks AppConfig and Compass.
 */
package ru.bradaza.melange.application.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.data.configuration.Prefs;

public final class AppModule_PrefsFactory implements Factory<Prefs> {
  private final AppModule module;

  private final Provider<SharedPreferences> preferenceProvider;

  public AppModule_PrefsFactory(AppModule module,
      Provider<SharedPreferences> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public Prefs get() {
    // The provider is read on each call; whether one instance is shared depends on the caller
    // wrapping this factory.
    return prefs(module, preferenceProvider.get());
  }

  public static AppModule_PrefsFactory create(AppModule module,
      Provider<SharedPreferences> preferenceProvider) {
    return new AppModule_PrefsFactory(module, preferenceProvider);
  }

  public static Prefs prefs(AppModule instance, SharedPreferences preference) {
    return Preconditions.checkNotNullFromProvides(instance.prefs(preference));
  }
}
