/*
 * Exception subclass carrying only a message, open for more specific errors.
 */
package ru.bradaza.melange.application.errors

open class AppException(message: String) : Exception(message)
