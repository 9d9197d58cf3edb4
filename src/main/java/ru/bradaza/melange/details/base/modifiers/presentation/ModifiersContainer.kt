/*
 * Receives the current set of selected modifiers and can be given a ModifiersPresenter.
 */
package ru.bradaza.melange.details.base.modifiers.presentation

import ru.bradaza.melange.details.entity.Modifier

interface ModifiersContainer {

  fun obtainSelectedModifiers(modifiers: Set<Modifier>)

  fun attachViewPresenter(viewPresenter: ModifiersPresenter)
}
