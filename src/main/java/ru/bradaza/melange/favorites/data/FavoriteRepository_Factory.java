/*
 * Supplies FavoriteRepository objects by taking a FavoriteStore from the provider on each get and
 * passing it to the constructor, so every call builds a new repository.
 */
package ru.bradaza.melange.favorites.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteRepository_Factory implements Factory<FavoriteRepository> {
  private final Provider<FavoriteStore> storeProvider;

  public FavoriteRepository_Factory(Provider<FavoriteStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public FavoriteRepository get() {
    return newInstance(storeProvider.get());
  }

  public static FavoriteRepository_Factory create(Provider<FavoriteStore> storeProvider) {
    return new FavoriteRepository_Factory(storeProvider);
  }

  public static FavoriteRepository newInstance(FavoriteStore store) {
    return new FavoriteRepository(store);
  }
}
