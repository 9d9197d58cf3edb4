/*
 * Error data shaped as a list of string-to-string maps, since the class is itself an ArrayList.
 */
package ru.bradaza.melange.booking.gateway.network.entities

class SingleError : ArrayList<Map<String, String>>(), ErrorData
