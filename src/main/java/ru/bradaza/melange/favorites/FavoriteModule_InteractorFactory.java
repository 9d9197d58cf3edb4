/*
 * Adapts FavoriteModule's interactor method to a Factory. get fetches the Database from its
 * provider and passes it, with the stored module, to the static interactor helper.
 */
package ru.bradaza.melange.favorites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.Database;

public final class FavoriteModule_InteractorFactory implements Factory<FavoriteInteractor> {
  private final FavoriteModule module;

  private final Provider<Database> databaseProvider;

  public FavoriteModule_InteractorFactory(FavoriteModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavoriteInteractor get() {
    return interactor(module, databaseProvider.get());
  }

  public static FavoriteModule_InteractorFactory create(FavoriteModule module,
      Provider<Database> databaseProvider) {
    return new FavoriteModule_InteractorFactory(module, databaseProvider);
  }

  public static FavoriteInteractor interactor(FavoriteModule instance, Database db) {
    // Calls the module's provides method and throws instead of returning null if that method
    // produced none.
    return Preconditions.checkNotNullFromProvides(instance.interactor(db));
  }
}
