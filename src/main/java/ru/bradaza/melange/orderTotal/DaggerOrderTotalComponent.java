/*
 * Assembles an OrderTotalComponent from a BonusComponent and an OrderComponent, and both are
 * required. Each builder setter rejects null. build throws IllegalStateException if either
 * component was never set, and otherwise passes both to the constructor.
 */
package ru.bradaza.melange.orderTotal;

import dagger.internal.Preconditions;

import ru.bradaza.melange.bonuses.BonusComponent;
import ru.bradaza.melange.order.OrderComponent;

public final class DaggerOrderTotalComponent implements OrderTotalComponent {
  private final DaggerOrderTotalComponent orderTotalComponent = this;

  private DaggerOrderTotalComponent(
      BonusComponent bonusComponent,
      OrderComponent orderComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BonusComponent bonusComponent;

    private OrderComponent orderComponent;

    private Builder() {
    }

    @Deprecated
    public Builder orderTotalModule(OrderTotalModule orderTotalModule) {
      Preconditions.checkNotNull(orderTotalModule);
      return this;
    }

    public Builder bonusComponent(BonusComponent bonusComponent) {
      this.bonusComponent = Preconditions.checkNotNull(bonusComponent);
      return this;
    }

    public Builder orderComponent(OrderComponent orderComponent) {
      this.orderComponent = Preconditions.checkNotNull(orderComponent);
      return this;
    }

    /**
     * Both requirements are checked before construction, so a builder that is only partly set up
     * fails here.
     */
    public OrderTotalComponent build() {
      Preconditions.checkBuilderRequirement(bonusComponent, BonusComponent.class);
      Preconditions.checkBuilderRequirement(orderComponent, OrderComponent.class);
      return new DaggerOrderTotalComponent(bonusComponent, orderComponent);
    }
  }
}
