/*
 * Copies a Modifier and adds a mutable selected flag for the view.
 */
package ru.bradaza.melange.details.base.modifiers.entity

import ru.bradaza.melange.details.entity.Modifier

class ViewModifier(modifier: Modifier, var selected: Boolean): Modifier(modifier.config, modifier)
