/*
 * Binds AiEvaluatorApiService to its implementation and creates AiEvaluatorApi from Retrofit. The
 * module has no @InstallIn, so it applies only where something includes it, and its bindings are
 * unscoped.
 */
package com.quavavex.service.aievaluator.di

import com.quavavex.service.aievaluator.AiEvaluatorApi
import com.quavavex.service.aievaluator.AiEvaluatorApiService
import com.quavavex.service.aievaluator.AiEvaluatorApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class AiEvaluatorModule {
    @Binds
    internal abstract fun bindAiEvaluatorApiService(impl: AiEvaluatorApiServiceImpl): AiEvaluatorApiService

    companion object {
        @Provides
        @JvmName("provideAiEvaluatorApi\$ai_evaluator")
        internal fun provideAiEvaluatorApi(retrofit: Retrofit): AiEvaluatorApi =
            retrofit.create(AiEvaluatorApi::class.java)
    }
}
