/*
 * Supplies TokenInterceptor from AppModule.tokenInterceptor, which has no inputs; the component
 * feeds the result both to the Retrofit factory and to its own tokenInterceptor accessor.
 */
package ru.bradaza.melange.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_TokenInterceptorFactory implements Factory<TokenInterceptor> {
  private final AppModule module;

  public AppModule_TokenInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TokenInterceptor get() {
    return tokenInterceptor(module);
  }

  public static AppModule_TokenInterceptorFactory create(AppModule module) {
    return new AppModule_TokenInterceptorFactory(module);
  }

  /**
   * Rejects a null interceptor with NullPointerException.
   */
  public static TokenInterceptor tokenInterceptor(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.tokenInterceptor());
  }
}
