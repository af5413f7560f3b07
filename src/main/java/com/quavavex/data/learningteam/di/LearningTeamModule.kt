/*
 * Hilt module that answers every request for LearningTeamRemoteDataSource in the singleton
 * component with LearningTeamRemoteDataSourceImpl.
 */
package com.quavavex.data.learningteam.di

import com.quavavex.data.learningteam.LearningTeamRemoteDataSource
import com.quavavex.data.learningteam.LearningTeamRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class LearningTeamModule {
    /**
     * This binding has no scope annotation, so any sharing of instances depends on the
     * implementation class.
     */
    @Binds
    internal abstract fun bindLearningTeamRemoteDataSource(impl: LearningTeamRemoteDataSourceImpl): LearningTeamRemoteDataSource
}
