/*
 * Splash screen activity that builds SplashComponent from the app's root component, injects the
 * presenter and lets Moxy bind it through provide(). It then shows the layout and spins five gear
 * images in alternating directions. Leaving the screen is left to the presenter's timer.
 */
package ru.bradaza.melange.splash.ui

import android.os.Bundle
import android.view.animation.AnimationUtils
import javax.inject.Inject
import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.databinding.ActivitySplashBinding
import ru.bradaza.melange.splash.di.DaggerSplashComponent
import ru.bradaza.melange.splash.di.SplashModule
import ru.bradaza.melange.splash.presentation.SplashPresenter
import ru.bradaza.melange.splash.presentation.SplashView

class SplashActivity : MvpAppCompatActivity(), SplashView {
    /**
     * Set twice: first by Dagger in onCreate, then by Moxy's binder with the presenter instance it
     * keeps.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: SplashPresenter

    private lateinit var views: ActivitySplashBinding

    @ProvidePresenter
    fun provide() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate because Moxy creates and binds presenters there by calling
        // provide(), which reads this lateinit field.
        DaggerSplashComponent.builder()
            .appComponent(ComponentStorage.root)
            .splashModule(SplashModule())
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)

        views = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(views.root)

        // Gears 1, 3 and 5 turn clockwise, while gears 2 and 4 use the reverse animation.
        views.ivSplashGear1.startAnimation(
            AnimationUtils.loadAnimation(this, R.anim.anim_rotation_clock)
        )
        views.ivSplashGear2.startAnimation(
            AnimationUtils.loadAnimation(this, R.anim.anim_rotation_reverceclock)
        )
        views.ivSplashGear3.startAnimation(
            AnimationUtils.loadAnimation(this, R.anim.anim_rotation_clock)
        )
        views.ivSplashGear4.startAnimation(
            AnimationUtils.loadAnimation(this, R.anim.anim_rotation_reverceclock)
        )
        views.ivSplashGear5.startAnimation(
            AnimationUtils.loadAnimation(this, R.anim.anim_rotation_clock)
        )
    }
}
