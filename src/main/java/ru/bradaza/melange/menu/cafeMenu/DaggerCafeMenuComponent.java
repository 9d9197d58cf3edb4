/*
 * Assembles the cafe-menu dependency graph on top of a parent MenuComponent. The parent supplies
 * the router holder and the interactor. The interactor flows through a provider into the use-case
 * factory, whose output is cached per component, and presenter() combines that cached use case
 * with CafeMenuModule. Instances come only from Builder, which requires the parent and fills in a
 * default module.
 */
package ru.bradaza.melange.menu.cafeMenu;

import com.github.terrakok.cicerone.Cicerone;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.menu.MenuComponent;
import ru.bradaza.melange.menu.MenuFeatureInteractor;
import ru.bradaza.melange.menu.cafeMenu.domain.CafeMenuUseCase;
import ru.bradaza.melange.menu.cafeMenu.parts.presentation.CafeMenuPresenter;
import ru.bradaza.melange.menu.cafeMenu.parts.ui.CafeMenuFragment;
import ru.bradaza.melange.menu.container.navigation.MenuRouter;

public final class DaggerCafeMenuComponent implements CafeMenuComponent {
  private final DaggerCafeMenuComponent cafeMenuComponent = this;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the use case and every later get() on this
   * component returns that same instance; each new presenter therefore shares one use case.
   */
  private Provider<CafeMenuUseCase> cafeUsecaseProvider;

  private Provider<MenuFeatureInteractor> interactorProvider;

  private final MenuComponent menuComponent;

  private final CafeMenuModule cafeMenuModule;

  private DaggerCafeMenuComponent(CafeMenuModule cafeMenuModuleParam,
      MenuComponent menuComponentParam) {
    this.menuComponent = menuComponentParam;
    this.cafeMenuModule = cafeMenuModuleParam;
    initialize(cafeMenuModuleParam, menuComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The interactor provider is created and stored inside the factory call. It asks menuComponent
   * for the interactor only when the use case is first built, not during initialization.
   */
  private void initialize(final CafeMenuModule cafeMenuModuleParam,
      final MenuComponent menuComponentParam) {
    this.cafeUsecaseProvider = DoubleCheck.provider(CafeMenuModule_CafeUsecaseFactory.create(cafeMenuModuleParam, this.interactorProvider = new ru_bradaza_melange_menu_MenuComponent_interactor(menuComponentParam)));
  }

  @Override
  public Cicerone<MenuRouter> routing() {
    return Preconditions.checkNotNullFromComponent(menuComponent.router());
  }

  /**
   * A new presenter is built on each call; only the use case is reused.
   */
  @Override
  public CafeMenuPresenter presenter() {
    return CafeMenuModule_PresenterFactory.presenter(cafeMenuModule, cafeUsecaseProvider.get());
  }

  @Override
  public MenuFeatureInteractor interactor() {
    return Preconditions.checkNotNullFromComponent(menuComponent.interactor());
  }

  @Override
  public void inject(CafeMenuFragment fragment) {
  }

  private static final class ru_bradaza_melange_menu_MenuComponent_interactor implements Provider<MenuFeatureInteractor> {
    private final MenuComponent menuComponent;

    ru_bradaza_melange_menu_MenuComponent_interactor(MenuComponent menuComponent) {
      this.menuComponent = menuComponent;
    }

    @Override
    public MenuFeatureInteractor get() {
      return Preconditions.checkNotNullFromComponent(menuComponent.interactor());
    }
  }

  public static final class Builder {
    private CafeMenuModule cafeMenuModule;

    private MenuComponent menuComponent;

    private Builder() {
    }

    public Builder cafeMenuModule(CafeMenuModule cafeMenuModule) {
      this.cafeMenuModule = Preconditions.checkNotNull(cafeMenuModule);
      return this;
    }

    public Builder menuComponent(MenuComponent menuComponent) {
      this.menuComponent = Preconditions.checkNotNull(menuComponent);
      return this;
    }

    /**
     * An unset cafeMenuModule falls back to a fresh CafeMenuModule, while a missing menuComponent
     * makes checkBuilderRequirement throw IllegalStateException; the setters already reject null
     * with NullPointerException.
     */
    public CafeMenuComponent build() {
      if (cafeMenuModule == null) {
        this.cafeMenuModule = new CafeMenuModule();
      }
      Preconditions.checkBuilderRequirement(menuComponent, MenuComponent.class);
      return new DaggerCafeMenuComponent(cafeMenuModule, menuComponent);
    }
  }
}
