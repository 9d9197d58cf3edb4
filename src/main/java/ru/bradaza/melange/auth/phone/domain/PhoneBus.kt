/*
 * Contract for handing over a phone number asynchronously and reading back the stored one.
 */
package ru.bradaza.melange.auth.phone.domain

interface PhoneBus {

    val phoneNumber: String

    suspend fun inputPhone(phoneNumber: String): Boolean

}
