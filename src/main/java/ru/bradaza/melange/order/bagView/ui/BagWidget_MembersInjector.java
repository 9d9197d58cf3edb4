/*
 * Assigns a BagPresenter to a BagWidget's presenter field. DaggerOrderComponent calls the static
 * injectPresenter directly with its cached presenter and does not create this injector.
 */
package ru.bradaza.melange.order.bagView.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradaza.melange.order.bagView.presentation.BagPresenter;

public final class BagWidget_MembersInjector implements MembersInjector<BagWidget> {
  private final Provider<BagPresenter> presenterProvider;

  public BagWidget_MembersInjector(Provider<BagPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BagWidget> create(Provider<BagPresenter> presenterProvider) {
    return new BagWidget_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BagWidget instance) {
    // Each call takes a value from the provider, so whether widgets share a presenter depends on
    // the provider given to create.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BagWidget instance, BagPresenter presenter) {
    instance.presenter = presenter;
  }
}
