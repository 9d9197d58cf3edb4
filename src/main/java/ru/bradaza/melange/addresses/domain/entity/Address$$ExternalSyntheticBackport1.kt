/*
 * An empty class in the entity package with no members.
 */
package ru.bradaza.melange.addresses.domain.entity

class `Address$$ExternalSyntheticBackport1`
