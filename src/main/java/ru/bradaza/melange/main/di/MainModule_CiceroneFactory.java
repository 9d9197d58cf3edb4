/*
 * Supplies a Cicerone<Router> by calling the MainModule's cicerone method each time get() runs,
 * with no caching of its own. The static helper lets callers do the same without a factory and
 * throws NullPointerException on a null result.
 */
package ru.bradaza.melange.main.di;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_CiceroneFactory implements Factory<Cicerone<Router>> {
  private final MainModule module;

  public MainModule_CiceroneFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public Cicerone<Router> get() {
    return cicerone(module);
  }

  public static MainModule_CiceroneFactory create(MainModule module) {
    return new MainModule_CiceroneFactory(module);
  }

  public static Cicerone<Router> cicerone(MainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.cicerone());
  }
}
