/*
 * Declares a contract for objects that expose a mutable integer price.
 */
package ru.bradaza.melange.details.domain

interface AddPresentation {
    var price: Int
}
