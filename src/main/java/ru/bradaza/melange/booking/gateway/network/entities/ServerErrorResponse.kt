/*
 * Server error response that can be thrown; msg becomes the exception message, and details arrive
 * in one of the ErrorData shapes: MultiError, SingleError or ListError.
 */
package ru.bradaza.melange.booking.gateway.network.entities

import ru.bradaza.melange.application.errors.AppException

class ServerErrorResponse constructor(val error: String,
                                      val msg: String,
                                      val data: ErrorData
) : AppException(msg) {

}
