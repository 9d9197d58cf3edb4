/*
 * Builds oval drawables with sizes in dp converted to pixels by the dp extension: an outlined ring
 * as a GradientDrawable and a filled circle as a ShapeDrawable.
 */
package ru.bradaza.melange.tools

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import ru.bradaza.melange.utils.dp

/**
 * Создание кольца-контура.
 */
fun createRing(size: Int, width: Int, color: Int): Drawable {
    return GradientDrawable().also {
        it.shape = GradientDrawable.OVAL
        it.setSize(size.dp, size.dp)
        it.setStroke(width.dp, color)
    }
}

/**
 * Создание круга.
 */
fun createCircle(size: Int, color: Int): ShapeDrawable {
    return ShapeDrawable(OvalShape()).let {
        val circleSize = size.dp
        // Setting the intrinsic size lets layouts size the circle without explicit bounds.
        it.intrinsicHeight = circleSize
        it.intrinsicWidth = circleSize
        it.paint.color = color
        it
    }
}
