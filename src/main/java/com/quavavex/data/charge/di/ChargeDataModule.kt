/*
 * Binds the charge data source and provides ChargeRepository in the singleton component. Neither
 * has a scope annotation, so each injection can get a new repository.
 */
package com.quavavex.data.charge.di

import com.quavavex.data.charge.ChargeRemoteDataSource
import com.quavavex.data.charge.ChargeRemoteDataSourceImpl
import com.quavavex.data.charge.ChargeRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ChargeDataModule {
    @Binds
    internal abstract fun bindChargeRemoteDataSource(impl: ChargeRemoteDataSourceImpl): ChargeRemoteDataSource

    companion object {
        /**
         * The JvmName sets the JVM name of this provider method.
         */
        @Provides
        @JvmName("provideChargeRepository\$charge")
        internal fun provideChargeRepository(
            remoteDataSource: ChargeRemoteDataSource,
        ): ChargeRepository = ChargeRepository(remoteDataSource)
    }
}
