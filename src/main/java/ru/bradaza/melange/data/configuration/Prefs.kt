/*
 * Stores and reads booleans, longs and strings by key in an injected SharedPreferences, with one
 * editor per save.
 */
package ru.bradaza.melange.data.configuration

import android.content.SharedPreferences

import javax.inject.Inject

class Prefs @Inject constructor(val preferences: SharedPreferences) {

    fun saveFlag(name: String, flag: Boolean) {
        // apply writes to disk in the background, but a read right after still sees the new value.
        preferences.edit().putBoolean(name, flag).apply()
    }

    fun readFlag(name: String, defFlag: Boolean): Boolean =
        preferences.getBoolean(name, defFlag)

    fun saveId(name: String, value: Long) {
        preferences.edit().putLong(name, value).apply()
    }

    fun readId(name: String, defValue: Long = 0): Long =
        preferences.getLong(name, defValue)

    fun saveLine(name: String, value: String) {
        preferences.edit().putString(name, value).apply()
    }

    /**
     * A missing key gives null unless a default is passed.
     */
    fun readLine(name: String, defValue: String? = null): String? =
        preferences.getString(name, defValue)

}
