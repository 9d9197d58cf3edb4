/*
 * Turns PromoModule.interactor into a Provider of PromosInteractor by fetching a PromoListUseCase
 * from listProvider and passing it to the module. This class keeps no cache of its own, and each
 * get builds a new interactor. DaggerPromoComponent wraps it in DoubleCheck to keep a single
 * instance.
 */
package ru.bradaza.melange.promo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.promo.domain.PromosInteractor;
import ru.bradaza.melange.promo.list.domain.PromoListUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PromoModule_InteractorFactory implements Factory<PromosInteractor> {
  private final PromoModule module;

  private final Provider<PromoListUseCase> listProvider;

  public PromoModule_InteractorFactory(PromoModule module,
      Provider<PromoListUseCase> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public PromosInteractor get() {
    // Each call pulls the use case first and only then invokes the module method.
    return interactor(module, listProvider.get());
  }

  public static PromoModule_InteractorFactory create(PromoModule module,
      Provider<PromoListUseCase> listProvider) {
    return new PromoModule_InteractorFactory(module, listProvider);
  }

  public static PromosInteractor interactor(PromoModule instance, PromoListUseCase list) {
    // Throws NullPointerException if the module method returns null instead of an interactor.
    return Preconditions.checkNotNullFromProvides(instance.interactor(list));
  }
}
