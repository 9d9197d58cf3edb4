/*
 * Bundles a message with the product limits it refers to.
 */
package ru.bradaza.melange.stock

class StockProduct(val message: String, val limits: Array<ProductLimit>) {
}
