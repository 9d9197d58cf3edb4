/*
 * Exception subclass that carries no message, cause or extra data.
 */
package ru.bradaza.melange.stock

class OrderChangedException : Exception()
