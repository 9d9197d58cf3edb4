/*
 * Sealed network payment type, each unwrapping into an AppPayment.
 */
package ru.bradaza.melange.payment.network

import ru.bradaza.melange.application.Wrapper
import ru.bradaza.melange.payment.entities.AppPayment

sealed interface NetworkPayment : Wrapper<AppPayment>
