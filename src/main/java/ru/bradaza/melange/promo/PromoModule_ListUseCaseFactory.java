/*
 * Turns PromoModule.listUseCase into a Provider of PromoListUseCase by fetching a Retrofit from
 * apiBuilderProvider and handing it to the module. This class does no caching, and each get calls
 * the module again. DaggerPromoComponent gets its single shared instance by wrapping this factory
 * in DoubleCheck.
 */
package ru.bradaza.melange.promo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.bradaza.melange.promo.list.domain.PromoListUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PromoModule_ListUseCaseFactory implements Factory<PromoListUseCase> {
  private final PromoModule module;

  private final Provider<Retrofit> apiBuilderProvider;

  public PromoModule_ListUseCaseFactory(PromoModule module,
      Provider<Retrofit> apiBuilderProvider) {
    this.module = module;
    this.apiBuilderProvider = apiBuilderProvider;
  }

  @Override
  public PromoListUseCase get() {
    // The Retrofit is fetched from the provider on every call, so in the promo component the
    // AppComponent is queried each time this runs.
    return listUseCase(module, apiBuilderProvider.get());
  }

  public static PromoModule_ListUseCaseFactory create(PromoModule module,
      Provider<Retrofit> apiBuilderProvider) {
    return new PromoModule_ListUseCaseFactory(module, apiBuilderProvider);
  }

  public static PromoListUseCase listUseCase(PromoModule instance, Retrofit apiBuilder) {
    // A null result from the module method raises NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.listUseCase(apiBuilder));
  }
}
