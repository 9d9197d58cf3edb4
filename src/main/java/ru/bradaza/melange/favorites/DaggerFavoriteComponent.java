/*
 * Assembles the favorites dependency graph on top of a parent AppComponent. The Builder collects
 * an optional FavoriteModule and the required parent, and the constructor wires providers in
 * initialize. interactor() then hands out the result. The Database reaches the module through a
 * small adapter provider that asks the parent. The FavoriteInteractor provider is memoised, so one
 * interactor serves the whole life of this component.
 */
package ru.bradaza.melange.favorites;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.Database;
import ru.bradaza.melange.application.di.AppComponent;

public final class DaggerFavoriteComponent implements FavoriteComponent {
  private final DaggerFavoriteComponent favoriteComponent = this;

  private Provider<Database> databaseProvider;

  private Provider<FavoriteInteractor> interactorProvider;

  private DaggerFavoriteComponent(FavoriteModule favoriteModuleParam,
      AppComponent appComponentParam) {
    initialize(favoriteModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FavoriteModule favoriteModuleParam,
      final AppComponent appComponentParam) {
    this.databaseProvider = new AppComponentDatabaseProvider(appComponentParam);
    // DoubleCheck caches the factory's output: the first interactor() call builds the interactor
    // from the database, and later calls return that same object.
    this.interactorProvider = DoubleCheck.provider(FavoriteModule_InteractorFactory.create(favoriteModuleParam, databaseProvider));
  }

  @Override
  public FavoriteInteractor interactor() {
    return interactorProvider.get();
  }

  public static final class Builder {
    private FavoriteModule favoriteModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder favoriteModule(FavoriteModule favoriteModule) {
      this.favoriteModule = Preconditions.checkNotNull(favoriteModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FavoriteComponent build() {
      // The module may be omitted and then defaults to a fresh FavoriteModule, whereas a missing
      // AppComponent makes checkBuilderRequirement throw.
      if (favoriteModule == null) {
        this.favoriteModule = new FavoriteModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFavoriteComponent(favoriteModule, appComponent);
    }
  }

  private static final class AppComponentDatabaseProvider implements Provider<Database> {
    private final AppComponent appComponent;

    AppComponentDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Database get() {
      // Asks the parent for the database on every get and throws if the parent returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.database());
    }
  }
}
