/*
 * Binds the SMS remote source to its implementation and builds the repository from it, so
 * repository calls reach SmsRemoteDataSourceImpl.
 */
package com.quavavex.data.sms.di

import com.quavavex.data.sms.SmsRemoteDataSource
import com.quavavex.data.sms.SmsRemoteDataSourceImpl
import com.quavavex.data.sms.SmsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class SmsDataModule {
    @Binds
    internal abstract fun bindSmsRemoteDataSource(impl: SmsRemoteDataSourceImpl): SmsRemoteDataSource

    companion object {
        /**
         * This provider is unscoped, so each injection gets a new repository.
         */
        @Provides
        @JvmName("provideSmsRepository\$sms")
        internal fun provideSmsRepository(dataSource: SmsRemoteDataSource): SmsRepository = SmsRepository(dataSource)
    }
}
