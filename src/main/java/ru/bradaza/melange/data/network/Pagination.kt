/*
 * One page of items with its page number, a more-pages flag and totals.
 */
package ru.bradaza.melange.data.network

class Pagination<T>(
    val data: List<T>,
    val page: Int,
    val next: Boolean,
    val totalPage: Int,
    val totalItems: Int
)
