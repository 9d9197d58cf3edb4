/*
 * Once created, the presenter waits one second inside presenterScope and then calls
 * Compass.forward to leave the splash screen.
 */
package ru.bradaza.melange.splash.presentation

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope
import ru.bradaza.melange.application.Compass
import javax.inject.Inject

class SplashPresenter @Inject constructor(
    private val navigator: Compass,
) : MvpPresenter<SplashView>() {

    init {
        presenterScope.launch {
            delay(1000)
            navigator.forward()
        }
    }
}
