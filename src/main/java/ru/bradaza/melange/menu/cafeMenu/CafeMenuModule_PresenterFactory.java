/*
 * Builds the cafe-menu presenter by passing a use case to CafeMenuModule.presenter. get() resolves
 * the use case through its provider on every call, so whether presenters share one use case
 * depends on whether that provider caches.
 */
package ru.bradaza.melange.menu.cafeMenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.menu.cafeMenu.domain.CafeMenuUseCase;
import ru.bradaza.melange.menu.cafeMenu.parts.presentation.CafeMenuPresenter;

public final class CafeMenuModule_PresenterFactory implements Factory<CafeMenuPresenter> {
  private final CafeMenuModule module;

  private final Provider<CafeMenuUseCase> usecaseProvider;

  public CafeMenuModule_PresenterFactory(CafeMenuModule module,
      Provider<CafeMenuUseCase> usecaseProvider) {
    this.module = module;
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public CafeMenuPresenter get() {
    return presenter(module, usecaseProvider.get());
  }

  public static CafeMenuModule_PresenterFactory create(CafeMenuModule module,
      Provider<CafeMenuUseCase> usecaseProvider) {
    return new CafeMenuModule_PresenterFactory(module, usecaseProvider);
  }

  /**
   * Rejects a null result from the module with NullPointerException instead of returning it.
   */
  public static CafeMenuPresenter presenter(CafeMenuModule instance, CafeMenuUseCase usecase) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(usecase));
  }
}
