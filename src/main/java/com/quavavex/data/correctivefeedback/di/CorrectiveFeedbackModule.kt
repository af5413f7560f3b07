/*
 * Hilt binding that supplies CorrectiveFeedbackRemoteDataSourceImpl wherever
 * CorrectiveFeedbackRemoteDataSource is injected. Neither the binding nor the impl class carries a
 * scope, so each injection gets a new instance.
 */
package com.quavavex.data.correctivefeedback.di

import com.quavavex.data.correctivefeedback.CorrectiveFeedbackRemoteDataSource
import com.quavavex.data.correctivefeedback.CorrectiveFeedbackRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CorrectiveFeedbackModule {
    @Binds
    internal abstract fun bindCorrectiveFeedbackRemoteDataSource(impl: CorrectiveFeedbackRemoteDataSourceImpl): CorrectiveFeedbackRemoteDataSource
}
