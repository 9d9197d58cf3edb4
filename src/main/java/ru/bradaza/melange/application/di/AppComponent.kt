/*
 * Declares the application-wide singleton Dagger component built from AppModule. It exposes
 * app-level objects, such as navigation, preferences, Retrofit, the database and the token
 * interceptor, so dependent components like the cafe component can use them.
 */
package ru.bradaza.melange.application.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Component
import javax.inject.Singleton
import retrofit2.Retrofit
import ru.bradaza.melange.application.App
import ru.bradaza.melange.application.AppConfig
import ru.bradaza.melange.application.AppMediator
import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.application.Database
import ru.bradaza.melange.foods.foodsUsecase.data.ResourceProvider

@Singleton
@Component(
    modules = [AppModule::class]
)
interface AppComponent {
    fun navigator(): Compass
    fun context(): Context
    fun appMediator(): AppMediator
    fun appPreferences(): SharedPreferences
    val appConfig: AppConfig
    fun resources(): ResourceProvider
    fun network(): Retrofit
    fun database(): Database
    fun tokenInterceptor(): TokenInterceptor

    /**
     * Members-injection method: Dagger fills App's injected fields from this component's bindings.
     */
    fun inject(app: App)
}
