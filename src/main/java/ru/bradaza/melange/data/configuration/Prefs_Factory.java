/*
 * Supplies Prefs instances to the injection graph: each get() call asks the held SharedPreferences
 * provider for a value and passes it to newInstance, which builds a fresh Prefs, so nothing is
 * cached here.
 */
package ru.bradaza.melange.data.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Prefs_Factory implements Factory<Prefs> {
  private final Provider<SharedPreferences> preferencesProvider;

  public Prefs_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Prefs get() {
    return newInstance(preferencesProvider.get());
  }

  public static Prefs_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new Prefs_Factory(preferencesProvider);
  }

  public static Prefs newInstance(SharedPreferences preferences) {
    return new Prefs(preferences);
  }
}
