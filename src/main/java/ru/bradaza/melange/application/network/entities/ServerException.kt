/*
 * One failed rule with its message and optional integer parameters.
 */
package ru.bradaza.melange.application.network.entities

class ServerException(
    val rule: String,
    val message: String,
    val payload: Map<String, Int>?,
)
