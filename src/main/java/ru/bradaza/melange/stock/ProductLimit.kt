/*
 * Pairs a product id with its stock limit, parsed from error payloads.
 */
package ru.bradaza.melange.stock

class ProductLimit(val id: Long, val limit: Int)
