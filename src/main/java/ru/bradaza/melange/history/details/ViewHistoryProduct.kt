/*
 * Row model for one ordered product, with the price including its modifiers and each modifier
 * turned into a display line.
 */
package ru.bradaza.melange.history.details

import ru.bradaza.melange.history.domain.HistoryProduct

class ViewHistoryProduct(
    val name: String,
    val price: Int,
    val addons: Array<String>
) {
    /**
     * A base price of 300 with modifiers at 50×2 and 30×1 gives 300 + 100 + 30 = 430. A count of 2
     * yields "+2 " before the title, and a count of 1 yields just "+ " before it.
     */
    constructor(product: HistoryProduct) : this(
        product.title,
        product.price + product.modifiers.sumOf {
            it.price * it.count
        },
        product.modifiers.map {
            "+${
            if (it.count == 1)
                ""
            else
                it.count.toString()
            } ${it.title}"
        }.toTypedArray()
    )
}
