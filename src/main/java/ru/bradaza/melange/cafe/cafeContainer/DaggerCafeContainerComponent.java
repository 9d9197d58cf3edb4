/*
 * Holds the navigation graph for the cafe container. The Builder takes an optional
 * CafeContainerModule and a required AppComponent, and the constructor wires the providers once
 * through initialize. The Compass comes from AppComponent.navigator() and feeds
 * CafeContainerModule.cicerone, whose result is cached. As a result, every cicerone() call on one
 * component returns the same Cicerone and router.
 */
package ru.bradaza.melange.cafe.cafeContainer;

import com.github.terrakok.cicerone.Cicerone;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.application.di.AppComponent;
import ru.bradaza.melange.cafe.cafeContainer.presentation.CafeContainerRouter;

public final class DaggerCafeContainerComponent implements CafeContainerComponent {
  /**
   * Reads AppComponent.navigator() on each get, but only the memoized Cicerone factory uses it, so
   * it is read once, on the first cicerone() call.
   */
  private Provider<Compass> compassProvider;

  private Provider<Cicerone<CafeContainerRouter>> ciceroneProvider;

  private DaggerCafeContainerComponent(CafeContainerModule cafeContainerModule,
      AppComponent appComponentParam) {

    initialize(cafeContainerModule, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CafeContainerModule cafeContainerModule,
      final AppComponent appComponentParam) {
    this.compassProvider = new AppComponentCompassProvider(appComponentParam);
    // Wrapping in DoubleCheck is what keeps a single Cicerone per component; without it, each
    // cicerone() call would build a separate instance with its own router.
    this.ciceroneProvider = DoubleCheck.provider(CafeContainerModule_CiceroneFactory.create(cafeContainerModule, compassProvider));
  }

  @Override
  public Cicerone<CafeContainerRouter> cicerone() {
    return ciceroneProvider.get();
  }

  public static final class Builder {
    private CafeContainerModule cafeContainerModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder cafeContainerModule(CafeContainerModule cafeContainerModule) {
      this.cafeContainerModule = Preconditions.checkNotNull(cafeContainerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Leaving out cafeContainerModule falls back to a default instance, but leaving out
     * appComponent throws IllegalStateException.
     */
    public CafeContainerComponent build() {
      if (cafeContainerModule == null) {
        this.cafeContainerModule = new CafeContainerModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCafeContainerComponent(cafeContainerModule, appComponent);
    }
  }

  private static final class AppComponentCompassProvider implements Provider<Compass> {
    private final AppComponent appComponent;

    AppComponentCompassProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Compass get() {
      // A null navigator from AppComponent is reported as NullPointerException when the Cicerone
      // is first built.
      return Preconditions.checkNotNullFromComponent(appComponent.navigator());
    }
  }
}
