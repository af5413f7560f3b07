/*
 * Puts the status data source binding and the repository provider in the singleton component, both
 * singleton-scoped, so every caller shares one repository over one data source.
 */
package com.quavavex.data.camaistatus.di

import com.quavavex.data.camaistatus.CamAiStatusRemoteDataSource
import com.quavavex.data.camaistatus.CamAiStatusRemoteDataSourceImpl
import com.quavavex.data.camaistatus.CamAiStatusRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CamAiStatusModule {

    /**
     * Scoped; the singleton repository below wraps this same instance.
     */
    @Binds
    @Singleton
    internal abstract fun bindRemoteDataSource(impl: CamAiStatusRemoteDataSourceImpl): CamAiStatusRemoteDataSource

    /**
     * The JvmName sets the name that the generated factory calls on Companion.
     */
    companion object {
        /**
         * Singleton, unlike AgoraRepository, so every injection shares one CamAiStatusRepository.
         */
        @Provides
        @Singleton
        @JvmName("provideCamAiStatusRepository\$cam_ai_status")
        internal fun provideCamAiStatusRepository(
            remoteDataSource: CamAiStatusRemoteDataSource
        ): CamAiStatusRepository = CamAiStatusRepository(remoteDataSource)
    }
}
