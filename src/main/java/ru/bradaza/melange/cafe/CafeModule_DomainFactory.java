/*
 * Builds a CafeListUseCase by asking the Provider for a Retrofit instance and handing it to
 * CafeModule.domain. Each get builds a new use case; DaggerCafeComponent wraps this factory in
 * DoubleCheck so that it runs only once per component.
 */
package ru.bradaza.melange.cafe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.bradaza.melange.cafe.domain.CafeListUseCase;

public final class CafeModule_DomainFactory implements Factory<CafeListUseCase> {
  private final CafeModule module;

  private final Provider<Retrofit> apiBuilderProvider;

  public CafeModule_DomainFactory(CafeModule module, Provider<Retrofit> apiBuilderProvider) {
    this.module = module;
    this.apiBuilderProvider = apiBuilderProvider;
  }

  @Override
  public CafeListUseCase get() {
    // A Retrofit is fetched on every get, so the upstream provider's scope decides whether
    // instances are shared.
    return domain(module, apiBuilderProvider.get());
  }

  public static CafeModule_DomainFactory create(CafeModule module,
      Provider<Retrofit> apiBuilderProvider) {
    return new CafeModule_DomainFactory(module, apiBuilderProvider);
  }

  public static CafeListUseCase domain(CafeModule instance, Retrofit apiBuilder) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException, so
    // null never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.domain(apiBuilder));
  }
}
