/*
 * Connects OnboardActivity's presenter field to Moxy. It lists one presenter field, gets the
 * instance through the activity's provide(), which returns the Dagger-injected presenter, and
 * writes the bound presenter back into the field.
 */
package ru.bradaza.melange.onboard.ui

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.bradaza.melange.onboard.presentation.OnboardPresenter

open class `OnboardActivity$$PresentersBinder` :
	moxy.PresenterBinder<OnboardActivity>() {
	override fun getPresenterFields(): List<PresenterField<in OnboardActivity>> {
		val fields = ArrayList<PresenterField<in OnboardActivity>>(1)

		fields.add(PresenterBinder())
		return fields
	}

	open inner class PresenterBinder : PresenterField<OnboardActivity>(
		"presenter", null,
		OnboardPresenter::class.java
	) {
		override fun bind(target: OnboardActivity, presenter: MvpPresenter<*>) {
			// The cast assumes Moxy passes back the OnboardPresenter created by providePresenter.
			target.presenter = presenter as OnboardPresenter
		}

		override fun providePresenter(delegated: OnboardActivity): MvpPresenter<*> = delegated.provide()
	}
}
