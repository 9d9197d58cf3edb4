package ru.bradaza.melange.application.errors

/**
 * [CafeError] - исключение, связанное с ошибкой для ресторана
 * */
class CafeError(error: String, msg: String, val data: Pair<String,String>) : AppError(error, msg)
