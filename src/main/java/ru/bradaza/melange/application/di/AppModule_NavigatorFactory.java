/*
 * Supplies the Compass bound as the navigator: get fetches an AppConfig from its provider and
 * passes it to AppModule.navigator. In the component, a Compass can only be built after
 * SharedPreferences, then Prefs, then AppConfig have resolved.
 */
package ru.bradaza.melange.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.AppConfig;
import ru.bradaza.melange.application.Compass;

public final class AppModule_NavigatorFactory implements Factory<Compass> {
  private final AppModule module;

  private final Provider<AppConfig> appConfigProvider;

  public AppModule_NavigatorFactory(AppModule module, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Compass get() {
    // The config is read from the provider on every call; this factory keeps no instance in a
    // field.
    return navigator(module, appConfigProvider.get());
  }

  public static AppModule_NavigatorFactory create(AppModule module,
      Provider<AppConfig> appConfigProvider) {
    return new AppModule_NavigatorFactory(module, appConfigProvider);
  }

  public static Compass navigator(AppModule instance, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.navigator(appConfig));
  }
}
