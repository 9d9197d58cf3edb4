/*
 * Shows every entry of the "ID_DEFAULT" preferences as title/value rows. Its two buttons either
 * wipe those preferences or store a fresh messaging token under "push". Both handlers refill the
 * same items list in place and then notify the adapter, because the adapter was built on that list
 * object.
 */
package ru.bradaza.melange

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.SimpleAdapter

import com.google.firebase.messaging.FirebaseMessaging

import moxy.MvpAppCompatActivity

import ru.bradaza.melange.application.App
import ru.bradaza.melange.databinding.ActivityDashboardBinding

/**
 * Активити для состояния данных предпочтений в [SharedPreferences]
 */
class DashboardActivity: MvpAppCompatActivity()
{
    private val views by lazy {
        ActivityDashboardBinding.inflate(layoutInflater)
    }

    private var items = mutableListOf<Map<String, String>>()

    private val appPrefs: SharedPreferences by lazy {
        (application as App).getSharedPreferences("ID_DEFAULT", MODE_PRIVATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Filled before the adapter is created, so the first layout already shows the stored
        // values.
        items = pullPreferences().toMutableList()

        setContentView(views.root)
        val adapter = SimpleAdapter(this, items, android.R.layout.simple_list_item_2,
        arrayOf("title", "value"), intArrayOf(android.R.id.text1, android.R.id.text2))
        views.list.adapter = adapter

        views.clear.setOnClickListener {
            appPrefs.edit().clear().commit()
            items.clear()
            items.addAll(pullPreferences())
            adapter.notifyDataSetChanged()
        }
        views.update.setOnClickListener {
            // The list is refreshed only when the token request succeeds; a failed request changes
            // nothing.
            FirebaseMessaging.getInstance().token.addOnSuccessListener {
                appPrefs.edit().putString("push", it).commit()
                items.clear()
                items.addAll(pullPreferences())
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Values become strings through toString, so a stored Int 5 shows as "5". Row order follows
     * the map that SharedPreferences returns.
     */
    private fun pullPreferences(): List<Map<String, String>> =
        appPrefs.all.map {
            mapOf("title" to it.key, "value" to it.value.toString())
        }

}
