/*
 * Provides one scoped StockDomain per component and a new presenter per request.
 */
package ru.bradaza.melange.stock

import dagger.Module
import dagger.Provides

@Module
class StockModule {
    @Provides
    @Stock
    fun domain() = StockDomain()

    @Provides
    fun presenter(domain: StockDomain) = StockPresenter(domain)
}
