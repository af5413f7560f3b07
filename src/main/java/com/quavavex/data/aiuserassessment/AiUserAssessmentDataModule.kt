/*
 * Binds the AiUserAssessmentRemoteDataSource abstraction to its implementation in Hilt's singleton
 * component. @Singleton makes one instance shared app-wide.
 */
package com.quavavex.data.aiuserassessment

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AiUserAssessmentDataModule {

    @Binds
    @Singleton
    internal abstract fun bindAiUserAssessmentRemoteDataSource(
        impl: AiUserAssessmentRemoteDataSourceImpl
    ): AiUserAssessmentRemoteDataSource
}
