/*
 * Wires search for Hilt. The remote data source abstraction is bound to its implementation, and
 * the repository is built by hand from it as one shared instance.
 */
package com.quavavex.data.algolia.di

import com.quavavex.data.algolia.AlgoliaSearchRemoteDataSource
import com.quavavex.data.algolia.AlgoliaSearchRemoteDataSourceImpl
import com.quavavex.data.algolia.AlgoliaSearchRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AlgoliaDataModule {

    @Binds
    internal abstract fun bindAlgoliaSearchRemoteDataSource(
        impl: AlgoliaSearchRemoteDataSourceImpl
    ): AlgoliaSearchRemoteDataSource

    companion object {
        /**
         * The JvmName fixes the Java name of this internal function, and
         * AlgoliaDataModule_Companion_ProvideAlgoliaSearchRepository$algoliaFactory calls it by
         * that name.
         */
        @Provides
        @Singleton
        @JvmName("provideAlgoliaSearchRepository\$algolia")
        internal fun provideAlgoliaSearchRepository(
            remoteDataSource: AlgoliaSearchRemoteDataSource
        ): AlgoliaSearchRepository = AlgoliaSearchRepository(remoteDataSource)
    }
}
