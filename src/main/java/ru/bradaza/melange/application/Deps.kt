/*
 * Keeps the app's Dagger components in class-keyed maps for the whole process. init() must run
 * first, because it stores the AppComponent that root reads on every access. cafe builds a
 * CafeComponent on top of root the first time it is read, then returns that cached instance.
 */
package ru.bradaza.melange.application

import android.app.Application
import java.lang.ref.WeakReference
import kotlin.reflect.KClass
import ru.bradaza.melange.application.di.AppComponent
import ru.bradaza.melange.application.di.AppModule
import ru.bradaza.melange.application.di.DaggerAppComponent
import ru.bradaza.melange.cafe.CafeComponent
import ru.bradaza.melange.cafe.DaggerCafeComponent

object Deps {
    private val strong = hashMapOf<KClass<*>, Any>()
    private val weak = hashMapOf<KClass<*>, WeakReference<*>>()

    /**
     * Returns the cached instance while its weak reference has not been cleared; otherwise it
     * builds a new instance and stores a fresh reference to it.
     */
    private inline fun <reified T : Any> weakFactory(
        factoryUnit: () -> T
    ): T = (weak[T::class]?.get() ?: factoryUnit().let {
        weak[T::class] = WeakReference(it)
        it
    }) as T

    private inline fun <reified T : Any> strongFactory(
        builder: () -> T
    ): T = (strong[T::class] ?: builder().let {
        strong[T::class] = it
        it
    }) as T


    // Read on access, so that it is available only after init()
    val root: AppComponent get() = strong[AppComponent::class] as AppComponent

    fun init(application: Application) {
        strong[AppComponent::class] = DaggerAppComponent
            .builder()
            .appModule(AppModule(application))
            .build()
    }

    /**
     * Reading this before init() throws, because root casts a missing map entry to a non-null
     * type.
     */
    val cafe: CafeComponent get() = strongFactory {
        DaggerCafeComponent
            .builder()
            .appComponent(root)
            .build()
    }
}
