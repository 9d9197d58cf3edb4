/*
 * Tells Moxy about MainActivity's one presenter field. Moxy gets the presenter through provide,
 * which returns the Dagger-injected instance, and writes it back into the activity's presenter
 * field.
 */
package ru.bradaza.melange.main.ui

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.bradaza.melange.main.presentation.MainPresenter

// Moxy finds this binder by the class name
class `MainActivity$$PresentersBinder` : moxy.PresenterBinder<MainActivity>() {
	override fun getPresenterFields(): MutableList<PresenterField<in MainActivity>> {
		val result = ArrayList<PresenterField<in MainActivity>>(1)
		result.add(PresenterBinder())
		return result
	}

	/**
	 * "presenter" is the field tag, and the null presenter id leaves the id to Moxy's defaults.
	 */
	inner class PresenterBinder : PresenterField<MainActivity>("presenter", null, MainPresenter::class.java) {
		override fun bind(target: MainActivity, presenter: MvpPresenter<*>) {
			target.presenter = presenter as MainPresenter
		}

		override fun providePresenter(delegated: MainActivity): MvpPresenter<*> {
			return delegated.provide()
		}
	}
}
