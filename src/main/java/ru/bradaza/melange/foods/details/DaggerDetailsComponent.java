/*
 * Builds the details graph and exposes a DetailsUseCase that DetailsModule creates once per
 * component and then returns on every later detailsUseCase() call. The Builder takes an optional
 * DetailsModule and a required FoodsUsecaseComponent; build() checks the required one and passes
 * both to initialize(), which sets up the single provider.
 */
package ru.bradaza.melange.foods.details;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.foods.details.domain.DetailsUseCase;
import ru.bradaza.melange.foods.foodsUsecase.FoodsUsecaseComponent;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDetailsComponent implements DetailsComponent {
  private final DaggerDetailsComponent detailsComponent = this;

  private Provider<DetailsUseCase> detailsUseCaseProvider;

  private DaggerDetailsComponent(DetailsModule detailsModuleParam,
      FoodsUsecaseComponent foodsUsecaseComponent) {
    initialize(detailsModuleParam, foodsUsecaseComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DetailsModule detailsModuleParam,
      final FoodsUsecaseComponent foodsUsecaseComponent) {
    // DoubleCheck makes DetailsModule.detailsUseCase() run at most once, on the first
    // detailsUseCase() call rather than at construction.
    this.detailsUseCaseProvider = DoubleCheck.provider(DetailsModule_DetailsUseCaseFactory.create(detailsModuleParam));
  }

  @Override
  public DetailsUseCase detailsUseCase() {
    return detailsUseCaseProvider.get();
  }

  public static final class Builder {
    private DetailsModule detailsModule;

    private FoodsUsecaseComponent foodsUsecaseComponent;

    private Builder() {
    }

    public Builder detailsModule(DetailsModule detailsModule) {
      // Setters reject null with NullPointerException, so only a setter that was never called
      // reaches the check in build().
      this.detailsModule = Preconditions.checkNotNull(detailsModule);
      return this;
    }

    public Builder foodsUsecaseComponent(FoodsUsecaseComponent foodsUsecaseComponent) {
      this.foodsUsecaseComponent = Preconditions.checkNotNull(foodsUsecaseComponent);
      return this;
    }

    /**
     * Without a DetailsModule a new default instance is used; without a FoodsUsecaseComponent,
     * build() throws IllegalStateException.
     */
    public DetailsComponent build() {
      if (detailsModule == null) {
        this.detailsModule = new DetailsModule();
      }
      Preconditions.checkBuilderRequirement(foodsUsecaseComponent, FoodsUsecaseComponent.class);
      return new DaggerDetailsComponent(detailsModule, foodsUsecaseComponent);
    }
  }
}
