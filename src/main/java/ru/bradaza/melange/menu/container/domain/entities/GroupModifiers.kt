/*
 * Required value and min/max limits that apply over a list of modifier configs.
 */
package ru.bradaza.melange.menu.container.domain.entities

class GroupModifiers(
    val required: Int,
    val min: Int,
    val max: Int,
    val children: Array<ModifierConfig>
)
