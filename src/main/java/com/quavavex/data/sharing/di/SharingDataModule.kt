/*
 * Wires the sharing data layer for Dagger. The abstract remote source resolves to its
 * implementation, and the repository is built from whichever remote source is bound.
 */
package com.quavavex.data.sharing.di

import com.quavavex.data.sharing.SharingRemoteDataSource
import com.quavavex.data.sharing.SharingRemoteDataSourceImpl
import com.quavavex.data.sharing.SharingRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class SharingDataModule {
    @Binds
    internal abstract fun bindSharingRemoteDataSource(impl: SharingRemoteDataSourceImpl): SharingRemoteDataSource

    companion object {
        /**
         * This provider has no scope, so each injection builds a new repository.
         */
        @Provides
        @JvmName("provideSharingRepository\$sharing")
        internal fun provideSharingRepository(remoteDataSource: SharingRemoteDataSource): SharingRepository =
            SharingRepository(remoteDataSource)
    }
}
