/*
 * Marker exception; NetworkFragment shows the tooManyRequest_error string for it.
 */
package ru.bradaza.melange.application.network.entities

class TooManyRequests() : Exception()
