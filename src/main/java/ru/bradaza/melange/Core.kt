package ru.bradaza.melange

/**
 * Класс для core настроек проекта
 */
object Core {
    /**
     * ISO-style date, e.g. "2024-03-05" for 5 March 2024.
     */
    const val datePattern = "yyyy-MM-dd"
}
