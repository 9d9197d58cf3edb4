/*
 * Binds SplashActivity's presenter field for Moxy through one PresenterField named "presenter"
 * with no tag. The presenter is created through the activity's provide() and then written back
 * into that field.
 */
package ru.bradaza.melange.splash.ui

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.bradaza.melange.splash.presentation.SplashPresenter

@Suppress("ClassName")
open class `SplashActivity$$PresentersBinder` : moxy.PresenterBinder<SplashActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SplashActivity>> {
        val list = ArrayList<PresenterField<in SplashActivity>>(1)
        list.add(PresenterBinder())
        return list
    }

    open inner class PresenterBinder : PresenterField<SplashActivity>("presenter", null, SplashPresenter::class.java) {
        override fun bind(target: SplashActivity, presenter: MvpPresenter<*>) {
            // The cast holds because this field declares SplashPresenter as its presenter class.
            target.presenter = presenter as SplashPresenter
        }

        override fun providePresenter(delegated: SplashActivity): MvpPresenter<*> {
            return delegated.provide()
        }
    }
}
