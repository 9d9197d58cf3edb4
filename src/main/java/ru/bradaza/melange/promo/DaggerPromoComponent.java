/*
 * Builds the promo feature's object graph by combining a PromoModule with the navigator and
 * Retrofit objects that an AppComponent exposes. The Builder collects both inputs, and the private
 * constructor runs initialize to chain the providers. In that chain the list use case feeds both
 * the presenter and the interactor. Those three providers are wrapped in DoubleCheck, so one
 * component instance builds each of them at most once and hands the same PromoListUseCase to the
 * presenter and the interactor. The navigator and Retrofit are read from the AppComponent again on
 * every get.
 */
package ru.bradaza.melange.promo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.application.di.AppComponent;
import ru.bradaza.melange.promo.domain.PromosInteractor;
import ru.bradaza.melange.promo.list.domain.PromoListUseCase;
import ru.bradaza.melange.promo.list.presentation.PromoListPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerPromoComponent implements PromoComponent {
  private final DaggerPromoComponent promoComponent = this;

  private Provider<Compass> navigatorProvider;

  private Provider<Retrofit> networkProvider;

  private Provider<PromoListUseCase> listUseCaseProvider;

  private Provider<PromoListPresenter> promoListPresenterProvider;

  private Provider<PromosInteractor> interactorProvider;

  private DaggerPromoComponent(PromoModule promoModuleParam, AppComponent appComponentParam) {

    initialize(promoModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PromoModule promoModuleParam, final AppComponent appComponentParam) {
    // The two AppComponent adapters are created first because the module factories below take them
    // as inputs.
    this.navigatorProvider = new AppComponentNavigatorProvider(appComponentParam);
    this.networkProvider = new AppComponentNetworkProvider(appComponentParam);
    // Order matters: listUseCaseProvider must be assigned before the presenter and interactor
    // factories capture it, or they would hold a null provider and fail on their first get.
    this.listUseCaseProvider = DoubleCheck.provider(PromoModule_ListUseCaseFactory.create(promoModuleParam, networkProvider));
    this.promoListPresenterProvider = DoubleCheck.provider(PromoModule_PromoListPresenterFactory.create(promoModuleParam, navigatorProvider, listUseCaseProvider));
    // Passing the same cached listUseCaseProvider gives the interactor the very PromoListUseCase
    // instance the presenter gets.
    this.interactorProvider = DoubleCheck.provider(PromoModule_InteractorFactory.create(promoModuleParam, listUseCaseProvider));
  }

  @Override
  public PromoListPresenter promoListPresenter() {
    // The first call builds the presenter and, if not yet built, the list use case too; later
    // calls return the cached presenter.
    return promoListPresenterProvider.get();
  }

  @Override
  public PromosInteractor promoInteractor() {
    return interactorProvider.get();
  }

  public static final class Builder {
    private PromoModule promoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder promoModule(PromoModule promoModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a module cannot be set
      // to null explicitly; leaving it unset lets build fall back to a default.
      this.promoModule = Preconditions.checkNotNull(promoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PromoComponent build() {
      // PromoModule is optional: with no module given, a fresh instance from its no-arg
      // constructor is used.
      if (promoModule == null) {
        this.promoModule = new PromoModule();
      }
      // AppComponent is required; checkBuilderRequirement throws IllegalStateException if
      // appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPromoComponent(promoModule, appComponent);
    }
  }

  private static final class AppComponentNavigatorProvider implements Provider<Compass> {
    private final AppComponent appComponent;

    AppComponentNavigatorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Compass get() {
      // Calls navigator() on every get without caching and throws NullPointerException if the
      // AppComponent returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.navigator());
    }
  }

  private static final class AppComponentNetworkProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // Like the navigator adapter, this asks the AppComponent anew on each get and rejects a null
      // Retrofit.
      return Preconditions.checkNotNullFromComponent(appComponent.network());
    }
  }
}
