/*
 * Settings for one modifier: its id, required value, default amount and min/max bounds.
 */
package ru.bradaza.melange.menu.container.domain.entities

class ModifierConfig(
    val id: Long,
    val required: Int,
    val defaultAmount: Int,
    val min: Int,
    val max: Int
)
