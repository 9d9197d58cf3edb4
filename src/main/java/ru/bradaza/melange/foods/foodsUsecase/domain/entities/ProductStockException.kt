/*
 * Exception that carries a message and a stock count for each product id.
 */
package ru.bradaza.melange.foods.foodsUsecase.domain.entities

class ProductStockException(
    override val message: String,
    val stocks: Array<StockProduct>
) : Exception() {

    class StockProduct(val id: Long, val stock: Int)
}
