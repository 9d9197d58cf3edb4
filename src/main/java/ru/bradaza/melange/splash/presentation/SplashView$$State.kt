/*
 * Moxy view state for SplashView, which has no view commands, so it holds nothing.
 */
package ru.bradaza.melange.splash.presentation

import moxy.viewstate.MvpViewState

@Suppress("ClassName")
open class `SplashView$$State` : MvpViewState<SplashView>(), SplashView
