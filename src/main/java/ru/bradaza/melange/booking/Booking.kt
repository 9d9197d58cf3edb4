/*
 * Dagger scope for booking-flow objects that exist once per BookingComponent.
 */
package ru.bradaza.melange.booking

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Booking
