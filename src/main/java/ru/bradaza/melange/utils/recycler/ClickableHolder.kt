/*
 * Base view holder that binds one item and offers an optional, by default empty, recycle hook.
 */
package ru.bradaza.melange.utils.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ClickableHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView), Bind<T> {

    open fun recycled() {

    }

}
