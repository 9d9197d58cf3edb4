/*
 * Presenter of the onboarding screen: it keeps no state and sends its single forward action
 * straight to Compass.
 */
package ru.bradaza.melange.onboard.presentation

import javax.inject.Inject
import moxy.MvpPresenter
import ru.bradaza.melange.application.Compass

/**
 * Презентер активити гида.
 */
class OnboardPresenter @Inject constructor(
	private val navigator: Compass
): MvpPresenter<OnboardView>() {

	/**
	 * Переходит далее.
	 */
	fun forward() {
		navigator.forward()
	}
}
