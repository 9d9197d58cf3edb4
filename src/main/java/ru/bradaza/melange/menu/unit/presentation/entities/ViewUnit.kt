/*
 * Holds a unit and its chosen product, and selProduct replaces that product by index from the
 * unit's product list.
 */
package ru.bradaza.melange.menu.unit.presentation.entities

import ru.bradaza.melange.menu.container.domain.entities.Product
import ru.bradaza.melange.menu.container.domain.entities.Unit

class ViewUnit(val unit: Unit?, var product: Product) {

    fun hasVariants(): Boolean {
        val p = unit?.products
        return p != null && p.isNotEmpty()
    }

    fun selProduct(index: Int) {
        val p = unit!!.products!![index]
        product = p
    }

    fun productPosition(): Int? {
        // Null when there is no unit or product list, and -1 when product is not in that list.
        return unit?.products?.indexOf(product)
    }

}
