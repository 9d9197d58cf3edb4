/*
 * Moxy presenter binder for AddWidget: it lists one field, whose bind assigns AddWidget.presenter
 * and whose providePresenter calls AddWidget.provide.
 */
package ru.bradaza.melange.details.addbar.ui

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.bradaza.melange.details.addbar.presentation.AddPresenter

class `AddWidget$$PresentersBinder` : moxy.PresenterBinder<AddWidget>() {
  override fun getPresenterFields(): MutableList<PresenterField<in AddWidget>> =
      mutableListOf(
          PresenterBinder()
      )

  inner class PresenterBinder : PresenterField<AddWidget>(
      "presenter",
      null,
      AddPresenter::class.java) {

    override fun bind(target: AddWidget, presenter: MvpPresenter<*>) {
      // The cast throws if a presenter of another type is supplied.
      target.presenter = presenter as AddPresenter
    }

    override fun providePresenter(delegated: AddWidget): MvpPresenter<*> =
        delegated.provide()
  }
}
