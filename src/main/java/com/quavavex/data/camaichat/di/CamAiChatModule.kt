package com.quavavex.data.camaichat.di

import com.quavavex.data.camaichat.CamAiChatRemoteDataSource
import com.quavavex.data.camaichat.CamAiChatRemoteDataSourceImpl
import com.quavavex.data.camaichat.CamAiChatRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class CamAiChatModule {

    /**
     * Singleton, so every injection point gets the same data source over one service.
     */
    @Binds
    @Singleton
    internal abstract fun bindRemoteDataSource(
        impl: CamAiChatRemoteDataSourceImpl,
    ): CamAiChatRemoteDataSource

    companion object {

        /**
         * Also singleton, so all callers share one repository and the flows it captured.
         */
        @Provides
        @Singleton
        internal fun provideCamAiChatRepository(
            remoteDataSource: CamAiChatRemoteDataSource,
        ): CamAiChatRepository = CamAiChatRepository(remoteDataSource)
    }
}
