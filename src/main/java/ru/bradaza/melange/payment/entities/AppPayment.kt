/*
 * Common sealed type for payment kinds, courier or online.
 */
package ru.bradaza.melange.payment.entities

sealed interface AppPayment
