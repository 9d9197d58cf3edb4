/*
 * Error payload holding a code, a message and ServerError details.
 */
package ru.bradaza.melange.booking.gateway.network.entities

class BonusErrorResponse(val error: String,
                         val msg: String,
                         val data: ServerError)
