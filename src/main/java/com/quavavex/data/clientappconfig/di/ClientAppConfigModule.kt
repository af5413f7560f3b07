/*
 * Binds the client config data source and provides its repository in the singleton component.
 */
package com.quavavex.data.clientappconfig.di

import com.quavavex.data.clientappconfig.ClientAppConfigRemoteDataSource
import com.quavavex.data.clientappconfig.ClientAppConfigRemoteDataSourceImpl
import com.quavavex.data.clientappconfig.ClientAppConfigRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ClientAppConfigModule {
    @Binds
    internal abstract fun bindClientAppConfigRemoteDataSource(impl: ClientAppConfigRemoteDataSourceImpl): ClientAppConfigRemoteDataSource

    companion object {
        /**
         * Has no scope annotation, so a new repository is built on each injection; the companion
         * needs no module instance.
         */
        @Provides
        @JvmName("provideRepo\$client_app_config")
        internal fun provideRepo(
            remoteDataSource: ClientAppConfigRemoteDataSource,
        ): ClientAppConfigRepository = ClientAppConfigRepository(remoteDataSource)
    }
}
