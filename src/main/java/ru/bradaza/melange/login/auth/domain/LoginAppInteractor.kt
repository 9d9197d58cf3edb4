/*
 * Callbacks that LoginInteractor fires after setCode succeeds and on logout.
 */
package ru.bradaza.melange.login.auth.domain

interface LoginAppInteractor {
    fun onLogin()
    fun onLogout()
}
