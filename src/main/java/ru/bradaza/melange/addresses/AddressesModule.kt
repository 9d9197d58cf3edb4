package ru.bradaza.melange.addresses

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.bradaza.melange.addresses.domain.AddressesInteractor
import ru.bradaza.melange.addresses.gateway.database.AddressesDbGateway
import ru.bradaza.melange.addresses.gateway.network.AddressNetGateway
import ru.bradaza.melange.addresses.gateway.network.AddressNetwork
import ru.bradaza.melange.addresses.storage.AddressStorage
import ru.bradaza.melange.application.Database
import ru.bradaza.melange.login.auth.domain.LoginInteractor

/**
 * DI-модуль для списка адресов
 */
@Module
class AddressesModule {

    /**
     * Получение интерактора сущностей домена
     */
    @Addresses
    @Provides
    fun interactor(
        login: LoginInteractor,
        database: Database,
        builder: Retrofit
    ): AddressesInteractor = AddressesInteractor(
        AddressStorage(
            AddressesDbGateway(database.addresses),
            AddressNetGateway(builder.create(AddressNetwork::class.java), login)
        )
    )

}
