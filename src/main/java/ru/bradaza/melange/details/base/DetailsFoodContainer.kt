/*
 * Lets implementers expose one mutable DetailsFoodItem for other code to read and replace.
 */
package ru.bradaza.melange.details.base

import ru.bradaza.melange.details.domain.DetailsFoodItem

interface DetailsFoodContainer {
  var foodItem: DetailsFoodItem
}
