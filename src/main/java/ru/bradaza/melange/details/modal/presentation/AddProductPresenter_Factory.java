/*
 * Creates AddProductPresenter objects from three providers: a unit id, a product id and a
 * DetailsUseCase. get resolves all three and hands them to the static newInstance, which calls the
 * constructor directly and can also be used by callers that already hold the values.
 */
package ru.bradaza.melange.details.modal.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.bradaza.melange.details.domain.DetailsUseCase;

public final class AddProductPresenter_Factory implements Factory<AddProductPresenter> {
  private final Provider<Long> unitIdProvider;

  private final Provider<Long> productIdProvider;

  private final Provider<DetailsUseCase> domainProvider;

  public AddProductPresenter_Factory(Provider<Long> unitIdProvider,
      Provider<Long> productIdProvider, Provider<DetailsUseCase> domainProvider) {
    this.unitIdProvider = unitIdProvider;
    this.productIdProvider = productIdProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public AddProductPresenter get() {
    // The Long values are unboxed with longValue, so a provider that yields null throws
    // NullPointerException here before any presenter exists; arguments are fetched in unit,
    // product, domain order.
    return newInstance(unitIdProvider.get().longValue(), productIdProvider.get().longValue(), domainProvider.get());
  }

  public static AddProductPresenter_Factory create(Provider<Long> unitIdProvider,
      Provider<Long> productIdProvider, Provider<DetailsUseCase> domainProvider) {
    return new AddProductPresenter_Factory(unitIdProvider, productIdProvider, domainProvider);
  }

  public static AddProductPresenter newInstance(long unitId, long productId, DetailsUseCase domain) {
    return new AddProductPresenter(unitId, productId, domain);
  }
}
