/*
 * Dagger component from StockModule; every presenter it returns shares one scoped StockDomain.
 */
package ru.bradaza.melange.stock

import dagger.Component

@Stock
@Component(modules = [StockModule::class])
interface StockComponent {
    fun getDomain(): StockDomain
    fun getPresenter(): StockPresenter
}
