/*
 * Turns PushModule.domain into a Provider of PushDomain. On each get it gathers four inputs from
 * their providers: AppConfig, Retrofit, PushRepository and AppMediator. It then passes them to the
 * module. The factory caches nothing. DaggerPushComponent wraps it in DoubleCheck and supplies a
 * cached repository provider, so the domain and the component's repository() share one
 * PushRepository.
 */
package ru.bradaza.melange.push;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.bradaza.melange.application.AppConfig;
import ru.bradaza.melange.application.AppMediator;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PushModule_DomainFactory implements Factory<PushDomain> {
  private final PushModule module;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<PushRepository> repositoryProvider;

  private final Provider<AppMediator> mediatorProvider;

  public PushModule_DomainFactory(PushModule module, Provider<AppConfig> appConfigProvider,
      Provider<Retrofit> retrofitProvider, Provider<PushRepository> repositoryProvider,
      Provider<AppMediator> mediatorProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.retrofitProvider = retrofitProvider;
    this.repositoryProvider = repositoryProvider;
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public PushDomain get() {
    // The inputs are fetched in parameter order. In the push component, the repository get may
    // build the storage on first call, and that call itself reads AppConfig and Retrofit again.
    return domain(module, appConfigProvider.get(), retrofitProvider.get(), repositoryProvider.get(), mediatorProvider.get());
  }

  public static PushModule_DomainFactory create(PushModule module,
      Provider<AppConfig> appConfigProvider, Provider<Retrofit> retrofitProvider,
      Provider<PushRepository> repositoryProvider, Provider<AppMediator> mediatorProvider) {
    return new PushModule_DomainFactory(module, appConfigProvider, retrofitProvider, repositoryProvider, mediatorProvider);
  }

  public static PushDomain domain(PushModule instance, AppConfig appConfig, Retrofit retrofit,
      PushRepository repository, AppMediator mediator) {
    // Throws NullPointerException if the module returns null, so callers of get never see a null
    // domain.
    return Preconditions.checkNotNullFromProvides(instance.domain(appConfig, retrofit, repository, mediator));
  }
}
