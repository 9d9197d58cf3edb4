/*
 * Holds a SharedPreferences instance; the class defines no members.
 */
package ru.bradaza.melange.login.auth.gateway.config

import android.content.SharedPreferences

class AuthConfigGateway(private val prefs: SharedPreferences) {

}
