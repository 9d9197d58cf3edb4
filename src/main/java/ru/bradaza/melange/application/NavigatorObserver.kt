/*
 * Attaches the navigator to the Cicerone holder on start and detaches it on stop, so this
 * navigator is set only between the owner's onStart and onStop.
 */
package ru.bradaza.melange.application

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Navigator

class NavigatorObserver(
    val cicerone: Cicerone<*>,
    val navigator: Navigator
): DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        cicerone.getNavigatorHolder().setNavigator(navigator)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        cicerone.getNavigatorHolder().removeNavigator()
    }
}
