/*
 * Builds the splash screen's object graph: a builder collects a SplashModule and an AppComponent.
 * The component then wires a navigator provider that reads from the AppComponent into a presenter
 * factory, and inject() writes the resulting presenter into a SplashActivity. The presenter
 * provider is memoized by DoubleCheck, so every activity injected through one component instance
 * receives the same SplashPresenter. The navigator is fetched only when that presenter is first
 * built.
 */
package ru.bradaza.melange.splash.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.application.di.AppComponent;
import ru.bradaza.melange.splash.presentation.SplashPresenter;
import ru.bradaza.melange.splash.ui.SplashActivity;
import ru.bradaza.melange.splash.ui.SplashActivity_MembersInjector;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSplashComponent implements SplashComponent {
  private final DaggerSplashComponent splashComponent = this;

  private Provider<Compass> navigatorProvider;

  private Provider<SplashPresenter> getPresenterProvider;

  private DaggerSplashComponent(SplashModule splashModuleParam, AppComponent appComponentParam) {

    initialize(splashModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SplashModule splashModuleParam, final AppComponent appComponentParam) {
    this.navigatorProvider =
        new NavigatorProvider(appComponentParam);

    // Wrapping in DoubleCheck.provider caches the first presenter; without it each inject() call
    // would build a new presenter and call appComponent.navigator() again.
    this.getPresenterProvider =
        DoubleCheck.provider(
            SplashModule_GetPresenterFactory.create(splashModuleParam, navigatorProvider));
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
    return instance;
  }

  private static final class NavigatorProvider implements Provider<Compass> {
    private final AppComponent appComponent;

    NavigatorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Compass get() {
      // Throws NullPointerException if the AppComponent returns null, so a missing navigator fails
      // here rather than inside the presenter.
      return Preconditions.checkNotNullFromComponent(appComponent.navigator());
    }
  }

  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SplashComponent build() {
      // A SplashModule is optional and defaults to a new one, but an AppComponent is required:
      // build() throws IllegalStateException if appComponent() was never called.
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSplashComponent(splashModule, appComponent);
    }
  }
}
