/*
 * Asks a StockModule for a StockDomain on each get() call and rejects a null result with
 * NullPointerException; DaggerStockComponent wraps it in DoubleCheck so the module method runs
 * once per component.
 */
package ru.bradaza.melange.stock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockModule_DomainFactory implements Factory<StockDomain> {
  private final StockModule module;

  public StockModule_DomainFactory(StockModule module) {
    this.module = module;
  }

  @SuppressWarnings("javax.inject.Inject")
  @Override
  public StockDomain get() {
    return domain(module);
  }

  public static StockModule_DomainFactory create(StockModule module) {
    return new StockModule_DomainFactory(module);
  }

  public static StockDomain domain(StockModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.domain());
  }
}
