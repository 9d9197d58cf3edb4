/*
 * Marker view contract for the splash screen that declares no commands.
 */
package ru.bradaza.melange.splash.presentation

import moxy.MvpView

interface SplashView : MvpView
