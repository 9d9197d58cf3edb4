/*
 * Reads a raw JSON resource fully into a string, and Gson maps it onto NetworkMenu.
 */
package ru.bradaza.melange.foods.foodsUsecase.data

import android.content.res.Resources

import com.google.gson.Gson

import java.io.IOException

import ru.bradaza.melange.R
import ru.bradaza.melange.menu.container.network.NetworkMenu

/**
 * Each getMenu call reopens the resource and builds a new Gson, so nothing is cached. The use
 * block closes the reader even when reading fails.
 */
class ResourceProvider(val resources: Resources) {
    // Parses the delivery menu bundled as a raw JSON resource
    @Throws(IOException::class)
    fun getMenu(): NetworkMenu =
        Gson().fromJson(
            resources.openRawResource(R.raw.delivery_menu).bufferedReader().use { it.readText() },
            NetworkMenu::class.java)
}
