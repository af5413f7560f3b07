/*
 * Dagger module wiring the platform layer: the data source interface is bound to
 * PlatformDataSourceImpl, and the repository is built around whatever data source that binding
 * supplies.
 */
package com.quavavex.data.platform.di

import com.quavavex.data.platform.PlatformDataSource
import com.quavavex.data.platform.PlatformDataSourceImpl
import com.quavavex.data.platform.PlatformRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class PlatformDataModule {
    @Binds
    internal abstract fun bindPlatformDataSource(impl: PlatformDataSourceImpl): PlatformDataSource

    companion object {
        /**
         * Not scoped, so each request for PlatformRepository builds a new one around the bound
         * data source.
         */
        @Provides
        @JvmName("providePlatformRepository\$platform")
        internal fun providePlatformRepository(dataSource: PlatformDataSource): PlatformRepository =
            PlatformRepository(dataSource)
    }
}
