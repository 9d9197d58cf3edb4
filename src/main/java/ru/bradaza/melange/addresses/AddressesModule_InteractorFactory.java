/*
 * Builds an AddressesInteractor by pulling a LoginInteractor, Database and Retrofit from their
 * providers and handing them to AddressesModule.interactor. The instance get() and the static
 * interactor() share one path, so code that already holds plain values can skip the providers.
 */
package ru.bradaza.melange.addresses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.bradaza.melange.addresses.domain.AddressesInteractor;
import ru.bradaza.melange.application.Database;
import ru.bradaza.melange.login.auth.domain.LoginInteractor;

public final class AddressesModule_InteractorFactory implements Factory<AddressesInteractor> {
  private final AddressesModule module;

  private final Provider<LoginInteractor> loginProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<Retrofit> builderProvider;

  public AddressesModule_InteractorFactory(
      AddressesModule module,
      Provider<LoginInteractor> loginProvider,
      Provider<Database> databaseProvider,
      Provider<Retrofit> builderProvider) {
    this.module = module;
    this.loginProvider = loginProvider;
    this.databaseProvider = databaseProvider;
    this.builderProvider = builderProvider;
  }

  /**
   * Each call reads all three providers anew and asks the module again; nothing is cached here, so
   * any single-instance behaviour comes from whatever wraps this factory.
   */
  @Override
  public AddressesInteractor get() {
    return interactor(
        module, loginProvider.get(), databaseProvider.get(), builderProvider.get());
  }

  public static AddressesModule_InteractorFactory create(
      AddressesModule module,
      Provider<LoginInteractor> loginProvider,
      Provider<Database> databaseProvider,
      Provider<Retrofit> builderProvider) {
    return new AddressesModule_InteractorFactory(module, loginProvider, databaseProvider, builderProvider);
  }

  public static AddressesInteractor interactor(
      AddressesModule instance,
      LoginInteractor login,
      Database database,
      Retrofit builder) {
    // A null from the module method is turned into an exception here instead of reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(instance.interactor(login, database, builder));
  }
}
