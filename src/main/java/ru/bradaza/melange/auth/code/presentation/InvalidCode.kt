/*
 * Exception type with no message; it is recognised only by its class.
 */
package ru.bradaza.melange.auth.code.presentation

class InvalidCode : Exception()
