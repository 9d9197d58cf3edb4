/*
 * Wires the stock feature's objects from a StockModule, which build() creates when none is
 * supplied, so create() needs no arguments. One StockDomain is memoized per component through
 * DoubleCheck and shared by getDomain() and by every presenter. getPresenter() instead calls the
 * module each time, returning whatever the module builds around that shared domain.
 */
package ru.bradaza.melange.stock;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerStockComponent implements StockComponent {
  private final StockModule stockModule;

  private final DaggerStockComponent stockComponent = this;

  private Provider<StockDomain> domainProvider;

  private DaggerStockComponent(StockModule stockModuleParam) {
    this.stockModule = stockModuleParam;
    initialize(stockModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static StockComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final StockModule stockModuleParam) {
    this.domainProvider =
        DoubleCheck.provider(StockModule_DomainFactory.create(stockModuleParam));
  }

  @Override
  public StockPresenter getPresenter() {
    // The presenter is not cached, unlike the domain it receives.
    return StockModule_PresenterFactory.presenter(stockModule, domainProvider.get());
  }

  @Override
  public StockDomain getDomain() {
    return domainProvider.get();
  }

  public static final class Builder {
    private StockModule stockModule;

    private Builder() {}

    public Builder stockModule(StockModule stockModule) {
      this.stockModule = Preconditions.checkNotNull(stockModule);
      return this;
    }

    public StockComponent build() {
      if (stockModule == null) {
        this.stockModule = new StockModule();
      }
      return new DaggerStockComponent(stockModule);
    }
  }
}
