/*
 * Hilt wiring for IELTS: IeltsRemoteDataSourceImpl is bound to IeltsRemoteDataSource, and the
 * companion builds IeltsRepository from that source by hand.
 */
package com.quavavex.data.ielts.di

import com.quavavex.data.ielts.IeltsRemoteDataSource
import com.quavavex.data.ielts.IeltsRemoteDataSourceImpl
import com.quavavex.data.ielts.IeltsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class IeltsDataModule {
    @Binds
    internal abstract fun bindIeltsRemoteDataSource(impl: IeltsRemoteDataSourceImpl): IeltsRemoteDataSource

    companion object {
        /**
         * Unscoped, so each injection point gets its own IeltsRepository, and each one holds only
         * the injected source.
         */
        @Provides
        @JvmName("provideIeltsRepository\$ielts")
        internal fun provideIeltsRepository(
            dataSource: IeltsRemoteDataSource,
        ): IeltsRepository = IeltsRepository(dataSource)
    }
}
