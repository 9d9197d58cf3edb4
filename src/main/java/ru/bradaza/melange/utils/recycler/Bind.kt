/*
 * Contract for anything that fills itself from a single item of type T.
 */
package ru.bradaza.melange.utils.recycler

interface Bind<T> {
    fun bind(item : T)
}
