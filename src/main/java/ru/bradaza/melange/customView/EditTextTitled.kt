/*
 * A vertical LinearLayout with a title label above an edit field, both inflated from
 * widget_edittext_titled, and the XML constructor fills the title from the first entry of the
 * EditTextTitled styleable. setText and getText forward to the edit field, and both views stay
 * public for direct access.
 */
package ru.bradaza.melange.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import ru.bradaza.melange.R
import ru.bradaza.melange.utils.getString

class EditTextTitled : LinearLayout {
    val title: TextView
    val edit: EditText

    constructor(context: Context) :
            super(context) {
        orientation = VERTICAL
        val view = LayoutInflater.from(context).inflate(R.layout.widget_edittext_titled, this )
        title = view.findViewById(R.id.et_titledEdit_title)
        edit = view.findViewById(R.id.et_titledEdit_text)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = VERTICAL
        val view = LayoutInflater.from(context).inflate(R.layout.widget_edittext_titled, this )
        title = view.findViewById(R.id.et_titledEdit_title)
        edit = view.findViewById(R.id.et_titledEdit_text)
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.EditTextTitled,
            0, 0)

        try {
            // An unset attribute yields null, which shows as an empty title.
            title.text = a.getString(0)
        } finally {
            a.recycle()
        }
    }

    fun setText(text: String) {
        edit.setText(text)
    }

    /**
     * Delegates to the getString extension from utils, called on the edit field.
     */
    fun getText() = edit.getString()

}
