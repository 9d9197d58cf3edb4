/*
 * Assembles the three authorization presenters from an AuthModule and two parent components,
 * LoginComponent and UserComponent. The Builder gathers all three inputs, and build() stops unless
 * each one is set. Each accessor fetches its one dependency from a parent component and hands it
 * to the matching static factory method. Nothing is cached, so every accessor call runs the module
 * method again with a freshly fetched dependency.
 */
package ru.bradaza.melange.auth;

import dagger.internal.Preconditions;

import ru.bradaza.melange.auth.code.presentation.AuthCodePresenter;
import ru.bradaza.melange.auth.phone.presentation.AuthPhonePresenter;
import ru.bradaza.melange.auth.registration.RegistrationPresenter;
import ru.bradaza.melange.login.LoginComponent;
import ru.bradaza.melange.user.UserComponent;

public final class DaggerAuthComponent implements AuthComponent {
  private final DaggerAuthComponent authComponent = this;

  private final AuthModule authModule;

  private final LoginComponent loginComponent;

  private final UserComponent userComponent;

  private DaggerAuthComponent(AuthModule authModuleParam, LoginComponent loginComponentParam,
      UserComponent userComponentParam) {
    this.authModule = authModuleParam;
    this.loginComponent = loginComponentParam;
    this.userComponent = userComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public AuthPhonePresenter phonePresenter() {
    // The phone presenter draws its PhoneUseCase from the login component, not from a
    // phone-specific one. checkNotNullFromComponent rejects a null value before it reaches the
    // module.
    return AuthModule_PhonePresenterFactory.phonePresenter(authModule, Preconditions.checkNotNullFromComponent(loginComponent.phone()));
  }

  @Override
  public AuthCodePresenter codePresenter() {
    // The code presenter also comes from LoginComponent, through interactor(), and its result is
    // null-checked the same way.
    return AuthModule_CodePresenterFactory.codePresenter(authModule, Preconditions.checkNotNullFromComponent(loginComponent.interactor()));
  }

  @Override
  public RegistrationPresenter getRegistrationPresenter() {
    // The registration presenter is the only one fed from UserComponent; its UserUseCase comes
    // from getUserDomain().
    return AuthModule_RegistrationPresenterFactory.registrationPresenter(authModule, Preconditions.checkNotNullFromComponent(userComponent.getUserDomain()));
  }

  public static final class Builder {
    private AuthModule authModule;

    private LoginComponent loginComponent;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder authModule(AuthModule authModule) {
      // Each setter rejects null at once, so an explicit null fails at the call site. A setter
      // that was never called is caught by build().
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder loginComponent(LoginComponent loginComponent) {
      this.loginComponent = Preconditions.checkNotNull(loginComponent);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public AuthComponent build() {
      // None of the three inputs has a default here. If any is unset, checkBuilderRequirement
      // throws and no component is created.
      Preconditions.checkBuilderRequirement(authModule, AuthModule.class);
      Preconditions.checkBuilderRequirement(loginComponent, LoginComponent.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new DaggerAuthComponent(authModule, loginComponent, userComponent);
    }
  }
}
