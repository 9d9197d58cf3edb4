/*
 * Exception type with no message; AuthPhoneDialogFragment.showError turns it into the
 * invalid-phone toast.
 */
package ru.bradaza.melange.auth.phone.presentation

class InvalidPhone : Exception()
