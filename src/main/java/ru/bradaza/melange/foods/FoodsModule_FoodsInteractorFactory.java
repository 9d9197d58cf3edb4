/*
 * Adapts FoodsModule's foodsInteractor method to a Factory. get() fetches a FoodsUseCase from the
 * provider and passes it, with the module instance, to the static foodsInteractor helper. Nothing
 * is cached here; DaggerFoodsComponent wraps this factory in DoubleCheck to share one result.
 */
package ru.bradaza.melange.foods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.foods.foodsUsecase.domain.FoodsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodsModule_FoodsInteractorFactory implements Factory<FoodsInteractor> {
  private final FoodsModule module;

  private final Provider<FoodsUseCase> foodsUseCaseProvider;

  public FoodsModule_FoodsInteractorFactory(FoodsModule module,
      Provider<FoodsUseCase> foodsUseCaseProvider) {
    this.module = module;
    this.foodsUseCaseProvider = foodsUseCaseProvider;
  }

  @Override
  public FoodsInteractor get() {
    return foodsInteractor(module, foodsUseCaseProvider.get());
  }

  public static FoodsModule_FoodsInteractorFactory create(FoodsModule module,
      Provider<FoodsUseCase> foodsUseCaseProvider) {
    return new FoodsModule_FoodsInteractorFactory(module, foodsUseCaseProvider);
  }

  public static FoodsInteractor foodsInteractor(FoodsModule instance, FoodsUseCase foodsUseCase) {
    // A null return from the module method throws NullPointerException instead of being handed to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.foodsInteractor(foodsUseCase));
  }
}
