/*
 * Wires the onboarding screen from an AppComponent and an OnboardModule supplied through its
 * Builder. It adapts the app component's navigator into a Provider and wraps the module's
 * presenter factory in DoubleCheck, so one component instance hands out a single OnboardPresenter.
 * The inject method writes that presenter into an OnboardActivity. An AppComponent must be set
 * before build, while the module is optional and defaults to a new instance.
 */
package ru.bradaza.melange.onboard.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.application.di.AppComponent;
import ru.bradaza.melange.onboard.presentation.OnboardPresenter;
import ru.bradaza.melange.onboard.ui.OnboardActivity;
import ru.bradaza.melange.onboard.ui.OnboardActivity_MembersInjector;

public final class DaggerOnboardComponent implements OnboardComponent {
  private Provider<Compass> navigatorProvider;

  private Provider<OnboardPresenter> presenterProvider;

  private final DaggerOnboardComponent onboardComponent = this;

  private DaggerOnboardComponent(
      OnboardModule onboardModuleParam, AppComponent appComponentParam) {

    // The constructor is private and reached only from build, so both providers are set before any
    // inject call can use them.
    initialize(onboardModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final OnboardModule onboardModuleParam, final AppComponent appComponentParam) {
    // The adapter asks the app component for the navigator on each get call rather than capturing
    // it at build time.
    this.navigatorProvider =
        new ru_bradaza_melange_application_di_AppComponent_navigator(appComponentParam);
    // DoubleCheck keeps the first presenter it creates. Every activity injected by this component
    // therefore shares one OnboardPresenter, and a new component produces a new one.
    this.presenterProvider =
        DoubleCheck.provider(
            OnboardModule_PresenterFactory.create(onboardModuleParam, navigatorProvider));
  }

  @Override
  public void inject(OnboardActivity activity) {
    injectOnboardActivity(activity);
  }

  private OnboardActivity injectOnboardActivity(OnboardActivity instance) {
    // The presenter is taken from the memoizing provider, so repeated injections reuse the same
    // instance.
    OnboardActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OnboardModule onboardModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder onboardModule(OnboardModule onboardModule) {
      // Rejects null immediately, so a bad argument fails at this call rather than later in build.
      this.onboardModule = Preconditions.checkNotNull(onboardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OnboardComponent build() {
      // When no module was given, a module created with the no-argument constructor is used
      // instead.
      if (onboardModule == null) {
        this.onboardModule = new OnboardModule();
      }
      // Throws IllegalStateException if appComponent was never set, because the navigator cannot
      // be supplied without it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOnboardComponent(onboardModule, appComponent);
    }
  }

  private static final class ru_bradaza_melange_application_di_AppComponent_navigator
      implements Provider<Compass> {
    private final AppComponent appComponent;

    ru_bradaza_melange_application_di_AppComponent_navigator(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Compass get() {
      // A null navigator from the app component causes an exception here instead of being passed
      // on to the presenter factory.
      return Preconditions.checkNotNullFromComponent(appComponent.navigator());
    }
  }
}
