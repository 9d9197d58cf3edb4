/*
 * Adapts FoodsUsecaseModule's foodUsecase method to a Factory. Each get() pulls a Retrofit, a
 * CafeListUseCase and a ResourceProvider from their providers and passes them, with the module, to
 * the static foodUsecase helper. No value is stored, so every get() asks all three providers again
 * and calls the module again; DaggerFoodsUsecaseComponent adds the caching with DoubleCheck.
 */
package ru.bradaza.melange.foods.foodsUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.bradaza.melange.cafe.domain.CafeListUseCase;
import ru.bradaza.melange.foods.foodsUsecase.data.ResourceProvider;
import ru.bradaza.melange.foods.foodsUsecase.domain.FoodsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodsUsecaseModule_FoodUsecaseFactory implements Factory<FoodsUseCase> {
  private final FoodsUsecaseModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<CafeListUseCase> cafesProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  public FoodsUsecaseModule_FoodUsecaseFactory(FoodsUsecaseModule module,
      Provider<Retrofit> retrofitProvider, Provider<CafeListUseCase> cafesProvider,
      Provider<ResourceProvider> resourcesProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.cafesProvider = cafesProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FoodsUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked as retrofit, then cafes,
    // then resources, and an exception from an earlier one means the later ones are never reached.
    return foodUsecase(module, retrofitProvider.get(), cafesProvider.get(), resourcesProvider.get());
  }

  public static FoodsUsecaseModule_FoodUsecaseFactory create(FoodsUsecaseModule module,
      Provider<Retrofit> retrofitProvider, Provider<CafeListUseCase> cafesProvider,
      Provider<ResourceProvider> resourcesProvider) {
    return new FoodsUsecaseModule_FoodUsecaseFactory(module, retrofitProvider, cafesProvider, resourcesProvider);
  }

  public static FoodsUseCase foodUsecase(FoodsUsecaseModule instance, Retrofit retrofit,
      CafeListUseCase cafes, ResourceProvider resources) {
    // A null result from the module method becomes a NullPointerException here rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.foodUsecase(retrofit, cafes, resources));
  }
}
