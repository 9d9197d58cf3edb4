/*
 * Keeps the latest phone number, starting at "+7", and forwards it to interactor, which must be
 * assigned before use.
 */
package ru.bradaza.melange.auth.phone.domain

class PhoneUseCase {

    lateinit var interactor: PhoneBus

    var phoneNumber = "+7"

    suspend fun setPhoneNumber(phoneNumber: String): Boolean {
        this.phoneNumber = phoneNumber
        return interactor.inputPhone(phoneNumber)
    }


}
