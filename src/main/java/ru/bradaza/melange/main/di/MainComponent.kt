/*
 * Activity-scoped Dagger component that takes bindings from MainModule and from the app, login and
 * order components.
 */
package ru.bradaza.melange.main.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import dagger.Component
import ru.bradaza.melange.application.di.ActivityScope
import ru.bradaza.melange.application.di.AppComponent
import ru.bradaza.melange.login.LoginComponent
import ru.bradaza.melange.main.ui.MainActivity
import ru.bradaza.melange.order.OrderComponent

@Component(
    modules=[MainModule::class],
    dependencies = [AppComponent::class, LoginComponent::class, OrderComponent::class]
)
@ActivityScope
interface MainComponent {
    fun inject(activity: MainActivity)
    /**
     * Exposes the Cicerone that MainModule was built with.
     */
    fun cicerone(): Cicerone<Router>
}
