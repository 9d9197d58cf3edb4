/*
 * Builds FoodsUseCase objects for Dagger from three providers: a cafe list use case, a cafe menu
 * server and a resource provider. Nothing is cached, so each get() asks every provider for a value
 * and constructs a new FoodsUseCase from them.
 */
package ru.bradaza.melange.foods.foodsUsecase.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.bradaza.melange.cafe.domain.CafeListUseCase;
import ru.bradaza.melange.foods.foodsUsecase.data.CafeMenuServer;
import ru.bradaza.melange.foods.foodsUsecase.data.ResourceProvider;

public final class FoodsUseCase_Factory implements Factory<FoodsUseCase> {
  private final Provider<CafeListUseCase> cafesProvider;

  private final Provider<CafeMenuServer> serverApiProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  public FoodsUseCase_Factory(
      Provider<CafeListUseCase> cafesProvider,
      Provider<CafeMenuServer> serverApiProvider,
      Provider<ResourceProvider> resourcesProvider) {
    this.cafesProvider = cafesProvider;
    this.serverApiProvider = serverApiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Providers are read in constructor-argument order: cafes, then server, then resources. Whatever
   * scoping those providers apply decides whether the arguments are shared between instances.
   */
  @Override
  public FoodsUseCase get() {
    return newInstance(cafesProvider.get(), serverApiProvider.get(), resourcesProvider.get());
  }

  public static FoodsUseCase_Factory create(
      Provider<CafeListUseCase> cafesProvider,
      Provider<CafeMenuServer> serverApiProvider,
      Provider<ResourceProvider> resourcesProvider) {
    return new FoodsUseCase_Factory(cafesProvider, serverApiProvider, resourcesProvider);
  }

  public static FoodsUseCase newInstance(
      CafeListUseCase cafes, CafeMenuServer serverApi, ResourceProvider resources) {
    return new FoodsUseCase(cafes, serverApi, resources);
  }
}
