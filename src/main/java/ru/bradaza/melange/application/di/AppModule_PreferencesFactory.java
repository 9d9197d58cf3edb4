/*
 * Supplies SharedPreferences from AppModule.preferences, which needs no inputs; in the component
 * its result feeds AppModule_PrefsFactory.
 */
package ru.bradaza.melange.application.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_PreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_PreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return preferences(module);
  }

  public static AppModule_PreferencesFactory create(AppModule module) {
    return new AppModule_PreferencesFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, because the binding does not allow
   * null.
   */
  public static SharedPreferences preferences(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.preferences());
  }
}
