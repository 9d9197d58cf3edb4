/*
 * Produces a BonusDomain by passing a BonusInteractor and a BonusRepository, each taken from its
 * own provider, to BonusModule.domain. get() resolves both providers at call time, so their own
 * caching decides whether the same instances return. The bonus component wraps this factory in
 * DoubleCheck, so through that path the domain is built only once.
 */
package ru.bradaza.melange.bonuses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.bonuses.domain.data.BonusRepository;

public final class BonusModule_DomainFactory implements Factory<BonusDomain> {
  private final BonusModule module;

  private final Provider<BonusInteractor> interactorProvider;

  private final Provider<BonusRepository> providerProvider;

  public BonusModule_DomainFactory(BonusModule module,
      Provider<BonusInteractor> interactorProvider, Provider<BonusRepository> providerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public BonusDomain get() {
    // The interactor is fetched before the repository; an exception from the first means the
    // second is never asked.
    return domain(module, interactorProvider.get(), providerProvider.get());
  }

  public static BonusModule_DomainFactory create(BonusModule module,
      Provider<BonusInteractor> interactorProvider, Provider<BonusRepository> providerProvider) {
    return new BonusModule_DomainFactory(module, interactorProvider, providerProvider);
  }

  public static BonusDomain domain(BonusModule instance, BonusInteractor interactor,
      BonusRepository provider) {
    // A null from the module method throws here rather than reaching callers of
    // BonusComponent.domain().
    return Preconditions.checkNotNullFromProvides(instance.domain(interactor, provider));
  }
}
