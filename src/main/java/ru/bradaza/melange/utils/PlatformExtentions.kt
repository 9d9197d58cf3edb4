/*
 * Android shortcuts for inflating layouts, dp-to-pixel conversion, RecyclerView row spacing or
 * dividers, reading TextView and RadioGroup state, forwarding EditText changes and short toasts;
 * each function stands alone.
 */
package ru.bradaza.melange.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

fun  View.inflater(): LayoutInflater = LayoutInflater.from(context)!!
inline val  View.inflater: LayoutInflater get() = LayoutInflater.from(context)
/**
 * attachToRoot false sizes the view with this parent's layout params but leaves adding it to the
 * caller.
 */
fun <V : View> ViewGroup.makeView(layoutId: Int) =
    LayoutInflater.from(context).inflate(layoutId, this, false) as V

/**
 * Uses the system display density, so 8.dp on a density 2.75 screen is 22 px after rounding.
 */
inline val  Int.dp get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

fun createTransparentRect(width: Int, height: Int): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    setColor(Color.TRANSPARENT)
    setSize(width, height)
}

/**
 * A transparent drawable 0 wide and px tall becomes the divider, leaving px pixels of empty space
 * between rows.
 */
fun RecyclerView.setSpace(px: Int) =
    addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
        setDrawable(createTransparentRect(0, px))
    })

fun RecyclerView.setDivider(drawable: Drawable) =
    addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
        setDrawable(drawable)
    })

inline val  View.center get() = (left + width / 2) to (top + height / 2)

inline val  TextView.string: String get() = text.toString()
inline val  TextView.str: String get() = text.toString()
fun TextView.startDrawable(drawable: Int) = setCompoundDrawablesWithIntrinsicBounds(drawable,0,0,0)

/**
 * Looks up the checked button's position among children; with nothing checked the id is -1,
 * findViewById yields null and the index is -1.
 */
inline val  RadioGroup.checkedIndex get() = indexOfChild(findViewById(checkedRadioButtonId))

fun EditText.addChangeListener(callback: (string: String) -> Unit) = addTextChangedListener(object : TextWatcher{
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
    // Only afterTextChanged forwards, once per edit, with the full current text.
    override fun afterTextChanged(editable: Editable?) { callback(editable.toString()) }
})



inline fun Context.defToast(messageId: Int) = defToast(getString(messageId))

fun Context.defToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
/**
 * Without a root, no parent layout params apply to the inflated root.
 */
fun Context.createView(layoutId: Int): View = LayoutInflater.from(this).inflate(layoutId,null,false)
inline val  Context.layoutInflater: LayoutInflater get() = LayoutInflater.from(this)
fun ViewGroup.createView(layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId,this,false)
