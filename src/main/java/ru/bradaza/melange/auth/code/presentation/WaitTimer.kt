/*
 * Exception type with no message; like InvalidCode, it is recognised only by its class.
 */
package ru.bradaza.melange.auth.code.presentation

class WaitTimer : Exception()
