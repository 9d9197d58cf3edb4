package ru.bradaza.melange.menu.unit.presentation.entities

/**
 * All values are doubles with no unit recorded here.
 */
class BioProperties(
        val fiber: Double, // Клетчатка

        val fat: Double, // Жиры

        val carbohydrate: Double, // Уголеводы

        val energy: Double, // Энергетическая ценность

        val weight: Double // Вес
)
