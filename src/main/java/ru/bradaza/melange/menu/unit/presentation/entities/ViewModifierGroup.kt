/*
 * Groups view modifiers under an optional GroupModifiers header, which may be null.
 */
package ru.bradaza.melange.menu.unit.presentation.entities

import ru.bradaza.melange.menu.container.domain.entities.GroupModifiers

class ViewModifierGroup(
        val group: GroupModifiers?,
        val modifiers: Array<ViewModifier>)
