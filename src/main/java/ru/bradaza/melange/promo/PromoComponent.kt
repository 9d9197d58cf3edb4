/*
 * Dagger component for the promo feature, scoped @Promo, taking Retrofit and Compass from
 * AppComponent and exposing the interactor and list presenter.
 */
package ru.bradaza.melange.promo

import dagger.Component
import ru.bradaza.melange.application.di.AppComponent
import ru.bradaza.melange.promo.domain.PromosInteractor
import ru.bradaza.melange.promo.list.presentation.PromoListPresenter

@Promo
@Component(
    dependencies = [AppComponent::class],
    modules = [PromoModule::class],
)
interface PromoComponent {
    fun promoInteractor(): PromosInteractor
    fun promoListPresenter(): PromoListPresenter
}
