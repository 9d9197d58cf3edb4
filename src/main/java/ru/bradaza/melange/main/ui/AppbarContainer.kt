/*
 * Lets a hosted screen set the title shown in the app bar.
 */
package ru.bradaza.melange.main.ui

interface AppbarContainer {
	fun setTitle(title: String)
}
