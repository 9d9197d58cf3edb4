/*
 * Assembles the foods dependency graph. The Builder gathers a FoodsModule, a FoodsUsecaseComponent
 * and a DetailsComponent, and build() passes them to the private constructor, which wires the
 * providers once in initialize(). The use case is pulled lazily from the FoodsUsecaseComponent
 * through FoodsUseCaseProvider. The interactor is made by FoodsModule through its factory and
 * cached, so every interactor() call on one component returns the same FoodsInteractor.
 */
package ru.bradaza.melange.foods;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.foods.details.DetailsComponent;
import ru.bradaza.melange.foods.foodsUsecase.FoodsUsecaseComponent;
import ru.bradaza.melange.foods.foodsUsecase.domain.FoodsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFoodsComponent implements FoodsComponent {
  private final DaggerFoodsComponent foodsComponent = this;

  private Provider<FoodsInteractor> foodsInteractorProvider;

  private Provider<FoodsUseCase> foodsUsecaseProvider;

  private DaggerFoodsComponent(FoodsModule foodsModuleParam,
      FoodsUsecaseComponent foodsUsecaseComponentParam, DetailsComponent detailsComponent) {
    initialize(foodsModuleParam, foodsUsecaseComponentParam, detailsComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FoodsModule foodsModuleParam,
      final FoodsUsecaseComponent foodsUsecaseComponentParam, final DetailsComponent detailsComponent) {
    // This must be assigned before the next line, which reads this field's current value when it
    // creates the factory.
    this.foodsUsecaseProvider = new FoodsUseCaseProvider(foodsUsecaseComponentParam);
    // DoubleCheck runs the module's factory at most once per component: the first interactor()
    // call asks the use-case provider for its value, and later calls reuse the stored interactor.
    this.foodsInteractorProvider = DoubleCheck.provider(FoodsModule_FoodsInteractorFactory.create(foodsModuleParam, foodsUsecaseProvider));
  }

  @Override
  public FoodsInteractor interactor() {
    return foodsInteractorProvider.get();
  }

  private static final class FoodsUseCaseProvider implements Provider<FoodsUseCase> {
    private final FoodsUsecaseComponent foodsUsecaseComponent;

    FoodsUseCaseProvider(FoodsUsecaseComponent foodsUsecaseComponent) {
      this.foodsUsecaseComponent = foodsUsecaseComponent;
    }

    @Override
    public FoodsUseCase get() {
      // This throws NullPointerException if the upstream component returns null, so a missing use
      // case fails here rather than inside the interactor.
      return Preconditions.checkNotNullFromComponent(foodsUsecaseComponent.foodsUsecase());
    }
  }

  public static final class Builder {
    private FoodsModule foodsModule;

    private FoodsUsecaseComponent foodsUsecaseComponent;

    private DetailsComponent detailsComponent;

    private Builder() {
    }

    public Builder foodsModule(FoodsModule foodsModule) {
      // A null argument is rejected at once with NullPointerException instead of failing later in
      // build().
      this.foodsModule = Preconditions.checkNotNull(foodsModule);
      return this;
    }

    public Builder foodsUsecaseComponent(FoodsUsecaseComponent foodsUsecaseComponent) {
      this.foodsUsecaseComponent = Preconditions.checkNotNull(foodsUsecaseComponent);
      return this;
    }

    public Builder detailsComponent(DetailsComponent detailsComponent) {
      this.detailsComponent = Preconditions.checkNotNull(detailsComponent);
      return this;
    }

    /**
     * A missing FoodsModule is replaced by a new default one, but the two components have no
     * default, so build() throws IllegalStateException if either of their setters was never
     * called.
     */
    public FoodsComponent build() {
      if (foodsModule == null) {
        this.foodsModule = new FoodsModule();
      }
      Preconditions.checkBuilderRequirement(foodsUsecaseComponent, FoodsUsecaseComponent.class);
      Preconditions.checkBuilderRequirement(detailsComponent, DetailsComponent.class);
      return new DaggerFoodsComponent(foodsModule, foodsUsecaseComponent, detailsComponent);
    }
  }
}
