/*
 * Binds the AiEvaluatorRemoteDataSource abstraction to its implementation in Hilt's singleton
 * component, so AiEvaluatorRepository can depend on the abstract type.
 */
package com.quavavex.data.aievaluator.di

import com.quavavex.data.aievaluator.AiEvaluatorRemoteDataSource
import com.quavavex.data.aievaluator.AiEvaluatorRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AiEvaluatorDataModule {

    @Binds
    internal abstract fun bindAiEvaluatorRemoteDataSource(
        impl: AiEvaluatorRemoteDataSourceImpl
    ): AiEvaluatorRemoteDataSource
}
