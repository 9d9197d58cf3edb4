/*
 * Builds the cafe-menu use case for dependency injection by handing an interactor to
 * CafeMenuModule.cafeUsecase. Callers holding a Provider use get(), which asks the interactor
 * provider again on each call. Callers that already hold both objects call the static cafeUsecase
 * directly.
 */
package ru.bradaza.melange.menu.cafeMenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.menu.MenuFeatureInteractor;
import ru.bradaza.melange.menu.cafeMenu.domain.CafeMenuUseCase;

public final class CafeMenuModule_CafeUsecaseFactory implements Factory<CafeMenuUseCase> {
  private final CafeMenuModule module;

  private final Provider<MenuFeatureInteractor> interactorProvider;

  public CafeMenuModule_CafeUsecaseFactory(CafeMenuModule module,
      Provider<MenuFeatureInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CafeMenuUseCase get() {
    return cafeUsecase(module, interactorProvider.get());
  }

  public static CafeMenuModule_CafeUsecaseFactory create(CafeMenuModule module,
      Provider<MenuFeatureInteractor> interactorProvider) {
    return new CafeMenuModule_CafeUsecaseFactory(module, interactorProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so a null use case never
   * reaches a consumer.
   */
  public static CafeMenuUseCase cafeUsecase(CafeMenuModule instance,
      MenuFeatureInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.cafeUsecase(interactor));
  }
}
