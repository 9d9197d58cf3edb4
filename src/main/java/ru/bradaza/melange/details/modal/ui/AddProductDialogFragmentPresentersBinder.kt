/*
 * Connects the dialog's presenter field to Moxy. getPresenterFields exposes a single field named
 * "presenter" of type AddProductPresenter with a null tag. providePresenter creates the instance
 * through the fragment's provide(), and bind stores it in the fragment.
 */
package ru.bradaza.melange.details.modal.ui

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.bradaza.melange.details.modal.presentation.AddProductPresenter

class `AddProductDialogFragment$$PresentersBinder` : moxy.PresenterBinder<AddProductDialogFragment>() {
	override fun getPresenterFields(): MutableList<PresenterField<in AddProductDialogFragment>> =
		mutableListOf(PresenterBinder())

	inner class PresenterBinder :
		PresenterField<AddProductDialogFragment>("presenter", null, AddProductPresenter::class.java) {
		override fun bind(
			target: AddProductDialogFragment,
			presenter: MvpPresenter<*>
		) {
			// The cast matches the presenter class declared for this field, so it only fails if a
			// different presenter type is supplied.
			target.presenter = presenter as AddProductPresenter
		}

		override fun providePresenter(delegated: AddProductDialogFragment): MvpPresenter<*> {
			return delegated.provide()
		}
	}

}
