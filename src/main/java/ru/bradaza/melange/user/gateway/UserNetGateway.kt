/*
 * Implements UserProvider over UserApi by taking each response's data and turning network users
 * into domain users with unwrap. The !! makes a null unwrap result throw. Only name, email and
 * birthday are sent on update, with birthday formatted by appString.
 */
package ru.bradaza.melange.user.gateway

import ru.bradaza.melange.login.auth.domain.entities.User
import ru.bradaza.melange.user.domain.BonusCode
import ru.bradaza.melange.user.domain.UserProvider
import ru.bradaza.melange.utils.appString

class UserNetGateway(
    private val network: UserApi
) : UserProvider {

    override suspend fun getFreshUser(): User {
        return network.getUser().data.unwrap()!!
    }

    override suspend fun updateData(user: User): User {
        return network.updateUser(
            name = user.name,
            email = user.email,
            birthday = user.birthday.appString()
        ).data.unwrap()!!
    }

    override suspend fun getBonusCode(): BonusCode {
        return network.getBonusCode().data
    }
}
