/*
 * Dagger scope that makes each StockComponent reuse one StockDomain instance.
 */
package ru.bradaza.melange.stock

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Stock
