package ru.bradaza.melange.addresses.edit.presentation.entity

/**
 * A flag is true when its field is filled.
 */
class ValidError {
    /**
     * All flags start true, so a new instance shows no error labels.
     */
    var name = true
    var street = true
    var build = true
}
