/*
 * Dagger module that binds the two currency exchange data source interfaces to their
 * implementations. It also provides a single scoped repository built from both sources.
 */
package com.quavavex.data.currencyexchange.di

import com.quavavex.data.currencyexchange.CurrencyExchangeDataSource
import com.quavavex.data.currencyexchange.CurrencyExchangeDataSourceImpl
import com.quavavex.data.currencyexchange.CurrencyExchangeRepository
import com.quavavex.data.currencyexchange.LocalCurrencyExchangeDataSource
import com.quavavex.data.currencyexchange.LocalCurrencyExchangeDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class CurrencyExchangeDataModule {
    @Binds
    abstract fun provideCurrencyExchangeDataSource(impl: CurrencyExchangeDataSourceImpl): CurrencyExchangeDataSource

    @Binds
    abstract fun provideLocalCurrencyExchangeDataSource(impl: LocalCurrencyExchangeDataSourceImpl): LocalCurrencyExchangeDataSource

    companion object {
        /**
         * Within its component, all injections share one repository instance, and each instance
         * holds both the remote and the local data source.
         */
        @Singleton
        @Provides
        fun provideCurrencyExchangeRepository(dataSource: CurrencyExchangeDataSource, localDataSource: LocalCurrencyExchangeDataSource): CurrencyExchangeRepository = CurrencyExchangeRepository(dataSource, localDataSource)
    }
}
