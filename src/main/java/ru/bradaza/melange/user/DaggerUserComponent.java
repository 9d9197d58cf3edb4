/*
 * Assembles the user feature from a UserModule plus two other components: a LoginComponent
 * supplies the LoginInteractor, and an AppComponent supplies the Retrofit client and the
 * navigator. Both are read through small adapter providers that call the source component lazily
 * and fail with NullPointerException on null. A single UserUseCase is memoized per component and
 * shared by getUserDomain() and the three presenter methods. Each presenter method builds a fresh
 * presenter on every call.
 */
package ru.bradaza.melange.user;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.bradaza.melange.application.di.AppComponent;
import ru.bradaza.melange.login.LoginComponent;
import ru.bradaza.melange.login.auth.domain.LoginInteractor;
import ru.bradaza.melange.user.bonusCode.presentation.BonusesPresenter;
import ru.bradaza.melange.user.domain.UserUseCase;
import ru.bradaza.melange.user.profile.presentation.ProfilePresenter;
import ru.bradaza.melange.user.profileData.presentation.ProfileDataPresenter;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerUserComponent implements UserComponent {
  private final UserModule userModule;
  private final AppComponent appComponent;

  private final DaggerUserComponent userComponent = this;

  private Provider<Retrofit> networkProvider;

  private Provider<LoginInteractor> interactorProvider;

  private Provider<UserUseCase> domainProvider;

  private DaggerUserComponent(
      UserModule userModuleParam, AppComponent appComponentParam, LoginComponent loginComponentParam) {
    this.userModule = userModuleParam;
    this.appComponent = appComponentParam;
    initialize(userModuleParam, appComponentParam, loginComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final UserModule userModuleParam,
      final AppComponent appComponentParam,
      final LoginComponent loginComponentParam) {
    // Both adapter providers must exist before the domain factory is created, since the factory
    // keeps references to them and would otherwise hold nulls.
    this.interactorProvider =
        new LoginInteractorProvider(loginComponentParam);

    this.networkProvider =
        new NetworkProvider(appComponentParam);

    // DoubleCheck makes the interactor and network lookups happen once, on the first
    // domainProvider.get(), and keeps that UserUseCase for the component's lifetime.
    this.domainProvider =
        DoubleCheck.provider(
            UserModule_DomainFactory.create(userModuleParam, interactorProvider, networkProvider));
  }

  @Override
  public BonusesPresenter presenter() {
    return UserModule_PresenterFactory.presenter(userModule, domainProvider.get());
  }

  @Override
  public ProfilePresenter profilePresenter() {
    // The navigator is read straight from the AppComponent on each call rather than through a
    // provider field, and a null navigator throws NullPointerException before the module is
    // called.
    return UserModule_ProfilePresenterFactory.profilePresenter(
        userModule, Preconditions.checkNotNullFromComponent(appComponent.navigator()), domainProvider.get());
  }

  @Override
  public ProfileDataPresenter profileDataPresenter() {
    return UserModule_ProfileDataPresenterFactory.profileDataPresenter(
        userModule, Preconditions.checkNotNullFromComponent(appComponent.navigator()), domainProvider.get());
  }

  @Override
  public UserUseCase getUserDomain() {
    return domainProvider.get();
  }

  // The LoginInteractor is pulled from the LoginComponent only when the domain is first built, not
  // when this component is constructed.
  private static final class LoginInteractorProvider implements Provider<LoginInteractor> {
    private final LoginComponent loginComponent;

    LoginInteractorProvider(LoginComponent loginComponent) {
      this.loginComponent = loginComponent;
    }

    @Override
    public LoginInteractor get() {
      return Preconditions.checkNotNullFromComponent(loginComponent.interactor());
    }
  }

  private static final class NetworkProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    NetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(appComponent.network());
    }
  }

  public static final class Builder {
    private UserModule userModule;

    private AppComponent appComponent;

    private LoginComponent loginComponent;

    private Builder() {}

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder loginComponent(LoginComponent loginComponent) {
      this.loginComponent = Preconditions.checkNotNull(loginComponent);
      return this;
    }

    /**
     * UserModule defaults to a new instance. A missing AppComponent or LoginComponent makes
     * build() throw IllegalStateException; they are checked in that order, so when both are absent
     * the error names AppComponent.
     */
    public UserComponent build() {
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(loginComponent, LoginComponent.class);
      return new DaggerUserComponent(userModule, appComponent, loginComponent);
    }
  }
}
