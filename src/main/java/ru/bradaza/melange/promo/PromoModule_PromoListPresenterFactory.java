/*
 * Turns PromoModule.promoListPresenter into a Provider of PromoListPresenter by combining a
 * Compass navigator with a PromoListUseCase. On each get it fetches both from their providers and
 * calls the module. The factory itself keeps nothing between calls. DaggerPromoComponent caches
 * the result through DoubleCheck, and it passes the same cached use-case provider that the
 * interactor factory receives.
 */
package ru.bradaza.melange.promo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.promo.list.domain.PromoListUseCase;
import ru.bradaza.melange.promo.list.presentation.PromoListPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PromoModule_PromoListPresenterFactory implements Factory<PromoListPresenter> {
  private final PromoModule module;

  private final Provider<Compass> navigatorProvider;

  private final Provider<PromoListUseCase> domainProvider;

  public PromoModule_PromoListPresenterFactory(PromoModule module,
      Provider<Compass> navigatorProvider, Provider<PromoListUseCase> domainProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public PromoListPresenter get() {
    // The navigator is fetched before the use case; in the promo component the use case provider
    // is cached, so only its first call builds it.
    return promoListPresenter(module, navigatorProvider.get(), domainProvider.get());
  }

  public static PromoModule_PromoListPresenterFactory create(PromoModule module,
      Provider<Compass> navigatorProvider, Provider<PromoListUseCase> domainProvider) {
    return new PromoModule_PromoListPresenterFactory(module, navigatorProvider, domainProvider);
  }

  public static PromoListPresenter promoListPresenter(PromoModule instance, Compass navigator,
      PromoListUseCase domain) {
    // Throws NullPointerException if the module returns a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.promoListPresenter(navigator, domain));
  }
}
