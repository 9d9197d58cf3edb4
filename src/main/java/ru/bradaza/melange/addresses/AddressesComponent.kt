/*
 * Dagger component for addresses that builds on the app, login and favorites components plus
 * AddressesModule. It exposes the scoped AddressesInteractor and injects EditAddressActivity.
 */
package ru.bradaza.melange.addresses

import dagger.Component

import ru.bradaza.melange.addresses.domain.AddressesInteractor
import ru.bradaza.melange.addresses.edit.ui.EditAddressActivity
import ru.bradaza.melange.application.di.AppComponent
import ru.bradaza.melange.favorites.FavoriteComponent
import ru.bradaza.melange.login.LoginComponent

@Component(
    dependencies = [AppComponent::class, LoginComponent::class, FavoriteComponent::class],
    modules = [AddressesModule::class]
)
@Addresses
interface AddressesComponent {

    fun interactor(): AddressesInteractor

    fun inject(activity: EditAddressActivity)

}
