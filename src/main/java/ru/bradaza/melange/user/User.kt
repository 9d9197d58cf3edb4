package ru.bradaza.melange.user

import javax.inject.Scope

/**
 * Облачко аутентированного и авторизованного пользователя.
 */
@Scope
annotation class User
