/*
 * Lets a type expose an underlying non-null value of type E.
 */
package ru.bradaza.melange.application

interface Wrapper<E: Any> {
    fun unwrap(): E
}
