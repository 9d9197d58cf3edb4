/*
 * Creates a FoodsInteractor through its constructor, taking the FoodsUseCase from a provider.
 * get() caches nothing, so each call asks the provider again and builds a new interactor;
 * newInstance lets a caller that already holds a use case skip the provider.
 */
package ru.bradaza.melange.foods;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.bradaza.melange.foods.foodsUsecase.domain.FoodsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodsInteractor_Factory implements Factory<FoodsInteractor> {
  private final Provider<FoodsUseCase> foodsUseCaseProvider;

  public FoodsInteractor_Factory(Provider<FoodsUseCase> foodsUseCaseProvider) {
    this.foodsUseCaseProvider = foodsUseCaseProvider;
  }

  @Override
  public FoodsInteractor get() {
    return newInstance(foodsUseCaseProvider.get());
  }

  public static FoodsInteractor_Factory create(Provider<FoodsUseCase> foodsUseCaseProvider) {
    return new FoodsInteractor_Factory(foodsUseCaseProvider);
  }

  public static FoodsInteractor newInstance(FoodsUseCase foodsUseCase) {
    return new FoodsInteractor(foodsUseCase);
  }
}
