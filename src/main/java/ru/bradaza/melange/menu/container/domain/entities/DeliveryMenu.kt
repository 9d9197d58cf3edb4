/*
 * Holds the menu's parts together with their revision string, rev.
 */
package ru.bradaza.melange.menu.container.domain.entities

class DeliveryMenu(val menus: Array<Part>, val rev: String)
