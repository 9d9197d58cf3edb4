/*
 * TextWatcher that hands the full text to callback after each change, skipping a null Editable;
 * the other two hooks do nothing.
 */
package ru.bradaza.melange.utils

import android.text.Editable
import android.text.TextWatcher

class TextChangeListener (val callback: (string: String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) { editable?.let { callback(editable.toString()) } }
}
