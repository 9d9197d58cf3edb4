/*
 * Wires the history screen: a Builder collects a HistoryModule and an AppComponent, and the
 * component then supplies HistoryPresenter objects. Retrofit comes lazily from the app component
 * and feeds HistoryModule.domain. The resulting HistoryDomain is memoised with DoubleCheck, so all
 * presenters from one component share it. Each getPresenter call builds a new presenter through
 * HistoryModule.presentation, using the app navigator.
 */
package ru.bradaza.melange.history;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.bradaza.melange.application.di.AppComponent;
import ru.bradaza.melange.history.domain.HistoryDomain;
import ru.bradaza.melange.history.presentation.HistoryPresenter;

public final class DaggerHistoryComponent implements HistoryComponent {
  private final DaggerHistoryComponent historyComponent = this;

  private final AppComponent appComponent;

  private final HistoryModule historyModule;

  private Provider<Retrofit> networkProvider;

  private Provider<HistoryDomain> domainProvider;

  private DaggerHistoryComponent(HistoryModule historyModuleParam, AppComponent appComponentParam) {
    this.historyModule = historyModuleParam;
    this.appComponent = appComponentParam;
    initialize(historyModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final HistoryModule historyModuleParam, final AppComponent appComponentParam) {
    // The Retrofit provider must exist before the domain factory is created, because the factory
    // captures it. It is only called when the domain is first built.
    this.networkProvider =
        new AppComponentNetworkProvider(appComponentParam);
    // DoubleCheck keeps the first HistoryDomain for this component's lifetime, so later presenter
    // requests reuse it instead of calling the module again.
    this.domainProvider =
        DoubleCheck.provider(HistoryModule_DomainFactory.create(historyModuleParam, networkProvider));
  }

  @Override
  public HistoryPresenter getPresenter() {
    return HistoryModule_PresentationFactory.presentation(
        historyModule,
        Preconditions.checkNotNullFromComponent(appComponent.navigator()),
        domainProvider.get());
  }

  @Override
  public void inject(HistoryActivity activity) {}

  public static final class Builder {
    private HistoryModule historyModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder historyModule(HistoryModule historyModule) {
      this.historyModule = Preconditions.checkNotNull(historyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is optional and defaults to a fresh HistoryModule, but a missing AppComponent
     * makes checkBuilderRequirement throw IllegalStateException.
     */
    public HistoryComponent build() {
      if (historyModule == null) {
        this.historyModule = new HistoryModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHistoryComponent(historyModule, appComponent);
    }
  }

  private static final class AppComponentNetworkProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(appComponent.network());
    }
  }
}
