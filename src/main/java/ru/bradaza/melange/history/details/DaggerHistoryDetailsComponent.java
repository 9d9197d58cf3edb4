/*
 * Assembles the history details presenter from four upstream components plus a
 * HistoryDetailsModule. The Builder requires every one of the five inputs, with no default module,
 * and the component only stores them. Each presenter() call pulls the cart use case and cafe list
 * from CartComponent, the foods use case from FoodsUsecaseComponent, the bonus network source from
 * BonusComponent and the navigator from AppComponent. It hands them all to
 * HistoryDetailsModule.presenter. Nothing is cached, so every call yields a new presenter and
 * re-reads each dependency.
 */
package ru.bradaza.melange.history.details;

import dagger.internal.Preconditions;

import ru.bradaza.melange.application.di.AppComponent;
import ru.bradaza.melange.bonuses.BonusComponent;
import ru.bradaza.melange.cart.CartComponent;
import ru.bradaza.melange.foods.foodsUsecase.FoodsUsecaseComponent;
import ru.bradaza.melange.history.details.presentation.HistoryDetailsPresenter;

public final class DaggerHistoryDetailsComponent implements HistoryDetailsComponent {
  private final DaggerHistoryDetailsComponent historyDetailsComponent = this;

  private final BonusComponent bonusComponent;

  private final CartComponent cartComponent;

  private final AppComponent appComponent;

  private final FoodsUsecaseComponent foodsUsecaseComponent;

  private final HistoryDetailsModule historyDetailsModule;

  /**
   * The constructor only stores references; no dependency is resolved until presenter() runs.
   */
  private DaggerHistoryDetailsComponent(
      HistoryDetailsModule historyDetailsModuleParam,
      AppComponent appComponentParam,
      CartComponent cartComponentParam,
      BonusComponent bonusComponentParam,
      FoodsUsecaseComponent foodsUsecaseComponentParam) {
    this.historyDetailsModule = historyDetailsModuleParam;
    this.bonusComponent = bonusComponentParam;
    this.cartComponent = cartComponentParam;
    this.appComponent = appComponentParam;
    this.foodsUsecaseComponent = foodsUsecaseComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Arguments follow the module method's parameter order: cart, foods, cafe, bonus network,
   * compass. Each upstream value is null-checked first, and a null throws NullPointerException
   * before the presenter is built.
   */
  @Override
  public HistoryDetailsPresenter presenter() {
    return HistoryDetailsModule_PresenterFactory.presenter(
        historyDetailsModule,
        Preconditions.checkNotNullFromComponent(cartComponent.cartUseCase()),
        Preconditions.checkNotNullFromComponent(foodsUsecaseComponent.foodsUsecase()),
        Preconditions.checkNotNullFromComponent(cartComponent.cafes()),
        Preconditions.checkNotNullFromComponent(bonusComponent.bonusNetworkSource()),
        Preconditions.checkNotNullFromComponent(appComponent.navigator()));
  }

  @Override
  public void inject(HistoryDetailsActivity activity) {}

  public static final class Builder {
    private HistoryDetailsModule historyDetailsModule;

    private AppComponent appComponent;

    private CartComponent cartComponent;

    private BonusComponent bonusComponent;

    private FoodsUsecaseComponent foodsUsecaseComponent;

    private Builder() {}

    /**
     * Each setter rejects null immediately with NullPointerException and returns the builder, so
     * calls can chain in any order.
     */
    public Builder historyDetailsModule(HistoryDetailsModule historyDetailsModule) {
      this.historyDetailsModule = Preconditions.checkNotNull(historyDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder cartComponent(CartComponent cartComponent) {
      this.cartComponent = Preconditions.checkNotNull(cartComponent);
      return this;
    }

    public Builder bonusComponent(BonusComponent bonusComponent) {
      this.bonusComponent = Preconditions.checkNotNull(bonusComponent);
      return this;
    }

    public Builder foodsUsecaseComponent(FoodsUsecaseComponent foodsUsecaseComponent) {
      this.foodsUsecaseComponent = Preconditions.checkNotNull(foodsUsecaseComponent);
      return this;
    }

    /**
     * Unlike DaggerHistoryComponent, the module has no default here. Any input left unset makes
     * checkBuilderRequirement throw IllegalStateException naming the missing class, checked in the
     * listed order.
     */
    public HistoryDetailsComponent build() {
      Preconditions.checkBuilderRequirement(historyDetailsModule, HistoryDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(cartComponent, CartComponent.class);
      Preconditions.checkBuilderRequirement(bonusComponent, BonusComponent.class);
      Preconditions.checkBuilderRequirement(foodsUsecaseComponent, FoodsUsecaseComponent.class);
      return new DaggerHistoryDetailsComponent(
          historyDetailsModule, appComponent, cartComponent, bonusComponent, foodsUsecaseComponent);
    }
  }
}
