package ru.bradaza.melange.main.presentation

import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import moxy.MvpPresenter
import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.login.auth.domain.LoginInteractor
import ru.bradaza.melange.main.presentation.navigation.Page
import ru.bradaza.melange.order.OrderInteractor

/**
 * Switches the bottom tabs through the activity's Cicerone router and leaves the screen through
 * Compass.
 */
class MainPresenter @Inject constructor(
    private val navigator: Compass,
    private val router: Router,
    orderInteractor: OrderInteractor,
    private val loginInteractor: LoginInteractor
) : MvpPresenter<MainView>() {

    fun onFoodsClick() = open(Page.FOODS)

    fun onCafeClick() = open(Page.CAFE)

    fun onPromoClick() = open(Page.PROMO)

    /**
     * Bonus and profile need a logged-in user; without a token the auth flow starts instead.
     */
    fun onBonusClick() = openAuthorized(Page.BONUS)

    fun onProfileClick() = openAuthorized(Page.PROFILE)

    fun onCartClick() {
        navigator.navigateTo(Compass.Screens.Cart())
    }

    fun onBackClick() {
        navigator.back()
    }

    /**
     * Leaves for the delivery/pickup choice, which stays open below this screen.
     */
    fun onMenuClick() {
        navigator.back()
    }

    private fun openAuthorized(page: Page) {
        if (loginInteractor.token.isEmpty()) viewState.showAuth()
        else open(page)
    }

    private fun open(page: Page) {
        router.replaceScreen(page)
        viewState.indicatePage(page)
    }
}
