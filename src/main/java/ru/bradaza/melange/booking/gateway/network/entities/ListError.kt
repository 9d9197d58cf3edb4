/*
 * Error data variant that carries no fields.
 */
package ru.bradaza.melange.booking.gateway.network.entities

class ListError : ErrorData
