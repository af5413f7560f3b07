/*
 * Hilt binding that supplies CorrectiveFeedbackCorrectionRemoteDataSourceImpl for the abstract
 * source that CorrectiveFeedbackCorrectionRepository takes in its constructor. The binding itself
 * carries no scope annotation.
 */
package com.quavavex.data.correctivefeedbackcorrection.di

import com.quavavex.data.correctivefeedbackcorrection.CorrectiveFeedbackCorrectionRemoteDataSource
import com.quavavex.data.correctivefeedbackcorrection.CorrectiveFeedbackCorrectionRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CorrectiveFeedbackCorrectionModule {
    @Binds
    internal abstract fun bindCorrectiveFeedbackCorrectionRemoteDataSource(impl: CorrectiveFeedbackCorrectionRemoteDataSourceImpl): CorrectiveFeedbackCorrectionRemoteDataSource
}
