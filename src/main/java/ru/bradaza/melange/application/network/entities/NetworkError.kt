/*
 * Error reply shape: code, message and per-key arrays of ServerException.
 */
package ru.bradaza.melange.application.network.entities

class NetworkError(
    val error: String,
    val msg: String,
    val data: Map<String, Array<ServerException>>,
) : Exception()
