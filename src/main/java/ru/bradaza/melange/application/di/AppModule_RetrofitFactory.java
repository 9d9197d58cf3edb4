/*
 * Builds the Retrofit client by getting a TokenInterceptor from its provider and passing it to
 * AppModule.retrofit. In the component the interceptor provider is memoized, so the Retrofit
 * receives the same interceptor instance that AppComponent.tokenInterceptor returns.
 */
package ru.bradaza.melange.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_RetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  public AppModule_RetrofitFactory(AppModule module,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    this.module = module;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    return retrofit(module, tokenInterceptorProvider.get());
  }

  public static AppModule_RetrofitFactory create(AppModule module,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    return new AppModule_RetrofitFactory(module, tokenInterceptorProvider);
  }

  /**
   * A null Retrofit from the module raises NullPointerException.
   */
  public static Retrofit retrofit(AppModule instance, TokenInterceptor tokenInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.retrofit(tokenInterceptor));
  }
}
