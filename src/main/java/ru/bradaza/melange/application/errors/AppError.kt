package ru.bradaza.melange.application.errors

/**
 * [AppError] - класс абстрактной ошибки сервера
 * */
open class AppError(val error: String, val msg: String) : Exception()
