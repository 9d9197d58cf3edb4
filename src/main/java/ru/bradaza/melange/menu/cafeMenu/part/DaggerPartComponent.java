/*
 * Injects PartFragment using services taken from an enclosing CafeMenuComponent. inject() builds a
 * PartPresenter from the parent's router holder and interactor through PartModule, then writes it
 * into the fragment's presenter field. Nothing is cached, so each inject call asks the parent
 * again and yields a new presenter.
 */
package ru.bradaza.melange.menu.cafeMenu.part;

import dagger.internal.Preconditions;

import ru.bradaza.melange.menu.cafeMenu.CafeMenuComponent;
import ru.bradaza.melange.menu.cafeMenu.part.presentation.PartPresenter;
import ru.bradaza.melange.menu.cafeMenu.part.ui.PartFragment;
import ru.bradaza.melange.menu.cafeMenu.part.ui.PartFragment_MembersInjector;

public final class DaggerPartComponent implements PartComponent {
  private final DaggerPartComponent partComponent = this;

  private final PartModule partModule;

  private final CafeMenuComponent cafeMenuComponent;

  private DaggerPartComponent(PartModule partModuleParam, CafeMenuComponent cafeMenuComponentParam) {
    this.partModule = partModuleParam;
    this.cafeMenuComponent = cafeMenuComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each parent result is null-checked before use, so a parent returning null fails here with
   * NullPointerException rather than inside the presenter.
   */
  private PartPresenter partPresenter() {
    return PartModule_PresenterFactory.presenter(partModule, Preconditions.checkNotNullFromComponent(cafeMenuComponent.routing()), Preconditions.checkNotNullFromComponent(cafeMenuComponent.interactor()));
  }

  @Override
  public void inject(PartFragment fragment) {
    injectPartFragment(fragment);
  }

  /**
   * Returns the same fragment it received, once its presenter field has been set.
   */
  private PartFragment injectPartFragment(PartFragment instance) {
    PartFragment_MembersInjector.injectPresenter(instance, partPresenter());
    return instance;
  }

  public static final class Builder {
    private PartModule partModule;

    private CafeMenuComponent cafeMenuComponent;

    private Builder() {
    }

    public Builder partModule(PartModule partModule) {
      this.partModule = Preconditions.checkNotNull(partModule);
      return this;
    }

    public Builder cafeMenuComponent(CafeMenuComponent cafeMenuComponent) {
      this.cafeMenuComponent = Preconditions.checkNotNull(cafeMenuComponent);
      return this;
    }

    /**
     * Unlike the cafe-menu builder, neither dependency has a default: omitting partModule or
     * cafeMenuComponent throws IllegalStateException.
     */
    public PartComponent build() {
      Preconditions.checkBuilderRequirement(partModule, PartModule.class);
      Preconditions.checkBuilderRequirement(cafeMenuComponent, CafeMenuComponent.class);
      return new DaggerPartComponent(partModule, cafeMenuComponent);
    }
  }
}
