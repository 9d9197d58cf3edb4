/*
 * Session token, user and phone that TokenStorage reads at construction and writes back on every
 * change.
 */
package ru.bradaza.melange.login.auth.storage

import ru.bradaza.melange.login.auth.domain.entities.User

interface AuthConfig {
    var token: String?
    var user: User
    var phone: String
}
