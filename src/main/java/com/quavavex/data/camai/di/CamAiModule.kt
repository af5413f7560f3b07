package com.quavavex.data.camai.di

import com.quavavex.data.camai.CamAiRemoteDataSource
import com.quavavex.data.camai.CamAiRemoteDataSourceImpl
import com.quavavex.data.camai.CamAiRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class CamAiModule {

    /**
     * Scoped; the singleton repository below wraps this same instance.
     */
    @Binds
    @Singleton
    internal abstract fun bindRemoteDataSource(impl: CamAiRemoteDataSourceImpl): CamAiRemoteDataSource

    companion object {
        /**
         * Singleton, unlike AgoraRepository, so every injection shares one CamAiRepository.
         */
        @Provides
        @Singleton
        internal fun provideCamAiRepository(
            remoteDataSource: CamAiRemoteDataSource
        ): CamAiRepository = CamAiRepository(remoteDataSource)
    }
}
