/*
 * Turns PushModule.storage into a Provider of PushRepository by fetching an AppConfig and a
 * Retrofit and passing both to the module. It keeps no state beyond its providers, and each get
 * calls the module again. DaggerPushComponent caches the result with DoubleCheck and also feeds
 * that cached provider into the domain factory.
 */
package ru.bradaza.melange.push;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.bradaza.melange.application.AppConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PushModule_StorageFactory implements Factory<PushRepository> {
  private final PushModule module;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<Retrofit> retrofitProvider;

  public PushModule_StorageFactory(PushModule module, Provider<AppConfig> appConfigProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushRepository get() {
    // Both inputs are fetched on every call. In the push component they come from the AppComponent
    // adapters, which query the AppComponent each time.
    return storage(module, appConfigProvider.get(), retrofitProvider.get());
  }

  public static PushModule_StorageFactory create(PushModule module,
      Provider<AppConfig> appConfigProvider, Provider<Retrofit> retrofitProvider) {
    return new PushModule_StorageFactory(module, appConfigProvider, retrofitProvider);
  }

  public static PushRepository storage(PushModule instance, AppConfig appConfig,
      Retrofit retrofit) {
    // A null repository from the module raises NullPointerException here instead of reaching the
    // domain or other callers.
    return Preconditions.checkNotNullFromProvides(instance.storage(appConfig, retrofit));
  }
}
