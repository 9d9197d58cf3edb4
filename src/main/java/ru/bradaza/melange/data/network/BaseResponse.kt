/*
 * Generic response envelope with error text, a message and a typed payload.
 */
package ru.bradaza.melange.data.network

class BaseResponse<T>(
    val error: String,
    val msg: String,
    val data: T
)
