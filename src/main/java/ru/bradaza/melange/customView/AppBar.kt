/*
 * A FrameLayout app bar that inflates view_appbar into itself and keeps its toolbar, back icon and
 * title view. When it is built from XML, the title text comes from the first entry of the AppBar
 * styleable. A host activity calls attach to make the toolbar its support action bar, and passes a
 * back handler through onBackClickListener.
 */
package ru.bradaza.melange.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import ru.bradaza.melange.R

class AppBar : FrameLayout {

    private val toolbar : Toolbar
    private val back: ImageView
    private val title: TextView
    constructor(context: Context) :
            super(context) {

        // Inflating with this as root attaches the layout and returns this view, so the lookups
        // below search its own tree.
        val view = LayoutInflater.from(context).inflate(R.layout.view_appbar, this )
        toolbar = view.findViewById(R.id.toolbar)
        back = view.findViewById(R.id.iv_appbar_back)
        title = view.findViewById(R.id.tv_appbar_title)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_appbar, this )
        toolbar = view.findViewById(R.id.toolbar)
        back = view.findViewById(R.id.iv_appbar_back)
        title = view.findViewById(R.id.tv_appbar_title)

        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.AppBar,
            0, 0
        )

        try {
            title.setText(a.getString(0))
        } finally {
            a.recycle()
        }
    }

    fun attach(activity: AppCompatActivity) {
        activity.setSupportActionBar(toolbar)
    }

    fun onBackClickListener(backClick: (View) -> Unit) {
        back.setOnClickListener { backClick(it) }
    }
}
