/*
 * Dagger module for the Agora data layer that binds the data source and token provider interfaces
 * to their implementations and builds the repository from the bound data source.
 */
package com.quavavex.data.agora.di

import com.quavavex.data.agora.AgoraRemoteDataSource
import com.quavavex.data.agora.AgoraRemoteDataSourceImpl
import com.quavavex.data.agora.AgoraRepository
import com.quavavex.data.agora.AgoraSTTBuilderTokenProvider
import com.quavavex.data.agora.AgoraSTTBuilderTokenProviderImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class AgoraDataModule {

    @Binds
    internal abstract fun bindAgoraDataSource(dataSourceImpl: AgoraRemoteDataSourceImpl): AgoraRemoteDataSource

    /**
     * Singleton-scoped, so every injection site shares one provider instance.
     */
    @Binds
    @Singleton
    internal abstract fun bindSTTBuilderTokenProvider(tokenProvider: AgoraSTTBuilderTokenProviderImpl): AgoraSTTBuilderTokenProvider

    companion object {
        @Provides
        @JvmName("provideAgoraRepository\$agora_release")
        internal fun provideAgoraRepository(dataSource: AgoraRemoteDataSource) = AgoraRepository(dataSource)
    }
}
