package ru.bradaza.melange.push

/**
 * Stored push token and whether it has been sent to the server.
 */
interface PushConfig {
    var pushToken: String
    var updated: Boolean
}
