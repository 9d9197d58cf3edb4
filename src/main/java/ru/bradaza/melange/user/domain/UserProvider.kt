/*
 * Abstracts where fresh user data and the bonus code come from.
 */
package ru.bradaza.melange.user.domain

import ru.bradaza.melange.login.auth.domain.entities.User

interface UserProvider {

    suspend fun getFreshUser(): User

    suspend fun updateData(user: User): User

    suspend fun getBonusCode(): BonusCode
}
