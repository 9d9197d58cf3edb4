/*
 * Wires the addresses feature's object graph. The Builder collects a module and three parent
 * components, then initialize wraps the login interactor, database and Retrofit lookups in small
 * providers and feeds them to the interactor factory. That factory is wrapped so the
 * AddressesInteractor is created lazily on the first interactor() call and reused afterwards.
 * Instances come only from builder(), because the constructor is private.
 */
package ru.bradaza.melange.addresses;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.bradaza.melange.addresses.domain.AddressesInteractor;
import ru.bradaza.melange.addresses.edit.ui.EditAddressActivity;
import ru.bradaza.melange.application.Database;
import ru.bradaza.melange.application.di.AppComponent;
import ru.bradaza.melange.favorites.FavoriteComponent;
import ru.bradaza.melange.login.LoginComponent;
import ru.bradaza.melange.login.auth.domain.LoginInteractor;

public final class DaggerAddressesComponent implements AddressesComponent {
  /**
   * Set once in initialize and memoized, so every interactor() call on one component returns the
   * same instance.
   */
  private Provider<AddressesInteractor> addressesInteractorProvider;

  private final DaggerAddressesComponent addressesComponent = this;

  private DaggerAddressesComponent(
      AddressesModule addressesModuleParam,
      AppComponent appComponentParam,
      LoginComponent loginComponentParam,
      FavoriteComponent favoriteComponentParam) {
    initialize(addressesModuleParam, appComponentParam, loginComponentParam, favoriteComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Provider<LoginInteractor> loginInteractorProvider;

  private Provider<Database> databaseProvider;

  private Provider<Retrofit> networkProvider;

  @SuppressWarnings("unchecked")
  private void initialize(
      final AddressesModule addressesModuleParam,
      final AppComponent appComponentParam,
      final LoginComponent loginComponentParam,
      final FavoriteComponent favoriteComponentParam) {
    // The three dependency providers must be assigned before the factory is created below,
    // otherwise the factory would capture null providers.
    this.loginInteractorProvider =
        new LoginInteractorProvider(loginComponentParam);
    this.databaseProvider = new DatabaseProvider(appComponentParam);
    this.networkProvider = new NetworkProvider(appComponentParam);
    // DoubleCheck makes creation lazy and thread-safe: the parent components are asked for their
    // login interactor, database and Retrofit only on the first get, not at build time.
    this.addressesInteractorProvider =
        DoubleCheck.provider(
            AddressesModule_InteractorFactory.create(
                addressesModuleParam, loginInteractorProvider, databaseProvider, networkProvider));
  }

  @Override
  public AddressesInteractor interactor() {
    return addressesInteractorProvider.get();
  }

  @Override
  public void inject(EditAddressActivity activity) {
  }

  public static final class Builder {
    private AddressesModule addressesModule;

    private AppComponent appComponent;

    private LoginComponent loginComponent;

    private FavoriteComponent favoriteComponent;

    private Builder() {
    }

    /**
     * Setters reject null at once, so a missing dependency at build() can only mean its setter was
     * never called.
     */
    public Builder addressesModule(AddressesModule addressesModule) {
      this.addressesModule = Preconditions.checkNotNull(addressesModule);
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

    public Builder favoriteComponent(FavoriteComponent favoriteComponent) {
      this.favoriteComponent = Preconditions.checkNotNull(favoriteComponent);
      return this;
    }

    public AddressesComponent build() {
      // An absent module is replaced by a default one, while the three parent components are
      // mandatory and checkBuilderRequirement throws IllegalStateException naming the missing
      // class.
      if (addressesModule == null) {
        this.addressesModule = new AddressesModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(loginComponent, LoginComponent.class);
      Preconditions.checkBuilderRequirement(favoriteComponent, FavoriteComponent.class);
      return new DaggerAddressesComponent(addressesModule, appComponent, loginComponent, favoriteComponent);
    }
  }

  private static final class LoginInteractorProvider implements Provider<LoginInteractor> {
    private final LoginComponent loginComponent;

    LoginInteractorProvider(LoginComponent loginComponent) {
      this.loginComponent = loginComponent;
    }

    @Override
    public LoginInteractor get() {
      // Throws if the login component returns null, so the addresses interactor never receives a
      // null dependency; the database and network providers below apply the same check to the app
      // component.
      return Preconditions.checkNotNullFromComponent(loginComponent.interactor());
    }
  }

  private static final class DatabaseProvider implements Provider<Database> {
    private final AppComponent appComponent;

    DatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Database get() {
      return Preconditions.checkNotNullFromComponent(appComponent.database());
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
}
