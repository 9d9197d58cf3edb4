/*
 * Error data shaped as a string-to-string map, since the class is itself a HashMap.
 */
package ru.bradaza.melange.booking.gateway.network.entities

class MultiError : HashMap<String, String>(), ErrorData
