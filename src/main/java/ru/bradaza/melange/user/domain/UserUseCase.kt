/*
 * Keeps the signed-in user in step across the server, the LoginInteractor cache and an observable
 * flow. Updates go through UserProvider first, then into LoginInteractor, then out on userFlow, so
 * observers only see a user the cache already holds. Logout runs the other way: it clears the flow
 * before ending the login session.
 */
package ru.bradaza.melange.user.domain

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

import ru.bradaza.melange.login.auth.domain.LoginInteractor
import ru.bradaza.melange.login.auth.domain.entities.User

class UserUseCase(
    private val login: LoginInteractor,
    private val provider: UserProvider
) {

    /**
     * Starts with whatever user LoginInteractor holds when this use case is constructed.
     */
    val userFlow = MutableStateFlow(login.user)

    suspend fun updateUser(): User {
        return withContext(Dispatchers.Default) {
            provider.getFreshUser().also {
                login.updateUser(it)
                userFlow.emit(it)
            }
        }
    }

    suspend fun logout() {
        userFlow.emit(User.Empty)
        login.logout()
    }

    suspend fun saveData(name: String, email: String, birthday: Calendar) {

        val currentUser = login.user

        // If the stored user's phone is null or empty, login.phoneNumber is used instead.
        val phoneNumber = if (!currentUser.phone.isNullOrEmpty() ) currentUser.phone else login.phoneNumber

        val user = User(
            0L,
            name,
            phoneNumber,
            email,
            birthday,
            "",
            0
        )

        // make server request
        val updatedUser = provider.updateData( user)

        // update caches
        login.updateUser(updatedUser)
        userFlow.emit(updatedUser)

    }


    suspend fun getBonusCode(): BonusCode {
        return provider.getBonusCode()
    }

}
