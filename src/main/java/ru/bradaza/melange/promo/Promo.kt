/*
 * Dagger scope tying promo objects to one PromoComponent instance.
 */
package ru.bradaza.melange.promo

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Promo
