/*
 * Creates an AddProductPresenter from a DetailsUseCase through DetailsModule.modalPresenter. get()
 * pulls the use case and calls the module each time. DaggerDetailsComponent does not build this
 * factory; it calls the static modalPresenter directly, so each request yields a fresh presenter.
 */
package ru.bradaza.melange.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.details.domain.DetailsUseCase;
import ru.bradaza.melange.details.modal.presentation.AddProductPresenter;

public final class DetailsModule_ModalPresenterFactory implements Factory<AddProductPresenter> {
  private final DetailsModule module;

  private final Provider<DetailsUseCase> domainProvider;

  public DetailsModule_ModalPresenterFactory(DetailsModule module,
      Provider<DetailsUseCase> domainProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
  }

  @Override
  public AddProductPresenter get() {
    // A new presenter on every call; the use case it receives is shared only if domainProvider
    // memoizes.
    return modalPresenter(module, domainProvider.get());
  }

  public static DetailsModule_ModalPresenterFactory create(DetailsModule module,
      Provider<DetailsUseCase> domainProvider) {
    return new DetailsModule_ModalPresenterFactory(module, domainProvider);
  }

  public static AddProductPresenter modalPresenter(DetailsModule instance, DetailsUseCase domain) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.modalPresenter(domain));
  }
}
