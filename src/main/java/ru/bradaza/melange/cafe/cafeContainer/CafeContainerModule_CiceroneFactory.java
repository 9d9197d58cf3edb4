/*
 * Produces the Cicerone<CafeContainerRouter> for the cafe container by passing a Compass from its
 * provider to CafeContainerModule.cicerone. Each get fetches the Compass and builds a new
 * Cicerone; DaggerCafeContainerComponent memoizes this factory so that one instance is shared.
 */
package ru.bradaza.melange.cafe.cafeContainer;

import com.github.terrakok.cicerone.Cicerone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.cafe.cafeContainer.presentation.CafeContainerRouter;

public final class CafeContainerModule_CiceroneFactory implements Factory<Cicerone<CafeContainerRouter>> {
  private final CafeContainerModule module;

  private final Provider<Compass> compassProvider;

  public CafeContainerModule_CiceroneFactory(CafeContainerModule module,
      Provider<Compass> compassProvider) {
    this.module = module;
    this.compassProvider = compassProvider;
  }

  @Override
  public Cicerone<CafeContainerRouter> get() {
    return cicerone(module, compassProvider.get());
  }

  public static CafeContainerModule_CiceroneFactory create(CafeContainerModule module,
      Provider<Compass> compassProvider) {
    return new CafeContainerModule_CiceroneFactory(module, compassProvider) ;
  }

  public static Cicerone<CafeContainerRouter> cicerone(CafeContainerModule instance,
      Compass compass) {
    // A null Cicerone from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.cicerone(compass));
  }
}
