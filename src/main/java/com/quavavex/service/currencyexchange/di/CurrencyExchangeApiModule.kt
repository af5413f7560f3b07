/*
 * Wires currency exchange for Dagger: the service interface resolves to its Impl, and Retrofit
 * creates the API.
 */
package com.quavavex.service.currencyexchange.di

import com.quavavex.service.currencyexchange.CurrencyExchangeApi
import com.quavavex.service.currencyexchange.CurrencyExchangeService
import com.quavavex.service.currencyexchange.CurrencyExchangeServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal abstract class CurrencyExchangeApiModule {
    /**
     * Binds needs no body, so any request for CurrencyExchangeService gets the injected
     * CurrencyExchangeServiceImpl.
     */
    @Binds
    internal abstract fun bindCurrencyExchangeService(impl: CurrencyExchangeServiceImpl): CurrencyExchangeService

    companion object {
        /**
         * Returns the CurrencyExchangeApi that Retrofit creates.
         */
        @Provides
        @JvmName("provideAnalyticsApi\$currency_exchange")
        internal fun provideAnalyticsApi(retrofit: Retrofit): CurrencyExchangeApi =
            retrofit.create(CurrencyExchangeApi::class.java)
    }
}
